/*
 * Shows fitness quotes from the Firebase Realtime Database node Quotes/fitness in a two-column
 * grid. onStart builds a FirebaseRecyclerAdapter over that node, binding each child's quote text
 * and image url, loaded with Picasso, into a BlogViewHolder, and onStop stops it. Tapping a cell
 * reads that child once by key and, when it has a quote, opens MainQuotesCopyPage with the quote
 * text and image url. A ProgressDialog shown in onCreate is closed by the adapter callbacks.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class FitnessQuotes_Firebase extends Activity {
    LinearLayoutManager mLayoutManager;
    private ProgressDialog progressDialog;

    /**
     * The same Quotes/fitness node the adapter queries; click handlers use it to read one quote
     * child by its key.
     */
    private DatabaseReference mdatabasereference;
    Query query1;
    FirebaseRecyclerAdapter<product_get_set, BlogViewHolder> firebaseRecyclerAdapter;
    RecyclerView recyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitnessquotes);
        progressDialog =new ProgressDialog( this);
        progressDialog.setMessage("Loading Please Wait...");
        // The dialog stays up until the first grid cell is created or the quotes have loaded.
        progressDialog.show();

        mdatabasereference = FirebaseDatabase.getInstance().getReference("Quotes").child("fitness");
        recyclerView=findViewById(R.id.recyclerViewGirdView);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt on each onStart along with the adapter; it selects every child of
        // Quotes/fitness, and FirebaseRecyclerOptions maps each one to a product_get_set.
        query1 = FirebaseDatabase.getInstance().getReference().child("Quotes").child("fitness");
        FirebaseRecyclerOptions<product_get_set> options = new FirebaseRecyclerOptions.Builder<product_get_set>()
                .setQuery(query1, product_get_set.class)
                .build();
        Log.d("Options", " data : " + options);
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<product_get_set, BlogViewHolder>(options) {
            @Override
            protected void onBindViewHolder(BlogViewHolder holder, final int position, product_get_set model) {
                holder.setname(model.getQuote());
                // setimage starts the image load and returns the url it was given, so the click
                // handler below can capture it.
                final String image_url = holder.setimage(model.getImage());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time instead of using the bound position,
                        // so it still matches the row after items above it are added or removed;
                        // getKey gives the child key under Quotes/fitness.
                        String quoteid = getRef(holder.getBindingAdapterPosition()).getKey();

                        Log.d("quoteid", " data : " + quoteid);
                        // A single-value read fetches the current child once; the listener is
                        // removed after it fires.
                        mdatabasereference.child(quoteid).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                String quotestext = dataSnapshot.child("quote").getValue(String.class);
                                String imageurl = dataSnapshot.child("image").getValue(String.class);

                                Log.d("quotestext", " data : " + quotestext);
                                Log.d("quotesimageurl", " data : " + image_url);
                                // A child with no quote field yields null here and the tap then
                                // does nothing; the url sent on is the one captured at bind time.
                                if (quotestext != null) {

                                    //changing activity

                                    Intent intent = new Intent(FitnessQuotes_Firebase.this, MainQuotesCopyPage.class);
                                    intent.putExtra("quotetext",quotestext);
                                    intent.putExtra("imageurl",image_url);
                                    startActivity(intent);

                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                Log.w("quoteid", databaseError.toException());
                            }
                        });

                    }

                });

            }

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_product, parent, false);

                // Runs for every holder the grid creates, not only the first, so the dismiss is
                // repeated as cells are built.
                progressDialog.dismiss();
                return new BlogViewHolder(view);
            }

            @Override
            public void onDataChanged() {
                // Also closes the dialog when the query returns no rows.
                progressDialog.dismiss();
            }

            @Override
            public void onError(DatabaseError error) {
                // On a query error no rows arrive, so the dialog is closed here instead of staying
                // up.
                progressDialog.dismiss();
            }
        };
        // startListening attaches the query listener; rows arrive asynchronously and fill the grid
        // once the adapter is set below.
        firebaseRecyclerAdapter.startListening();
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart builds and starts a new adapter, so this one stops listening here.
        firebaseRecyclerAdapter.stopListening();
    }
    /**
     * Keeps the cell's root view and looks up the text and image child views again on every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        View mView;

        public BlogViewHolder(View itemview) {
            super(itemview);
            mView = itemview;
        }

        public void setname(String name) {
            TextView quoteText = mView.findViewById(R.id.text1);
            quoteText.setText(name);
        }

        /**
         * Picasso loads the url asynchronously into productimage; the return value is the argument
         * unchanged.
         */
        public String setimage(String imageurl) {
            ImageView quoteImage = mView.findViewById(R.id.productimage);
            Picasso.get().load(imageurl).into(quoteImage);
            return imageurl;
        }
    }
}
