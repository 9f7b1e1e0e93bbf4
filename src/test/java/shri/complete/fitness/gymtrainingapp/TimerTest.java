/*
 * Drives TimerActivity on Robolectric's paused main looper, where the countdown advances only when
 * a test moves the fake clock with idleFor. Beeps play on their own thread, so the beep tests
 * sleep in real time and count beeps through the media-info provider, which runs once for each
 * data source a player is given. The interstitial is handed in before the screen is built so that
 * the timer's load receives it.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The 30 s countdown, its buttons, toasts, beeps and interstitial. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /**
     * Atomic because the provider runs on the beep thread while the test thread reads the count.
     */
    final AtomicInteger beeps = new AtomicInteger();
    TestSupport.TestInterstitial ad = new TestSupport.TestInterstitial();
    TimerActivity timer;

    @Before
    public void openTimer() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            beeps.incrementAndGet();
            // MediaInfo(100, 0) makes each beep last 100 ms with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        InterstitialAd.handIn(ad);
        timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        TestSupport.idle();
        // Beeps stop once countBeep reaches 30, so starting there keeps tests silent unless they
        // lower it; starting at 27 gives exactly 3 beeps.
        timer.countBeep = 30;
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsThirtySecondsAcrossPauseAndResume() {
        assertTrue(timer.findViewById(R.id.start_timer).performClick());
        assertEquals(View.GONE, timer.start.getVisibility());
        assertEquals(View.VISIBLE, timer.stop.getVisibility());
        assertEquals(View.VISIBLE, timer.pause.getVisibility());
        idleFor(10);
        timer.pause.performClick();
        assertEquals(View.VISIBLE, timer.resume.getVisibility());
        idleFor(60);
        assertNull(ShadowToast.getTextOfLatestToast());
        timer.resume.performClick();
        // 10 s running plus these 19 s after the 60 s pause counts 29 s, so there is no toast yet;
        // the next 2 s pass 30, and only then do the toast and the interstitial appear, so paused
        // time is not counted.
        idleFor(19);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ad.shownOn);
        idleFor(2);
        assertEquals("Timer Finished", ShadowToast.getTextOfLatestToast().trim());
        assertSame(timer, ad.shownOn);
    }

    @Test
    public void stopCancelsAndHidesTheControls() {
        timer.start.performClick();
        idleFor(5);
        timer.stop.performClick();
        assertEquals("Timer Stopped", ShadowToast.getTextOfLatestToast().trim());
        assertSame(timer, ad.shownOn);
        assertEquals(View.GONE, timer.stop.getVisibility());
        assertEquals(View.GONE, timer.pause.getVisibility());
        assertEquals(View.GONE, timer.resume.getVisibility());
    }

    @Test
    public void resetOpensAFreshTimer() {
        timer.reset.performClick();
        assertEquals(TimerActivity.class.getName(),
                shadowOf(timer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(timer.isFinishing());
    }

    @Test
    public void beepsStopAtThirtyAndReleaseTheirPlayers() throws Exception {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        timer.countBeep = 27;
        timer.start.performClick();
        // Polls for up to 5 s in 50 ms steps for the count to reach 30, then waits 1 s more so
        // that a stray fourth beep would be counted; END on each player means it was released.
        for (int i = 0; i < 100 && timer.countBeep < 30; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(1000);
        assertEquals(30, timer.countBeep);
        assertEquals(3, beeps.get());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void resumingSoonAfterAPauseKeepsOneBeepThread() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            beeps.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        timer.countBeep = 0;
        timer.start.performClick();
        while (beeps.get() == 0) {
            Thread.sleep(5);
        }
        // The first thread sleeps 1.5 s after its beep; the new one beeps at once and 1.5 s later.
        Thread.sleep(750);
        timer.pause.performClick();
        timer.resume.performClick();
        // At 1875 ms after the first beep, the new thread has beeped at 750 ms and will beep next
        // at 2250 ms, so a count of 2 means the first thread skipped its beep at 1500 ms.
        Thread.sleep(1125);
        assertEquals(2, beeps.get());
        timer.stop.performClick();
        // Outlasts one more beep interval after stop, giving the thread time to see the stop
        // before the test ends.
        Thread.sleep(1600);
    }
}
