/*
 * Checks MainActivity under Robolectric by driving its buttons and reading the saying text view,
 * the clipboard, toasts, started intents and the "Ads" log. Each test starts from a fresh launch
 * in start(), so the first saying is shown and the tap counts begin at zero. The ad classes write
 * the "Ads" log lines: AdView.loadAd logs "banner loads" and InterstitialAd.show logs
 * "interstitial shows". Tests count those lines instead of drawing real ads.
 */
package com.tordevel.dinimesajlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected texts at the two ends of the list; wrapping tests compare against them exactly.
     */
    private static final String FIRST =
            "Bir kimsenin kalbinde Allah olursa, Allah onun hem bu dünyada , hem ahirette yardımcısı olur.";
    private static final String LAST =
            "GüzeI konuşmanın sırrı, Iüzumsuz sözIeri terk etmektir. (Hz. Ebubekir)";

    private MainActivity activity;

    /** Launches the app through its launcher intent, as Android does. */
    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry does not resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so views exist and the banner has loaded before
        // any test.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private String saying() {
        return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
    }

    /**
     * performClick runs the listener at once, so the state after the loop reflects every tap.
     */
    private void tap(int button, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(button).performClick();
        }
    }

    private long logged(String message) {
        // Counts only exact matches under the "Ads" tag, so other log lines do not change the
        // numbers.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void startShowsTheFirstSayingAndTheBanner() {
        assertEquals(FIRST, saying());
        assertEquals(1, logged("banner loads"));
    }

    @Test
    public void nextStepsAndWrapsToTheFirst() {
        tap(R.id.button2, 1);
        assertEquals("Doğmak, ölmenin alametidir.", saying());
        // Starting from index 0, one tap plus 34 taps reaches index 35 as the last saying. That
        // implies 36 sayings, and one more tap wraps to index 0.
        tap(R.id.button2, 34);
        assertEquals(LAST, saying());
        tap(R.id.button2, 1);
        assertEquals(FIRST, saying());
    }

    @Test
    public void previousWrapsToTheLastAndStepsBack() {
        tap(R.id.button1, 1);
        assertEquals(LAST, saying());
        tap(R.id.button1, 1);
        assertEquals(
                "Herkes herkese bir Iokma şey verebiIir ama boğaz bağışIamak, ancak AIIah’ın işidir. (MevIana)",
                saying());
    }

    @Test
    public void copyPutsTheShownSayingOnTheClipboard() {
        tap(R.id.button2, 1);
        // Stepping first proves the copy takes the shown saying, not the first.
        tap(R.id.button3, 1);
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(saying(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Kopyalandı", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheSharerWithTheShownSaying() {
        tap(R.id.button2, 1);
        tap(R.id.button5, 1);
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shared.getAction());
        // The saying is encoded for the nested link, and that again for the sharer's u value.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u="
                + "http://www.share-page.example/dinimesajlar.php?title="
                + "Do%25C4%259Fmak%252C%2520%25C3%25B6lmenin%2520alametidir.",
                shared.getDataString());

        // With no app to open it, the tap is caught and the app goes on.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.button5, 1);
        // Nothing was recorded as started, and the shown saying is unchanged.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Doğmak, ölmenin alametidir.", saying());
    }

    @Test
    public void interstitialShowsOnTheSecondNextTapThenEveryThirteenthTap() {
        // The counter covers both buttons: shows come after the 2nd tap and again after the 14th
        // (2 next plus 12 previous).
        tap(R.id.button2, 1);
        assertEquals(0, logged("interstitial shows"));
        tap(R.id.button2, 1);
        assertEquals(1, logged("interstitial shows"));
        tap(R.id.button1, 11);
        assertEquals(1, logged("interstitial shows"));
        tap(R.id.button1, 1);
        assertEquals(2, logged("interstitial shows"));
    }
}
