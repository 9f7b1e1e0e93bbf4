/*
 * Fragment that lists six leg exercises in a vertical RecyclerView and fills a frame in its layout
 * with one native ad. onCreateView pairs each name in classes with the drawable at the same index,
 * hands that list to RecycleAdopterHolderLegs, and starts an AdLoader request. When an ad arrives,
 * mapNativeAdToLayoutLeg fills a freshly inflated NativeAdView, which then replaces whatever the
 * ad frame held. Failed loads are requested again from the same AdLoader and counted in adRetries.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class Leg_Fragment_list extends Fragment{
    RecyclerView recyclerView;
    /**
     * Index i here pairs with images[i]; if images were shorter, building the list would throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] classes = {"LegSquats",
            "BarBellSquats","FrontBarbellSquats",
            "MachineLegPress",
                    "SumoDumbellPress","CalfMachine"
            };

    /**
     * Drawables in the same order as classes, one per exercise.
     */
    int[] images = {
            R.drawable.squats,R.drawable.barbellsquat,R.drawable.frontsquat1,R.drawable.legpress1,R.drawable.sumosquat,R.drawable.standingcalfmachine};
    /**
     * A new list is built each time the view is created.
     */
    List<ExerciseNameConst> exerciseNameConst;
    /**
     * Kept in a field so the failure listener can send another request through the same loader.
     */
    AdLoader adLoader;
    /**
     * Starts at zero and is never reset, so the retries are shared by every view this fragment
     * instance creates; failures with values 0, 1 and 2 each retry, and the fourth failure, at 3,
     * stops.
     */
    int adRetries;
    /**
     * Looked up only after an ad has loaded, inside the load callback.
     */
    FrameLayout nativeAdFrameLayout;


    /**
     * Builds the exercise list and the ad loader on every view creation; the returned view is also
     * captured by the ad callback to find the ad frame later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.leg__fragment_list,container,false);
        recyclerView = v.findViewById(R.id.recyclerView);
        // The list's size doesn't depend on its items, so RecyclerView can skip relayout of itself
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        exerciseNameConst = new ArrayList<>();

        // Runs once per entry of classes, so classes sets the number of rows.
        for (int i=0;i<classes.length;i++)
        {
            exerciseNameConst.add(new ExerciseNameConst(classes[i],images[i]));
        }

        // The ad unit comes from the string resource ads_native_leg.
        adLoader = new AdLoader.Builder(getContext(), getString(R.string.ads_native_leg))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // Uses v and inflater from the enclosing onCreateView, so the ad goes into the
                    // view that made this request.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad is placed in the FrameLayout with id ad_frameLayoutLeg.
                        nativeAdFrameLayout =
                                v.findViewById(R.id.ad_frameLayoutLeg);
                        // The ad layout is in native_ad_layout.xml
                        // in the res/layout folder
                        NativeAdView adView = (NativeAdView) inflater
                                .inflate(R.layout.native_ad_layout, null);
                        // This method sets the text, images and the native ad, etc into the ad
                        // view.
                        mapNativeAdToLayoutLeg(nativeAd, adView);
                        // Clearing first keeps at most one ad view in the frame each time an ad is
                        // placed.
                        nativeAdFrameLayout.removeAllViews();
                        nativeAdFrameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Log the failure and request another ad.
                        Log.d("navefailed", "native ad failed to load");
                        // Each failure starts a new request at once, at most three times.
                        if (adRetries++ < 3) {
                            // A fresh AdRequest is built for each retry.
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // The adapter receives the finished list; the ad request below doesn't touch it.
        RecycleAdopterHolderLegs myAdapter = new RecycleAdopterHolderLegs(getContext(),exerciseNameConst);
        // The load runs asynchronously, so the list is attached on the next line whether or not an
        // ad ever arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
        recyclerView.setAdapter(myAdapter);
        return v;

    }


    /**
     * Registers each child of the ad layout with the NativeAdView by id, then for each optional
     * asset hides its view when the ad lacks it or fills it otherwise, and finally attaches the
     * ad.
     */
    public void mapNativeAdToLayoutLeg(NativeAd adFromGoogle, NativeAdView mNativeAdView) {

        // The MediaView is held locally because it is only registered when the ad has media
        // content.
        MediaView mediaView = mNativeAdView.findViewById(R.id.ad_media);
        // Registering the children here is what lets the getHeadlineView-style getters below
        // return them.
        mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.id_headline));
        mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.ad_body));
        mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.call_action_ad));
        mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.ad_icon));
        mNativeAdView.setPriceView(mNativeAdView.findViewById(R.id.ad_price));
        mNativeAdView.setStarRatingView(mNativeAdView.findViewById(R.id.ad_rating));
        mNativeAdView.setStoreView(mNativeAdView.findViewById(R.id.ad_store));
        mNativeAdView.setAdvertiserView(mNativeAdView.findViewById(R.id.id_advertiser));


        ((TextView) mNativeAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());


        // Without media content the MediaView is collapsed with GONE, so it takes no space.
        if (adFromGoogle.getMediaContent() == null) {
            mediaView.setVisibility(View.GONE);
        } else {
            mNativeAdView.setMediaView(mediaView);
        }

        // These assets aren't guaranteed to be in every NativeAd, so they are
        // checked before being displayed.
        if (adFromGoogle.getBody() == null) {
            mNativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getBodyView()).setText(adFromGoogle.getBody());
        }

        if (adFromGoogle.getCallToAction() == null) {
            mNativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {

            ((Button) mNativeAdView.getCallToActionView()).setText(adFromGoogle.getCallToAction());
        }

        // The icon is shown through its Drawable.
        if (adFromGoogle.getIcon() == null) {
            mNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) mNativeAdView.getIconView()).setImageDrawable(
                    adFromGoogle.getIcon().getDrawable());
        }

        if (adFromGoogle.getPrice() == null) {
            mNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getPriceView()).setText(adFromGoogle.getPrice());
        }

        // The rating arrives as a Double and is narrowed to float for the RatingBar.
        if (adFromGoogle.getStarRating() == null) {
            mNativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) mNativeAdView.getStarRatingView())
                    .setRating(adFromGoogle.getStarRating().floatValue());
        }

        if (adFromGoogle.getStore() == null) {
            mNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getStoreView()).setText(adFromGoogle.getStore());
        }

        if (adFromGoogle.getAdvertiser() == null) {
            mNativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getAdvertiserView()).setText(adFromGoogle.getAdvertiser());
        }

        // Register the native ad with the populated view.
        mNativeAdView.setNativeAd(adFromGoogle);
    }

}
