/*
 * Runs the ad screens under Robolectric with a tall 400 by 2000 dp configuration, so that every
 * list row and ad row is laid out as a child view. Ads are handed to the loader before a screen is
 * built. The screen's views are then checked against the handed-in ad through assertShows and
 * assertText, which treat a null asset as a view that must be GONE.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static shri.complete.fitness.gymtrainingapp.TestSupport.firstAd;
import static shri.complete.fitness.gymtrainingapp.TestSupport.host;
import static shri.complete.fitness.gymtrainingapp.TestSupport.idle;
import static shri.complete.fitness.gymtrainingapp.TestSupport.secondAd;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Loaded native ads go into each screen's ad frame and into the chest list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AdsTest {

    @Test
    public void nativeAdFillsEachFrameAndHidesMissingAssets() {
        // Each host has two fresh fragments, one per ad, so each ad is checked on a newly built
        // screen.
        Fragment[][] hosts = {{new ChestFragmentList(), new ChestFragmentList()},
                {new Shoulder_Fragment_list(), new Shoulder_Fragment_list()},
                {new Biceps_Fragment_list(), new Biceps_Fragment_list()},
                {new Leg_Fragment_list(), new Leg_Fragment_list()},
                {new Product_Fragment_list(), new Product_Fragment_list()}};
        // frames[i] is the ad frame id of hosts[i], so the two arrays must stay in the same order.
        int[] frames = {R.id.ad_frameLayoutChest, R.id.ad_frameLayoutShoulder, R.id.ad_frameLayoutBiceps,
                R.id.ad_frameLayoutLeg, R.id.ad_frameLayoutQuotes};
        // Running to hosts.length inclusive adds one pass, i == 5, that builds TimerActivity
        // instead of a fragment host and checks its ad_frameLayout. That gives 6 screens × 2 ads =
        // 12 checks.
        for (int i = 0; i <= hosts.length; i++) {
            // Two ads per screen type, each on its own screen; the checks below branch on each
            // ad's own fields.
            TestSupport.TestNativeAd[] ads = {firstAd(), secondAd()};
            for (int j = 0; j < ads.length; j++) {
                // The ad is handed in before the screen exists, and the frame checked below must
                // then show this ad.
                AdLoader.handIn(ads[j]);
                Activity screen = i < hosts.length ? host(hosts[i][j])
                        : Robolectric.buildActivity(TimerActivity.class).setup().get();
                idle();
                FrameLayout frame = screen.findViewById(i < hosts.length ? frames[i] : R.id.ad_frameLayout);
                // Exactly one child is allowed, and it must be a NativeAdView or the cast below
                // throws ClassCastException.
                assertEquals(1, frame.getChildCount());
                NativeAdView adView = (NativeAdView) frame.getChildAt(0);
                assertShows(adView, ads[j], R.id.id_headline, R.id.ad_body, R.id.call_action_ad, R.id.ad_icon,
                        R.id.ad_price, R.id.ad_rating, R.id.ad_store, R.id.id_advertiser);
                View media = adView.findViewById(R.id.ad_media);
                // With media, the ad_media view must be the one registered as the ad's media view;
                // without media, it must be hidden.
                if (ads[j].withIconAndMedia) {
                    assertSame(media, adView.getMediaView());
                } else {
                    assertEquals(View.GONE, media.getVisibility());
                }
            }
        }
    }

    @Test
    public void chestListAppendsLoadedAdsAfterTheExercises() {
        TestSupport.TestNativeAd[] listAds = {firstAd(), secondAd()};
        // Three ads are handed in, but only the last two are checked, as rows 8 and 9 of the list.
        AdLoader.handIn(secondAd(), listAds[0], listAds[1]);
        Activity screen = host(new ChestFragmentList());
        idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // 10 = 8 exercise rows + 2 ad rows appended after them.
        assertEquals(10, list.getAdapter().getItemCount());
        // Child 7 is the eighth and last exercise, so the ads start right after it.
        assertEquals("DumbellBentArmPullover",
                ((TextView) list.getChildAt(7).findViewById(R.id.textViewExercises)).getText().toString());
        for (int i = 0; i < listAds.length; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(8 + i);
            assertTrue(row instanceof AdTemplateViewHolder);
            // The row's own headline view must be the one registered with the NativeAdView, not
            // just some view showing the text.
            assertSame(row.itemView.findViewById(R.id.id_headline1), ((NativeAdView) row.itemView).getHeadlineView());
            assertShows(row.itemView, listAds[i], R.id.id_headline1, R.id.ad_body1, R.id.call_action_ad1,
                    R.id.ad_icon1, R.id.ad_price1, R.id.ad_rating1, R.id.ad_store1, R.id.id_advertiser1);
        }
    }

    @Test
    public void adLoadedAfterTheListIsRemovedDoesNotCrash() {
        AdLoader.handIn(firstAd());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChestFragmentList chest = new ChestFragmentList();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chest).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(chest).commitNow();
        // No assertion follows: the test fails only if the work run here, after the fragment is
        // gone, throws.
        idle();
    }

    /** Each asset the ad has is shown with its value; each it lacks is GONE. */
    static void assertShows(View ad, TestSupport.TestNativeAd expected, int headline, int body, int callToAction,
            int icon, int price, int rating, int store, int advertiser) {
        assertText(ad, headline, expected.headline);
        assertText(ad, body, expected.body);
        assertText(ad, callToAction, expected.callToAction);
        assertText(ad, price, expected.price);
        assertText(ad, store, expected.store);
        assertText(ad, advertiser, expected.advertiser);
        ImageView iconView = ad.findViewById(icon);
        if (expected.withIconAndMedia) {
            assertSame(expected.icon, iconView.getDrawable());
        } else {
            assertEquals(View.GONE, iconView.getVisibility());
        }
        RatingBar ratingView = ad.findViewById(rating);
        // A null starRating means the rating bar must be hidden; otherwise its value must match
        // within 0.01.
        if (expected.starRating == null) {
            assertEquals(View.GONE, ratingView.getVisibility());
        } else {
            assertEquals(expected.starRating, ratingView.getRating(), 0.01);
        }
    }

    static void assertText(View ad, int id, String expected) {
        TextView view = ad.findViewById(id);
        if (expected == null) {
            assertEquals(View.GONE, view.getVisibility());
        } else {
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals(expected, view.getText().toString());
        }
    }
}
