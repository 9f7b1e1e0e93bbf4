/*
 * Helpers shared by the screen tests. idle and host drive the main looper and fragments, and find
 * and pictureOf read the built view tree. assertRowOpensItsScreen combines them: it taps a row,
 * builds whatever activity the tap started from that same intent, and checks its first text and
 * picture. The ad subclasses are handed to the ads' handIn queues so screens receive ads whose
 * assets and show calls the tests control.
 */
package shri.complete.fitness.gymtrainingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Shared helpers of the tests: hosting, view lookup, and ads that tests hand to the ad stand-in. */
class TestSupport {

    static void idle() {
        // Runs every task due at the current fake time; tasks posted with a delay stay queued
        // until a test advances the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosts a fragment in a plain activity, as the pager does. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously into the activity's content frame, and
        // idle() then runs anything it posted while building its views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /**
     * Walks depth-first, a parent before its children and the children in layout order, so get(0)
     * is the first match on screen. For example, a layout holding TextView a and then a frame
     * holding TextView b yields [a, b], and a matching root is included.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static int pictureOf(ImageView view) {
        // Robolectric records the resource id a drawable was loaded from, so a picture set from an
        // R.drawable id compares equal to that id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps a list row and checks that the screen it opens shows the row's name and picture. */
    static Activity assertRowOpensItsScreen(Activity host, Runnable tap, String name, int picture) {
        tap.run();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue(name + " opened nothing", started != null);
        Activity screen;
        try {
            // The activity is built from the started intent itself so the screen sees the row's
            // extras; a missing class becomes an AssertionError and is reported as a test failure.
            screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        View content = screen.findViewById(android.R.id.content);
        assertEquals(name, find(content, TextView.class).get(0).getText().toString());
        // The row name is the failure message, naming the row whose picture was wrong.
        assertEquals(name, picture, pictureOf(find(content, ImageView.class).get(0)));
        return screen;
    }

    /** A native ad with the given assets; null ones are missing. */
    static class TestNativeAd extends NativeAd {
        final String headline, body, callToAction, price, store, advertiser;
        final Double starRating;
        final boolean withIconAndMedia;
        final Drawable icon = new ColorDrawable(0xff336699);

        TestNativeAd(String headline, String body, String callToAction, String price, String store,
                String advertiser, Double starRating, boolean withIconAndMedia) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
            this.price = price;
            this.store = store;
            this.advertiser = advertiser;
            this.starRating = starRating;
            this.withIconAndMedia = withIconAndMedia;
        }

        @Override public String getHeadline() { return headline; }
        @Override public String getBody() { return body; }
        @Override public String getCallToAction() { return callToAction; }
        @Override public String getPrice() { return price; }
        @Override public String getStore() { return store; }
        @Override public String getAdvertiser() { return advertiser; }
        @Override public Double getStarRating() { return starRating; }

        @Override
        public Image getIcon() {
            // Each call makes a new Image over the one shared icon drawable; without icon and
            // media, both getters give null.
            return !withIconAndMedia ? null : new Image() {
                @Override public Drawable getDrawable() { return icon; }
            };
        }

        @Override
        public MediaContent getMediaContent() {
            return !withIconAndMedia ? null : new MediaContent() { };
        }
    }

    /** Two ads that between them lack each optional asset once. */
    static TestNativeAd firstAd() {
        // firstAd lacks body, price, advertiser, icon and media; secondAd lacks call to action,
        // store and star rating; both have a headline.
        return new TestNativeAd("Gym shoes", null, "Buy", null, "Store", null, 4.5, false);
    }

    static TestNativeAd secondAd() {
        return new TestNativeAd("Protein", "Whey, 1 kg", null, "$20", null, "Shop", null, true);
    }

    /** An interstitial that records where it was shown. */
    static class TestInterstitial extends InterstitialAd {
        Activity shownOn;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }

        /**
         * The callback is dropped, so its dismissed, failed and shown hooks never run in tests.
         */
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }
    }
}
