/*
 * Holds one ad row of a RecyclerView and binds a loaded NativeAd to it. The constructor looks up
 * the row's headline, body, price, store, advertiser, rating, icon and call-to-action views once,
 * so each later call to setUnifiedNativeAd only registers and fills them. Binding casts the row
 * view itself to NativeAdView, so the view passed in as itemView must be a NativeAdView at its
 * root. A reused holder keeps the same child views and is rebound to each new ad.
 */
package shri.complete.fitness.gymtrainingapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public   class AdTemplateViewHolder extends RecyclerView.ViewHolder {
    View ouItemView;
    NativeAdView nativeAdViewout;
    NativeAdView templateView;
    TextView HeadLine;
    RatingBar ad_rating;
    TextView ad_body;
    TextView ad_price;
    TextView ad_store;
    TextView ad_advertizer;
    ImageView ad_icon;
    Button call_action;



    /**
     * The lookups run under the row view once per holder. Binding works on that row view; the
     * second argument is only kept in nativeAdViewout.
     */
    public AdTemplateViewHolder(View itemView,NativeAdView nativeAdView) {
        super(itemView);
        ouItemView =   itemView;
        nativeAdViewout = nativeAdView;


        templateView =itemView.findViewById(R.id.ad_media1);
        HeadLine = ouItemView.findViewById(R.id.id_headline1);
        ad_rating = ouItemView.findViewById(R.id.ad_rating1);
        ad_body = ouItemView.findViewById(R.id.ad_body1);
        ad_price = ouItemView.findViewById(R.id.ad_price1);
        ad_store = ouItemView.findViewById(R.id.ad_store1);
        ad_advertizer = ouItemView.findViewById(R.id.id_advertiser1);
        ad_icon = ouItemView.findViewById(R.id.ad_icon1);
        call_action = ouItemView.findViewById(R.id.call_action_ad1);
    }

    /**
     * Fills the row from a loaded ad and registers its views and the ad with the row's ad view. The
     * headline is always set. Each optional asset the ad lacks is hidden with GONE, so the row
     * collapses instead of showing an empty field; each it has is shown again on a reused row.
     */
    public void setUnifiedNativeAd(NativeAd unifiedNativeAd){
        // The cast is on the stored row view, not on the second constructor argument, so a row
        // whose root is not a NativeAdView throws ClassCastException here.
        NativeAdView adView = (NativeAdView) ouItemView;
        // Registering each asset view lets the ad view attribute clicks and impressions on it to
        // the ad. Registration must happen before setNativeAd at the end of the method.
        adView.setHeadlineView(HeadLine);
        adView.setBodyView(ad_body);
        adView.setCallToActionView(call_action);
        adView.setIconView(ad_icon);
        adView.setPriceView(ad_price);
        adView.setStarRatingView(ad_rating);
        adView.setStoreView(ad_store);
        adView.setAdvertiserView(ad_advertizer);
        // The headline is the one asset set without a null check, so its view is never hidden.
        HeadLine.setText(unifiedNativeAd.getHeadline());
        if ( unifiedNativeAd.getBody() == null) {
            ad_body.setVisibility(View.GONE);
        } else {
            ad_body.setVisibility(View.VISIBLE);
            ad_body.setText(unifiedNativeAd.getBody());
        }
        if ( unifiedNativeAd.getCallToAction() == null){
            call_action.setVisibility(View.GONE);
        } else {
            call_action.setVisibility(View.VISIBLE);
            call_action.setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            ad_icon.setVisibility(View.GONE);
        } else {
            ad_icon.setVisibility(View.VISIBLE);
            ad_icon.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
        }

        if ( unifiedNativeAd.getPrice() == null){
            ad_price.setVisibility(View.GONE);
        } else {
            ad_price.setVisibility(View.VISIBLE);
            ad_price.setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStarRating() == null){
            ad_rating.setVisibility(View.GONE);
        } else {
            ad_rating.setVisibility(View.VISIBLE);
            // The SDK gives the rating as a Double and RatingBar takes a float, so 4.5 becomes
            // 4.5f.
            ad_rating.setRating(unifiedNativeAd.getStarRating().floatValue());
        }

        if (unifiedNativeAd.getStore() == null){
            ad_store.setVisibility(View.GONE);
        } else {
            ad_store.setVisibility(View.VISIBLE);
            ad_store.setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getAdvertiser() == null){
            ad_advertizer.setVisibility(View.GONE);
        } else {
            ad_advertizer.setVisibility(View.VISIBLE);
            ad_advertizer.setText(unifiedNativeAd.getAdvertiser());
        }
        // Runs last so the ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(unifiedNativeAd);


    }



}
