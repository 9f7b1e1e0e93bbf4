/*
 * Checks MainActivity's navigation under Robolectric: tab titles against pager pages, the options
 * menu's targets, the abs list's rows and the two web pages' loaded addresses. Pages are told
 * apart through ExerciseListsTest.shownPage, and rows are checked through assertRowOpensItsScreen.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shri.complete.fitness.gymtrainingapp.TestSupport.assertRowOpensItsScreen;
import static shri.complete.fitness.gymtrainingapp.TestSupport.idle;
import static shri.complete.fitness.gymtrainingapp.TestSupport.pictureOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tabs and their pages, the options menu, the abs list and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsFollowPageAdoptorAndSelectTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // titles[i] and pages[i] describe the same position, so both arrays must keep tab order.
        String[] titles = {"Chest", "Shoulder", "Biceps", "Triceps", "Back", "Legs", "Diet", "Website", "Quotes"};
        Class<?>[] pages = {ChestFragmentList.class, Shoulder_Fragment_list.class, Biceps_Fragment_list.class,
                Triceps_Fragment_list.class, Back_Fragment_list.class, Leg_Fragment_list.class,
                Diet_fragment_list.class, website.class, Product_Fragment_list.class};
        // Tab count and pager count must both be 9, since the pager's count is taken from the tab
        // count.
        assertEquals(titles.length, tabs.getTabCount());
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            idle();
            // Selecting tab i must move the pager to item i and make that page the menu-visible
            // one.
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], ExerciseListsTest.shownPage(main).getClass());
        }
        // Tab 7 is the Website page, and its WebView must have loaded the fixed site address.
        tabs.getTabAt(7).select();
        idle();
        WebView site = ExerciseListsTest.shownPage(main).getView().findViewById(R.id.webView);
        assertEquals("http://policy.example/", shadowOf(site).getLastLoadedUrl());

        // The reverse direction: moving the pager to item 2 must select tab 2, the Biceps tab.
        pager.setCurrentItem(2);
        idle();
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void menuOpensTimerAbsAndPrivacyPolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] items = {R.id.timer, R.id.abs, R.id.privacy_policy};
        Class<?>[] screens = {TimerActivity.class, AbsActivity.class, Privacy_Policy.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem passes on the activity's result, which is true for each handled item.
            assertTrue(shadowOf(main).clickMenuItem(items[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void absRowsOpenTheirScreens() {
        AbsActivity abs = Robolectric.buildActivity(AbsActivity.class).setup().get();
        ListView list = abs.findViewById(R.id.listView);
        String[] names = {"DumBellCrunch", "DumBellTwist", "MountionClimbing", "Plank"};
        // populateItems makes the ListView create its rows, which getChildCount and getChildAt
        // read next.
        shadowOf(list).populateItems();
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            int position = i;
            // position is copied into an effectively final local so the lambda can use it, and the
            // row's id is passed as its position.
            assertRowOpensItsScreen(abs, () -> list.performItemClick(row, position, position), names[i],
                    pictureOf(row.findViewById(R.id.img)));
        }
    }

    @Test
    public void privacyPolicyLoadsItsAddressWithJavaScript() {
        Privacy_Policy policy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        WebView page = policy.findViewById(R.id.webView);
        assertEquals("http://policy.example/privacy-policy/", shadowOf(page).getLastLoadedUrl());
        // JavaScript must be enabled in the page's settings, in addition to the address being
        // loaded.
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
