/*
 * Builds a list screen of quote categories plus a native ad placed in a separate frame.
 * onCreateView inflates the layout, turns the parallel classes and images arrays into
 * ExerciseNameConst items for a RecycleAdopterHolderProducts adapter, and starts a native ad
 * request. When an ad arrives, the listener inflates an ad layout, fills it through
 * mapNativeAdToLayoutQuotes and puts it in the frame. When a load fails, the listener reuses the
 * same adLoader to request again, counting attempts in adRetries.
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

public class Product_Fragment_list extends Fragment {

    RecyclerView recyclerView;
    List<ExerciseNameConst> exerciseNameConst;
    /**
     * Parallel to images: entry i of each array forms list item i, so both arrays must keep the
     * same order, and images must be at least as long as classes.
     */
    String[] classes = {"Fitness Quotes ","Motivational Quotes"};
    int[] images = {R.drawable.fitness_quotes, R.drawable.motivition_quotes};
    AdLoader adLoader;
    /**
     * Starts at 0 and is compared before being incremented, so failures seen with values 0, 1 and
     * 2 each trigger a new request, and the failure seen with value 3 does not.
     */
    int adRetries;
    FrameLayout nativeAdFrameLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_product_list, container, false);

        recyclerView = v.findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        exerciseNameConst = new ArrayList<>();


        // The two entries give two items, ("Fitness Quotes ", fitness_quotes) and ("Motivational
        // Quotes", motivition_quotes).
        for (int i = 0; i < classes.length; i++) {
            exerciseNameConst.add(new ExerciseNameConst(classes[i],
                    images[i]));

        }

        adLoader = new AdLoader.Builder(getContext(), getString(R.string.ads_native_uid))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // The frame is looked up in v, the view captured from onCreateView, so the
                        // ad goes into this fragment's own layout.
                        nativeAdFrameLayout = v.findViewById(R.id.ad_frameLayoutQuotes);
                        // Inflated without a parent because it is attached to the frame by hand
                        // below.
                        NativeAdView adView = (NativeAdView) inflater
                                .inflate(R.layout.native_ad_layout, null);

                        mapNativeAdToLayoutQuotes(nativeAd, adView);
                        // Emptying the frame first means each newly loaded ad replaces the
                        // previous one instead of stacking beside it.
                        nativeAdFrameLayout.removeAllViews();
                        nativeAdFrameLayout.addView(adView);


                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("navefailed", "native ad failed to load");
                        // A failed load immediately starts a new request with the same loader, at
                        // most three times.
                        if (adRetries++ < 3) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // Starts the first request; its result arrives later on the listeners above, after
        // onCreateView has already returned v.
        adLoader.loadAd(new AdRequest.Builder().build());

        RecycleAdopterHolderProducts adopterHolder = new RecycleAdopterHolderProducts(getContext(), exerciseNameConst);
        recyclerView.setAdapter(adopterHolder);

        return v;
    }

/**
 * Binds one loaded NativeAd into an inflated NativeAdView. It first registers each asset view with
 * the ad view by id, then fills each asset the ad supplies and hides the view of each asset that
 * is null, and finally attaches the ad. The headline is set with no null check, so the layout must
 * hold id_headline as a TextView.
 */
public void mapNativeAdToLayoutQuotes(NativeAd adFromGoogle, NativeAdView mNativeAdView) {
    MediaView mediaView = mNativeAdView.findViewById(R.id.ad_media);
    mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.id_headline));
    mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.ad_body));
    mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.call_action_ad));
    mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.ad_icon));
    mNativeAdView.setPriceView(mNativeAdView.findViewById(R.id.ad_price));
    mNativeAdView.setStarRatingView(mNativeAdView.findViewById(R.id.ad_rating));
    mNativeAdView.setStoreView(mNativeAdView.findViewById(R.id.ad_store));
    mNativeAdView.setAdvertiserView(mNativeAdView.findViewById(R.id.id_advertiser));

    ((TextView) mNativeAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());

    // Media is hidden when absent; otherwise the MediaView is registered so the SDK can place the
    // ad's image or video in it.
    if (adFromGoogle.getMediaContent() == null) {
        mediaView.setVisibility(View.GONE);

    } else {
        mNativeAdView.setMediaView(mediaView);
    }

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

    // getStarRating returns a Double, which is converted with floatValue for the RatingBar; for
    // example, 4.5 becomes 4.5f.
    if (adFromGoogle.getStarRating() == null) {
        mNativeAdView.getStarRatingView().setVisibility(View.GONE);
    } else {
        ((RatingBar) mNativeAdView.getStarRatingView()).setRating(adFromGoogle.getStarRating().floatValue());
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

    // Called last, after every asset view is registered and filled, so the ad is tied to the fully
    // populated layout.
    mNativeAdView.setNativeAd(adFromGoogle);

}


}
