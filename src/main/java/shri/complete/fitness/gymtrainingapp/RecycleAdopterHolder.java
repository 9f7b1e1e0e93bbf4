/*
 * Adapter for a list that mixes exercise entries and native ads in one ArrayList<Object>. setData
 * and setAds each append to that list and refresh the whole view. getItemViewType tells the two
 * kinds apart by type, and onCreateViewHolder builds an ad holder or a card holder to match.
 * onBindViewHolder either hands the NativeAd to AdTemplateViewHolder or fills the card and wires a
 * click that opens a chest exercise screen chosen by position.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class RecycleAdopterHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items appear in the order they were appended; getItemViewType and the click switch both use
     * positions in this list.
     */
    private ArrayList<Object> data = new ArrayList<>();
    private static final int TYPE_AD = 0;
    private static final int TYPE_NORMAL = 1;
    private Context mCtx;
    private List<ExerciseNameConst> exerciseList;

    public RecycleAdopterHolder(Context mCtx) {
        this.mCtx = mCtx;
    }

    /**
     * Appends rather than replaces, so calling it twice lists the same exercises twice.
     */
    public void setData(ArrayList<ExerciseNameConst> data) {
        //add the data to the list

        this.data.addAll(data);

        //then inform the RecyclerView about the length of the List
        notifyDataSetChanged();
    }

    /**
     * Ads go after whatever is already in the list; for example, three exercises followed by two
     * ads puts the ads at positions 3 and 4.
     */
    public void setAds(ArrayList<NativeAd> ads) {
        //add the ads to the list
        data.addAll(ads);
        //inform the recyclerView
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For ads, the card layout is inflated twice: once with the parent's layout params and
        // once detached as a NativeAdView. Both views are passed to AdTemplateViewHolder.
        if (viewType == TYPE_AD) {
            View adsview = LayoutInflater.from(mCtx).inflate(R.layout.native_ad_card, parent, false);
            NativeAdView nativeView = (NativeAdView) LayoutInflater.from(mCtx).inflate(R.layout.native_ad_card, null);
            return new AdTemplateViewHolder(adsview, nativeView);
        } else {
            //return your items
            View view;
            view = LayoutInflater.from(mCtx).inflate(R.layout.cardviewlist, null);
            return new RecyclerChestViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        //make decision if the current item is an ad OR your normal item

        if (viewType == TYPE_AD) {
            Log.d("TYPE_AD", "ADTIme");
            //inflate your native ad view holder
            ((AdTemplateViewHolder) holder).setUnifiedNativeAd((NativeAd) data.get(position));


        } else {

            // The cast relies on getItemViewType having returned TYPE_NORMAL for this position.
            final ExerciseNameConst enc = (ExerciseNameConst) data.get(position);
            RecyclerChestViewHolder recyclerViewHolder = (RecyclerChestViewHolder) holder;
            recyclerViewHolder.textViewExercise.setText(enc.getExercises());
            recyclerViewHolder.imageView.setImageDrawable(mCtx.getResources().getDrawable(enc.getImage()));
            recyclerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the index in the mixed list, so any ad placed before an exercise
                    // shifts which screen that exercise opens. Indexes 0 to 7 map to eight
                    // activities, and any other index does nothing.
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(mCtx, PushUps.class);
                            mCtx.startActivity(intent);
                            break;

                        case 1:

                            Intent intent1 = new Intent(mCtx, PullUps.class);
                            mCtx.startActivity(intent1);
                            break;

                        case 2:

                            Intent intent2 = new Intent(mCtx, FlatBenchPress.class);
                            mCtx.startActivity(intent2);
                            break;

                        case 3:

                            Intent intent3 = new Intent(mCtx, InclineDumbellPress.class);
                            mCtx.startActivity(intent3);
                            break;

                        case 4:

                            Intent intent4 = new Intent(mCtx, DeclinePress.class);
                            mCtx.startActivity(intent4);
                            break;

                        case 5:

                            Intent intent5 = new Intent(mCtx, InclineDumbellFly.class);
                            mCtx.startActivity(intent5);
                            break;

                        case 6:

                            Intent intent6 = new Intent(mCtx, ChestDips.class);
                            mCtx.startActivity(intent6);
                            break;

                        case 7:

                            Intent intent7 = new Intent(mCtx, DumbellBentArmPullover.class);
                            mCtx.startActivity(intent7);
                            break;
                    }
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        return data.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Any NativeAd instance is an ad row; every other object is treated as an exercise and
        // cast to ExerciseNameConst when bound.
        if (data.get(position) instanceof NativeAd) {
            return TYPE_AD;
        }
        return TYPE_NORMAL;

    }


}
