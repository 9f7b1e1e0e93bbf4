/*
 * Activity that shows quotes stored under Quotes/motivational in Firebase Realtime Database as a
 * two-column grid and opens MainQuotesCopyPage for the tapped one. onCreate shows a progress
 * dialog and loads an interstitial that is shown as soon as it loads. onStart builds a
 * FirebaseRecyclerAdapter over the same node and starts it listening, and onStop stops it, so each
 * start gets a new adapter. A tap reads that quote again by its key before launching the copy page
 * with the text and the cell's image URL.
 */
package shri.complete.fitness.gymtrainingapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class MotivationalQuotes_Firebase extends Activity {
    LinearLayoutManager mLayoutManager;

    /**
     * Rebuilt in every onStart.
     */
    Query query1;
    /**
     * Points at the same node as query1; used only to read a single quote again by key when a cell
     * is tapped.
     */
    private DatabaseReference mdatabasereference;
    /**
     * Closed by whichever comes first of the first view holder, a data change or a load error.
     */
    private ProgressDialog progressDialog;
    RecyclerView recyclerView;
    String AD_UNIT_ID;
    private InterstitialAd interstitialAd;
    /**
     * Replaced by a new adapter in every onStart and stopped in onStop.
     */
    FirebaseRecyclerAdapter<motivation_get_set, BlogViewHolder> firebaseRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivationalquotes);

        // The dialog stays up until the adapter creates its first row view or the quotes have
        // loaded.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.show();

        mdatabasereference= FirebaseDatabase.getInstance().getReference("Quotes").child("motivational");

        recyclerView=findViewById(R.id.recyclerViewGirdView);
        // The interstitial ad unit comes from the string resource inter3.
        AD_UNIT_ID = getResources().getString(R.string.inter3);
        loadAd();
    }

    /**
     * Requests one interstitial; on success it installs the full-screen callback and shows the ad
     * at once. Nothing requests another ad afterwards, so at most one interstitial is shown per
     * onCreate.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAds) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = interstitialAds;
                Log.i("ContentValues", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so it isn't
                        // shown a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Set the reference to null so it isn't
                        // shown a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                // Shown as soon as it loads, which may be while the grid is still loading behind
                // the dialog.
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failure is only logged; no new request is made.
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }


    /**
     * The null check covers both an ad that never loaded and one already cleared by the callback.
     */
    private void showInterstitial() {
        // Show the ad only if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same path as mdatabasereference, built from the root reference.
        query1 = FirebaseDatabase.getInstance().getReference().child("Quotes").child("motivational");
        FirebaseRecyclerOptions<motivation_get_set> options =
                new FirebaseRecyclerOptions.Builder<motivation_get_set>()
                        .setQuery(query1,motivation_get_set.class)
                        .build();


        // Logs only the options object's string form, not the data.
        Log.d("Options"," data : "+options);

        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<motivation_get_set, MotivationalQuotes_Firebase.BlogViewHolder>(options) {
                    @Override
                    protected void onBindViewHolder(
                            MotivationalQuotes_Firebase.BlogViewHolder blogViewHolder,
                            final int i,
                            motivation_get_set model) {
                        // Each bind looks up its views again through the holder helpers.
                        blogViewHolder.setname(model.getQuote());
                        // setimage returns the URL it was given, so image_url is the model's image
                        // URL, captured by the click listener below.
                        String image_url=blogViewHolder.setimage(model.getImage());
                        blogViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // This is the key of the row at its current position; it is used
                                // to read that quote's fields again.
                                final String quoteid = getRef(blogViewHolder.getBindingAdapterPosition()).getKey();
                                // quoteid comes from getRef at the holder's current position.
                                Log.d("quoteid"," data : "+quoteid);

                                // The listener is removed after its first call, so a later change
                                // to this quote opens nothing.
                                mdatabasereference.child(quoteid).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                        // Fields are read by the child keys "quote" and "image";
                                        // getValue gives null when a child is absent.
                                        String quotestext=dataSnapshot.child("quote").getValue(String.class);
                                        String quotesimageurl=dataSnapshot.child("image").getValue(String.class);
                                        Log.d("quotestext"," data : "+quotestext);
                                        // Logs image_url, the URL from binding, not the
                                        // quotesimageurl just read.
                                        Log.d("quotesimageurl"," data : "+image_url);

                                        // A missing quote text, including a key that no longer
                                        // exists, opens nothing.
                                        if(quotestext!=null)
                                        {
                                            Intent i = new Intent(MotivationalQuotes_Firebase.this, MainQuotesCopyPage.class);
                                            i.putExtra("quotetext",quotestext);
                                            // The extra carries the URL captured at bind time, not
                                            // the freshly read quotesimageurl.
                                            i.putExtra("imageurl",image_url);
                                            startActivity(i);


                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError databaseError) {
                                        // Read failures are only logged; the tap then does
                                        // nothing.
                                        Log.w("quoteid", databaseError.toException());
                                    }
                                });
                            }
                        });
                    }


                    @Override
                    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.gridview_product, parent, false);
                        // Runs for every new holder, but only the first call has a dialog to
                        // close.
                        progressDialog.dismiss();
                        return new BlogViewHolder(view);
                    }

                    @Override
                    public void onDataChanged() {
                        // Also closes the dialog when there are no quotes under the node.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(@NonNull DatabaseError error) {
                        // Closes the dialog on a listening error too, leaving the grid empty.
                        progressDialog.dismiss();
                    }
                };
        // Until startListening is called the adapter receives no data and the grid stays empty.
        firebaseRecyclerAdapter.startListening();

        // Two columns, built with the application context.
        final GridLayoutManager gridLayoutManager=new GridLayoutManager(getApplicationContext(),2);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart builds and starts a new adapter, so this one stops listening here.
        firebaseRecyclerAdapter.stopListening();
    }



    /**
     * Holds the cell's root view and looks up its children by id on each call instead of caching
     * them.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        View mView;

        public BlogViewHolder(View itemView) {

            super(itemView);
            mView = itemView;

        }

        public void setname(String desc) {
            TextView quoteText=mView.findViewById(R.id.text1);
            quoteText.setText(desc);
        }

        /**
         * Starts an asynchronous Picasso load into productimage and returns the URL unchanged.
         */
        public String setimage(String imageurl) {
            ImageView quoteImage=mView.findViewById(R.id.productimage);
            Picasso.get().load(imageurl).into(quoteImage);

            return imageurl;
        }

    }
}
