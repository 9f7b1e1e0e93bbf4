/*
 * Builds a scrolling list of shoulder exercises and, alongside it, loads one native ad into a
 * frame in the same layout. onCreateView pairs each entry of classes with the drawable at the same
 * index in images, wraps each pair as an ExerciseNameConst and hands the list to
 * RecycleAdopterHolderShoulder. It also builds an AdLoader: on success, its callback inflates
 * native_ad_layout, fills it through mapNativeAdToLayoutShoulder and places it in the frame; on
 * failure, its listener re-requests on the same loader. The ad loads asynchronously, so the list
 * is shown without waiting and the ad appears whenever it arrives.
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

import androidx.annotation.NonNull;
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

public class Shoulder_Fragment_list extends Fragment {


    /**
     * Entries are matched to images by position, so both arrays must keep the same order; the loop
     * walks classes, so an images array shorter than classes throws
     * ArrayIndexOutOfBoundsException.
     */
    String [] classes = {"MilitaryPress","DumbellShoulderPress","DumbellLateralRaise","FrontDumbellRaise",
            "CableFrontRaise","UpRightRows"};
    int [] images = {R.drawable.militarypress,R.drawable.shoulderpress,R.drawable.sidelateralraise,
            R.drawable.frontdumbell,R.drawable.raise,R.drawable.uprightrows};
    RecyclerView recyclerView;
    List<ExerciseNameConst> exerciseNameConst;
    FrameLayout nativeAdFrameLayout;
    AdLoader adLoader;
    /**
     * adRetries counts failed native-ad loads; it starts at 0 for each fragment instance and is
     * never reset, so the retry cap holds for the fragment's whole life.
     */
    int adRetries;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.shoulder__fragment_list, container, false);

        recyclerView =v. findViewById(R.id.recyclerView);
        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so it
        // can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        exerciseNameConst =new ArrayList<>();
        // With the six current names this builds six items; for example, index 2 pairs
        // DumbellLateralRaise with sidelateralraise.
        for(int i=0;i< classes.length;i++)
        {
            exerciseNameConst.add(new ExerciseNameConst(classes[i],images[i]));
        }

        RecycleAdopterHolderShoulder myAdapter = new RecycleAdopterHolderShoulder( getContext(),exerciseNameConst);
        // The ad callbacks capture v and inflater from this call, so an ad that arrives later is
        // still placed into this fragment's view.
        adLoader = new AdLoader.Builder(getContext(), getString(R.string.ads_native_shoulder))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        // The placeholder FrameLayout in the fragment layout where the ad is placed.
                        nativeAdFrameLayout = v.findViewById(R.id.ad_frameLayoutShoulder);

                        // The ad layout is in native_ad_layout.xml in the res/layout folder
                        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ad_layout, null);
                        // This method sets the text, images and the native ad, etc into the ad view.
                        mapNativeAdToLayoutShoulder(nativeAd, adView);
                        // Clearing first makes a newly loaded ad replace whatever the frame holds
                        // instead of stacking beside it.
                        nativeAdFrameLayout.removeAllViews();
                        // Add the Ad view into the ad container.

                        nativeAdFrameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Log the failure and request another ad.
                        Log.d("navefailed","native ad failed to load");
                        // Each failure issues another request on the same loader, at most three
                        // times.
                        if (adRetries++ < 3) {
                            // Example: the first failure sees adRetries 0 and retries, the second
                            // and third see 1 and 2, and the fourth sees 3 and stops, so at most
                            // four requests are made in total.
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();
        // The request goes out before the adapter is attached; nothing here waits for it, and the
        // list is filled whatever the ad outcome.
        adLoader.loadAd(new AdRequest.Builder().build());
        recyclerView.setAdapter(myAdapter);
        return v;
    }


    /**
     * Registers each asset view of the inflated ad layout with the NativeAdView, fills every asset
     * the ad carries and hides the view of every asset it lacks. The casts require the layout to
     * hold TextViews for headline, body, price, store and advertiser, a Button for the call to
     * action, an ImageView for the icon and a RatingBar for the rating.
     */
    public void mapNativeAdToLayoutShoulder(NativeAd adFromGoogle, NativeAdView mNativeAdView) {

        MediaView mediaView = mNativeAdView.findViewById(R.id.ad_media);
        mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.id_headline));
        mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.ad_body));
        mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.call_action_ad));
        mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.ad_icon));
        mNativeAdView.setPriceView(mNativeAdView.findViewById(R.id.ad_price));
        mNativeAdView.setStarRatingView(mNativeAdView.findViewById(R.id.ad_rating));
        mNativeAdView.setStoreView(mNativeAdView.findViewById(R.id.ad_store));
        mNativeAdView.setAdvertiserView(mNativeAdView.findViewById(R.id.id_advertiser));

        // The headline is guaranteed to be in every NativeAd.
        ((TextView) mNativeAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (adFromGoogle.getMediaContent() == null){
            // Without media content the MediaView is hidden and never registered, so the ad view
            // has no media view set.
            mediaView.setVisibility(View.GONE);
        }else{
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

        // getStarRating returns a Double, which is converted to float for the RatingBar.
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

        // Binding comes last, after every asset view has been registered and filled, so the
        // NativeAdView links the ad to the finished layout.
        mNativeAdView.setNativeAd(adFromGoogle);
    }
}
