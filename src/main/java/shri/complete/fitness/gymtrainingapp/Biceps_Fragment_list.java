/*
 * Shows a vertical list of biceps exercises and one native ad in the ad_frameLayoutBiceps frame.
 * onCreateView builds the list from two parallel arrays, then builds an AdLoader for the ad unit
 * named by a string resource and starts a load. When an ad arrives, the listener inflates
 * native_ad_layout, fills it through mapNativeAdToLayoutBiceps and swaps it into the frame. When a
 * load fails, the listener requests again through the same loader, counting attempts in adRetries.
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

import androidx.annotation.Nullable;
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

public class Biceps_Fragment_list extends Fragment {
    RecyclerView recyclerView ;


    /**
     * classes and Images are parallel arrays read by the same index, so both must keep the same
     * length and order.
     */
    String classes[] ={"ChinUp","BicepsCurls","DumbellBicepsCurls","PreacherCurls",
            "CableCurls","ConcentrationCurls"};
    int Images[]={R.drawable.chinups,R.drawable.bicepsculrs,R.drawable.dumbellbice,
            R.drawable.preacher,R.drawable.cablecurl,R.drawable.concentrationcurls};
    AdLoader adLoader;
    /**
     * The counter is a field, so it counts failures across every load this fragment instance
     * makes. Failures seen at 0, 1 and 2 each retry; the fourth failure sees 3 and stops. That
     * gives at most four requests in all.
     */
    int adRetries;
    FrameLayout nativeAdFrameLayout;


    List<ExerciseNameConst> exerciseNameConst;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View  v = inflater.inflate(R.layout.biceps_fragment_list,container,false);
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        exerciseNameConst = new ArrayList<>();

        for (int i=0;i<classes.length;i++){
            exerciseNameConst.add(new ExerciseNameConst(classes[i],Images[i]));


        }

        RecycleAdopterHolderBiceps recycleAdopterHolderBiceps = new RecycleAdopterHolderBiceps(getContext(),exerciseNameConst);

        recyclerView.setAdapter(recycleAdopterHolderBiceps);

        // getContext and getString need the fragment to be attached, which holds while
        // onCreateView runs.
        adLoader = new AdLoader.Builder(getContext(),getString(R.string.ads_native_biceps))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The frame is looked up in the view built by this onCreateView, which the
                        // listener holds on to.
                        nativeAdFrameLayout =  v.findViewById(R.id.ad_frameLayoutBiceps);
                        // The view is inflated with no parent so that it can be added to the frame
                        // below. The root of native_ad_layout must be a NativeAdView, or this cast
                        // throws.
                        NativeAdView ad_view1= (NativeAdView) inflater.inflate(R.layout.native_ad_layout,null);
                         mapNativeAdToLayoutBiceps(nativeAd,ad_view1);
                        // The frame is cleared first, so it shows only the newest ad if this
                        // listener runs more than once.
                        nativeAdFrameLayout.removeAllViews();
                        nativeAdFrameLayout.addView(ad_view1);

                    }
                })
                .withAdListener(new AdListener(){
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d("navefailed","native ad failed to load");
                        // A failed load issues a fresh request through the same loader right away,
                        // at most three times.
                        if (adRetries++ < 3) {
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // Starts the first request; any further requests come only from the retry in the failure
        // listener.
        adLoader.loadAd(new AdRequest.Builder().build());
        return v;

    }
    /**
     * Registers each asset view of the freshly inflated ad view, fills the assets the ad provides,
     * hides with GONE the ones it lacks, and binds the ad last with setNativeAd. Nothing is set
     * back to VISIBLE here, which works because each ad gets a newly inflated view.
     */
    public void mapNativeAdToLayoutBiceps(NativeAd adFromGoogle, NativeAdView mNativeAdView) {

       // The media view is fetched directly because it is registered only when the ad has media
       // content.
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

        // With media content, the MediaView is registered for the SDK to fill. Without it, the
        // view is hidden and never registered.
        if(adFromGoogle.getMediaContent() ==null){
            mediaView.setVisibility(View.GONE);
        } else {
            mNativeAdView.setMediaView(mediaView);
        }

        if ( adFromGoogle.getBody() == null) {
            mNativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getBodyView()).setText(adFromGoogle.getBody());
        }
        if ( adFromGoogle.getCallToAction() == null){
            mNativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) mNativeAdView.getCallToActionView()).setText(adFromGoogle.getCallToAction());
        }
        if (adFromGoogle.getIcon() == null) {
            mNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) mNativeAdView.getIconView()).setImageDrawable(adFromGoogle.getIcon().getDrawable());
        }

        if ( adFromGoogle.getPrice() == null){
            mNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getPriceView()).setText(adFromGoogle.getPrice());
        }

        if (adFromGoogle.getStarRating() == null){
            mNativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) mNativeAdView.getStarRatingView()).setRating(adFromGoogle.getStarRating().floatValue());
        }

        if (adFromGoogle.getStore() == null){
            mNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getStoreView()).setText(adFromGoogle.getStore());
        }

        if (adFromGoogle.getAdvertiser() == null){
            mNativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getAdvertiserView()).setText(adFromGoogle.getAdvertiser());
        }

        // Runs last so the ad is attached only after all asset views are registered and filled.
        mNativeAdView.setNativeAd(adFromGoogle);

    }

}
