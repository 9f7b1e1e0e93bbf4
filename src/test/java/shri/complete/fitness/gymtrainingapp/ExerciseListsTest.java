/*
 * Walks the main screen's first seven tabs under a tall 400 by 2000 dp configuration, so each list
 * lays out all its rows as child views. ROWS holds the expected names for each tab. Every row is
 * clicked through assertRowOpensItsScreen with its name and picture.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static shri.complete.fitness.gymtrainingapp.TestSupport.assertRowOpensItsScreen;
import static shri.complete.fitness.gymtrainingapp.TestSupport.idle;
import static shri.complete.fitness.gymtrainingapp.TestSupport.pictureOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each tab's list shows its rows, and each row opens a screen with its picture and name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ExerciseListsTest {
    /**
     * One array per tab in tab order, from Chest through Diet; each row order must match the list
     * exactly, since the names are compared with assertArrayEquals.
     */
    static final String[][] ROWS = {
            {"PushUps", "PullUps", "FlatBenchPress", "InclineDumbellPress", "DeclinePress", "InclineDumbellFly",
                    "ChestDips", "DumbellBentArmPullover"},
            {"MilitaryPress", "DumbellShoulderPress", "DumbellLateralRaise", "FrontDumbellRaise", "CableFrontRaise",
                    "UpRightRows"},
            {"ChinUp", "BicepsCurls", "DumbellBicepsCurls", "PreacherCurls", "CableCurls", "ConcentrationCurls"},
            {"DumbellExtension", "InclineTriceps", "CableTricepPushdown", "CloseGripBenchPress", "NarrowGripPushUps"},
            {"LatsPullDown", "SeatedCableRow", "CloseGripFrontLatPullDown", "BentOverBarbellRow", "TBarRow",
                    "DumbellRows"},
            {"LegSquats", "BarBellSquats", "FrontBarbellSquats", "MachineLegPress", "SumoDumbellPress", "CalfMachine"},
            {"Water", "Banana", "Eggs", "BreakFast", "Fruits", "Phulka", "BlackEyedPeas", "Lunch", "CoconutWater",
                    "GroundNuts", "Milk", "Dinner"}};

    @Test
    public void everyRowOpensItsOwnScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int tab = 0; tab < ROWS.length; tab++) {
            // Selecting the tab and idling lets the pager settle before the shown page is looked
            // up.
            tabs.getTabAt(tab).select();
            idle();
            RecyclerView list = shownPage(main).getView().findViewById(R.id.recyclerView);
            // The array is sized from the list's child count, so a missing or extra row fails the
            // array comparison.
            String[] names = new String[list.getChildCount()];
            for (int i = 0; i < names.length; i++) {
                View row = list.getChildAt(i);
                names[i] = ((TextView) row.findViewById(R.id.textViewExercises)).getText().toString();
                assertRowOpensItsScreen(main, row::performClick, names[i], pictureOf(row.findViewById(R.id.imageView)));
            }
            assertArrayEquals(ROWS[tab], names);
        }
    }

    static Fragment shownPage(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Only the current page is menu-visible, and the other pages the pager keeps alive are
            // not; that is how the shown page is told apart.
            if (page.isMenuVisible()) {
                return page;
            }
        }
        // Returns null when no page is menu-visible; callers then fail with NullPointerException.
        return null;
    }

    @Test
    public void interstitialScreensShowALoadedAd() {
        // Each of these five screens is expected to show an interstitial as soon as it opens.
        Class<?>[] screens = {FlatBenchPress.class, BentOverBarbellRow.class, DumbellBentArmPullover.class,
                DumbellRows.class, PreacherCurls.class};
        for (Class<?> screen : screens) {
            // A fresh ad per screen, so shownOn cannot carry over from the previous screen.
            TestSupport.TestInterstitial ad = new TestSupport.TestInterstitial();
            InterstitialAd.handIn(ad);
            Activity opened = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            idle();
            // The class name is the failure message, naming the screen that did not show its ad.
            assertSame(screen.getName(), opened, ad.shownOn);
        }
    }
}
