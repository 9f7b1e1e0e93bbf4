/*
 * Builds the chest exercise list and shows native ads around it. onCreateView turns the parallel
 * name and image arrays into ExerciseNameConst items for a RecyclerView adapter, then starts two
 * ad flows. An AdLoader fetches one native ad, which mapNativeAdToLayoutChest binds into a newly
 * inflated NativeAdView placed in the ad frame, with a few retries on failure. A NativeAdManager
 * separately requests three native ads and passes the gathered ads to the list adapter. The ad
 * callbacks share the inflater, root view and adapter captured in onCreateView, and adRetries
 * persists across loads.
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

public class ChestFragmentList extends Fragment {
    RecyclerView recyclerView;
    List<ExerciseNameConst> exerciseNameConst;

    /**
     * Parallel arrays: the loop in onCreateView pairs classes[i] with images[i], so images needs
     * at least as many entries as classes (both hold eight); a shorter images array would throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] classes = {"PushUps","PullUps","FlatBenchPress","InclineDumbellPress","DeclinePress","InclineDumbellFly",
                        "ChestDips","DumbellBentArmPullover"};
    int[] images = {R.drawable.pushups,R.drawable.pullups,R.drawable.benchpress1, R.drawable.inclinepress,
                    R.drawable.declinepress, R.drawable.dumbellfly,R.drawable.chestdips, R.drawable.dumbellarmpullover};

    AdLoader adLoader;
    /**
     * Counts failed native ad loads for the retry check; as an instance field it is not reset if
     * onCreateView runs again on this fragment.
     */
    int adRetries;
    FrameLayout nativeAdFrameLayout;
    NativeAdManager adManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_chest_fragment_list, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adLoader = new AdLoader.Builder(getContext(), getString(R.string.ads_native_uid))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAdFrameLayout = rootView.findViewById(R.id.ad_frameLayoutChest);
                        // Inflated with no parent, so the view takes the frame's default layout
                        // params when added below; its assets are mapped before it is attached.
                        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ad_layout, null);
                        mapNativeAdToLayoutChest(nativeAd, adView);
                        // Clearing the frame first means a later loaded ad replaces the earlier
                        // one instead of stacking beside it.
                        nativeAdFrameLayout.removeAllViews();
                        nativeAdFrameLayout.addView(adView);

                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("navefailed", "native ad failed to load");
                        // Post-increment compares the old count: failures seen with adRetries at
                        // 0, 1 and 2 each trigger a new load, so at most three retries follow the
                        // first request, four loads in all.
                        if (adRetries++ < 3) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();


        exerciseNameConst= new ArrayList<>();


        for (int i=0; i<classes.length;i++){
            ExerciseNameConst ar= new ExerciseNameConst(classes[i],images[i]);
            exerciseNameConst.add(ar);

        }

        RecycleAdopterHolder recycleAdopterHolder = new RecycleAdopterHolder(getContext());
        // The cast holds because exerciseNameConst was assigned a new ArrayList just above.
        recycleAdopterHolder.setData((ArrayList<ExerciseNameConst>) exerciseNameConst);
        recyclerView.setAdapter(recycleAdopterHolder);
        // The request is sent after the list is set up; the ad appears later through
        // onNativeAdLoaded, and the list shows without it if every attempt fails.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Native ads for the list itself: appended after the exercises once the loader is done.
        adManager = new NativeAdManager(getContext());
        adManager.createUnifiedAds(3, getString(R.string.ads_native_uid), new AdNativeListening() {
            // Ads accumulate here for the listener's lifetime; each time the check passes, the
            // adapter receives this same growing list, so earlier ads are handed over again.
            ArrayList<NativeAd> ads = new ArrayList<>();

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                ads.add(nativeAd);
                if (!getAdLoader().isLoading()) {
                    recycleAdopterHolder.setAds(ads);
                }
            }
        });

        return rootView;
    }
    /**
     * Registers each asset view from native_ad_layout on the NativeAdView, fills it from the ad
     * and hides any view whose asset is missing, finishing with setNativeAd. The layout ids must
     * match the casts: text views, a Button for the call to action, an ImageView for the icon and
     * a RatingBar for the rating, or a ClassCastException follows.
     */
    public void mapNativeAdToLayoutChest(NativeAd adFromGoogle, NativeAdView mNativeAdView) {
        // Media view is taken from the inflated layout
        MediaView mediaView = mNativeAdView.findViewById(R.id.ad_media);

        // Set other ad assets.
        mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.id_headline));
        mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.ad_body));
        mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.call_action_ad));
        mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.ad_icon));
        mNativeAdView.setPriceView(mNativeAdView.findViewById(R.id.ad_price));
        mNativeAdView.setStarRatingView(mNativeAdView.findViewById(R.id.ad_rating));
        mNativeAdView.setStoreView(mNativeAdView.findViewById(R.id.ad_store));
        mNativeAdView.setAdvertiserView(mNativeAdView.findViewById(R.id.id_advertiser));


        ((TextView) mNativeAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());
        // Without media content the MediaView is hidden and never registered with setMediaView.
        if (adFromGoogle.getMediaContent() == null) {
            mediaView.setVisibility(View.GONE);
        } else {
            mNativeAdView.setMediaView(mediaView);
        }


        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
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

        // Called last, after every asset view is registered and filled, so the ad is tied to the
        // completed view.
        mNativeAdView.setNativeAd(adFromGoogle);

    }



}
