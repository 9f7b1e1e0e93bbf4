/*
 * Starts from the package's real launch intent rather than a named class and checks the splash
 * screen. It then waits in real time for the splash to start the next activity. The main screen
 * built from that intent is printed for inspection, not asserted.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The launcher activity shows the splash and hands over to MainActivity after 3 s. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LaunchTest {

    @Test
    public void splashStartsMainActivityAfterThreeSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        long start = System.nanoTime();
        ActivityController<? extends Activity> splashController = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Activity splashScreen = splashController.get();
        assertEquals(splash.class, splashScreen.getClass());
        assertEquals("Gym Training", findText(splashScreen).getText().toString());

        Intent next = null;
        // Polls every 20 ms of wall time; the loop has no limit of its own and ends only when an
        // activity has been started.
        while (next == null) {
            Thread.sleep(20);
            next = shadowOf(splashScreen).getNextStartedActivity();
        }
        // Converts nanoseconds to milliseconds: 3_020_000_000 ns elapsed gives 3020 ms, which
        // passes the 3000 ms floor.
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Pausing after the hand-over must find the splash already finishing.
        splashController.pause();
        assertTrue(splashScreen.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        printMainScreen(main);
    }

    private static TextView findText(Activity activity) {
        // Assumes the text is the first child of the layout's root, which is itself the first
        // child of the content frame; any other layout shape breaks the casts.
        return (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) activity
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** What the main screen shows: its tab titles and the rows of the first tab. */
    static void printMainScreen(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        StringBuilder out = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(' ').append(tabs.getTabAt(i).getText());
        }
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        out.append("\nChest rows:");
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.append("\n  ").append(((TextView) rows.getChildAt(i).findViewById(R.id.textViewExercises)).getText());
        }
        System.out.println(out);
    }
}
