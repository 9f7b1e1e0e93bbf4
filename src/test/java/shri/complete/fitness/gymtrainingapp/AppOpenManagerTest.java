/*
 * Drives one activity through launch, background and return under Robolectric, with an AppOpenAd
 * whose show only records the activity it was given. The first setup must leave shownOn null.
 * After the stop and restart, shownOn must be that same activity.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Coming to the foreground delivers ON_START of the process lifecycle to AppOpenManager, which
 * requests an app-open ad the first time and shows it the next. The process lifecycle is a JVM-wide
 * singleton, so Maven runs this class in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    Activity shownOn;

    @Test
    public void foregroundRequestsThenShowsAppOpenAd() {
        // Runs the androidx startup provider so that ProcessLifecycleOwner is initialised and
        // ON_START reaches AppOpenManager.
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppOpenAd.handIn(new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shownOn = activity;
            }

            // Left empty, so no dismissal ever clears the ad during the test.
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }
        });
        ActivityController<Plank> screen = Robolectric.buildActivity(Plank.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownOn);

        screen.pause().stop();
        // The process counts as stopped only after a short delay, so the clock is moved a full
        // second before restarting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().start().resume();
        assertSame(screen.get(), shownOn);
    }
}
