/*
 * Shows a fixed list of Turkish religious sayings one at a time. Next and previous buttons wrap
 * around the list, a copy button puts the shown text on the clipboard, and a share button opens a
 * web share link for the current saying. A banner ad loads once when the screen is created.
 * Interstitials are driven by counters kept in fields: first and showFirstAd give a one-time ad on
 * the second next tap, while addIndex counts next and previous taps together. The field index is
 * shared by the handlers, so the share link always matches the text on screen.
 */
package com.tordevel.dinimesajlar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	public boolean showFirstAd;
	public int index=0;
	public int addIndex=0;
	public int first = 0;
	/**
	 * The encoded saying is appended directly after the trailing title= to form the full link.
	 */
	String url = "https://www.facebook.com/sharer/sharer.php?u=http://www.share-page.example/dinimesajlar.php?title=";
	/**
	 * A single intent is reused for every share tap; each tap overwrites its data with the new
	 * link before starting it.
	 */
	Intent shareIntent = new Intent(Intent.ACTION_VIEW);
	 
	/**
	 * Requests a fresh interstitial and shows it as soon as it loads. Resetting addIndex restarts
	 * the 13-tap count from this ad, and clearing showFirstAd stops the first-ad branch in the
	 * next-button handler from firing again.
	 */
	public void AdShowInterstitial(){
		addIndex = 0;
		showFirstAd = false;
		AdRequest adRequest = new AdRequest.Builder().build();
		// A new interstitial is built on every call, and it must be final so the listener below
		// can reach it.
		final InterstitialAd interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The ad is shown as soon as it finishes loading, not at a later chosen moment.
				displayInterstitial();
			}
	
			public void displayInterstitial() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				}
			}
		});
		interstitial.loadAd(adRequest);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The banner is requested only here, so it loads once per activity creation and is
		// independent of the interstitial counters.
		AdView mAdView = findViewById(R.id.adMob);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);

		final String[] words = new String[] {
				"Bir kimsenin kalbinde Allah olursa, Allah onun hem bu dünyada , hem ahirette yardımcısı olur.",
				"Doğmak, ölmenin alametidir.",
				"Bilmediklerimi ayağımın altına alsaydım başım göğe ererdi.",
				"Hanefi mezhebinde, namazdan sonra en kıymetli ibadet, ilim öğrenmektir. Bir miktar ilim öğrenen, sabaha kadar nafile ibadet edenden fazla sevab kazanır.",
				"Nefis üç köşeli dikendir, ne türlü koysan batar. ",
				"Gözü haramdan korumak ne güzel şehvet perdesidir. ",
				"Hükümetlerin en kötüsü, suçsuzu korkutandır.",
				"Geceler uzundur. Onu uyuyarak kısaltma. Gündüzler aydınlıktır, onu günahlarınla karartma.",
				"Bir mum diğer bir mumu tutuşturmakla ışığından bir şey kaybetmez",
				"Cevizi kırıp özüne inemeyen, hepsini kabuk zanneder. ",
				"Cevahir var iken pul neye yarar, aczini bilmeyen kul neye yarar, herkes bir yol tutturmuş gidiyor Mevla’ya varmayan yol neye yarar! ",
				"Devran-ı beka çû bûdı sahra bi gûzeşt Tılhi ve husi zişt-û ziba bi gûzeşt Pendaşt sitemger ki sitem bermakert Dergerdeni u bemanet û berma bi gûzeşt.",
				"AIIah C.C namaz dışında, başımızı öne eğdirmesin",
				"BizIeri yeniden güzeI bir güne kavuşturan ve bizi dini üzre sabit kıIan AIIah’a hamd ve şükürIer oIsun!",
				"EvIenen kişi dinin yarısını koruma aItına aImıştır. Diğer yarısı için de Yüce AIIah’tan korksun. Hadis-i Şerif",
				"Cevizi kırıp özüne inemeyen, hepsini kabuk zanneder. (İmam GazaIi)",
				"Geceleyin secde ederek ve ayakta durarak boyun büken, ahretten çekinen ve Rab binin rahmetinden dileyen kimse inkar eden kimse gibi olur mu",
				"Ya oIduğun gibi görün, ya da göründüğün gibi oI. (MevIana)",
				"Gerçek zengin, biIgisi çok oIan insandır. (Hz. AIi (r.a))",
				"İnce sözler keskin kıIıca benzer, kaIkanın yoksa geri dur. (MevIana)",
				"Nefis üç köşeIi dikendir, ne türIü koysan batar. (MevIana)",
				"Bin söz, bir iyiliğin bıraktığı derin izi bırakmaz",
				"Su gibi akıp geçerdi, hiç geçmeyecekmiş gibi duran zaman, beklemeye değecek olan gelecekse sonunda eğer…",
				"Cahil insan her sözünde kendini aklar, alim insan her sözünde kendini yoklar.",
				"İyiIiği gizIemek, kötüIüğü gizIemekten daha üstündür. (Ebu Bekir Ferra)",
				"Hayatınıza ‘onsuz yaşayamam’ dediğiniz biri girip çıkmıştır mutlaka. Ne kadar büyük yalancıymışız meğer, hepimiz yaşıyoruz hala",
				"Hükümdar köyIünün yumurtasını aIırsa, adamIarı bütün tavukIarı aIır. (Sadi)",
				"En talihsiz insan, insanların itibar ettiği, fakat Allahü tealanın itibar etmediğidir.",
				"Eğer bir kadın yürekten ağlıyorsa, ağlatan onun kalbine ulaşmış demektir.",
				"Allahü teala kendine yapılan kötülükleri afv ettiği halde, Habibine yapılanları afv etmiyor.",
				"Ham düşünceleri, ancak akıl pişirir.",
				"İnandığın gibi yaşayamazsan, yaşadığın gibi inanmaya başlarsın…",
				"Feyzin gelmesine mani, dünya menfeatidir.",
				"Ben bu amellerım ıle gıremem o cennetıne rabbım benı de affeyle al benıde cennetıne cok korkuyorum olumden olum degıl amelımden korkum azrailden degıl cehennemın atesınden",
				"Herkes herkese bir Iokma şey verebiIir ama boğaz bağışIamak, ancak AIIah’ın işidir. (MevIana)",
				"GüzeI konuşmanın sırrı, Iüzumsuz sözIeri terk etmektir. (Hz. Ebubekir)" };

		final TextView tv = findViewById(R.id.textView1);
		final Button nxt = findViewById(R.id.button2);
		final Button prev = findViewById(R.id.button1);
		final Button share = findViewById(R.id.button5);
		final Button copy = findViewById(R.id.button3);
		
		showFirstAd = true;
		
		
		// Starts on the first saying, which agrees with index's initial value of 0.
		tv.setText(words[0]);
		copy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				copy(tv.getText().toString());
				Toast.makeText(getApplicationContext(), "Kopyalandı", Toast.LENGTH_LONG).show();
			}
		});
		nxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// One interstitial on the second tap, then one every 13 navigation taps
				if(first < 1){
					first++;
				}else if(showFirstAd)
					AdShowInterstitial();
				// Wraps forward: with 36 sayings, index 35 becomes 0.
				if(index < words.length - 1)
					index++;
				else{
					index = 0;
				}
				// In steady state addIndex runs 0 to 12, and the tap that finds 12 shows an ad and
				// resets it to 0. That gives one ad every 13 taps. A tap that shows an ad is not
				// counted, because the reset happens instead of the increment.
				if(addIndex < 12){
					addIndex++;
				}else{
					AdShowInterstitial();
				}
				tv.setText(words[index]);
			}
		});

		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Wraps backward: index 0 becomes 35, the last of the 36 sayings.
				if(index > 0)
					index--;
				else{
					index = words.length - 1;
				}
				// Previous taps feed the same counter as next taps, so mixed navigation reaches
				// the 13-tap ad too. Only the next button can trigger the one-time second-tap ad.
				if(addIndex < 12){
					addIndex++;
				}else{
					AdShowInterstitial();
				}
				tv.setText(words[index]);
			}
		});
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					// index belongs to the shared navigation state, so this shares whichever
					// message is currently on screen. It is encoded for the nested link, then
					// again as part of the sharer's u value.
					Uri u = Uri.parse(url + Uri.encode(Uri.encode(words[index])));
					shareIntent.setData(u);
					// If no app can handle the view intent, the exception is caught and the tap
					// has no visible effect.
					startActivity(shareIntent);
				} catch (ActivityNotFoundException a) {
				}
			}
		});

	}

	/**
	 * The lint suppression covers the ClipData and content ClipboardManager calls, which exist
	 * only from Honeycomb onward and are reached only on those versions.
	 */
	@SuppressLint("NewApi")
	public void copy(String plainText){
	// Below Honeycomb the older text-based clipboard service is used, which accepts plain text
	// directly. Newer versions wrap the text in a ClipData instead.
	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
	ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
	// getSystemService may return null, in which case nothing is copied, but the caller still
	// shows its confirmation toast.
	if(clipboard != null) clipboard.setText(plainText);

	}else{

	android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(CLIPBOARD_SERVICE);  
	if(clipboard != null){
	// The "text" argument is only the clip's label; the copied content is plainText.
	ClipData clip = android.content.ClipData.newPlainText("text", plainText);
	clipboard.setPrimaryClip(clip);
	} 
	} 
	}
	
}
