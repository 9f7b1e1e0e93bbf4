/*
 * Lists entries in a RecyclerView and opens a quotes screen for the one that is tapped. Rows use
 * the shared cardviewlist card and are bound from ExerciseNameConst items. The click listener only
 * knows the row index: 0 opens FitnessQuotes_Firebase and 1 opens MotivationalQuotes_Firebase, so
 * the fitness entry must come first in the list.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecycleAdopterHolderProducts extends RecyclerView.Adapter<RecycleAdopterHolderProducts.RecycleViewHolder> {

    private Context mCtx;
    /**
     * Entries in display order; only the first two indexes lead anywhere on tap.
     */
    private List<ExerciseNameConst> exerciseList;

    public RecycleAdopterHolderProducts(Context mCtx, List<ExerciseNameConst> exerciseList) {

        this.mCtx = mCtx;
        this.exerciseList = exerciseList;

    }
    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.cardviewlist, null);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        ExerciseNameConst enc = exerciseList.get(position);

        holder.textViewExercise.setText(enc.getExercises());
        // getImage must be a drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        holder.imageView.setImageDrawable(mCtx.getResources().getDrawable(enc.getImage()));
        // Rebinding a recycled holder swaps in a listener for the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 2 and above match no case, so those rows are shown but ignore taps.
                switch (position){
                    case 0:
                        Intent intent = new Intent(mCtx, FitnessQuotes_Firebase.class);

                        mCtx.startActivity(intent);
                        break;
                    case 1:
                        Intent intentMotivationalquotes = new Intent(mCtx, MotivationalQuotes_Firebase.class);

                        mCtx.startActivity(intentMotivationalquotes);
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equals the list size; a list with more than two entries shows rows that open nothing.
        return exerciseList.size();
    }


    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewExercise;
        ImageView imageView;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            // Both ids must exist in cardviewlist, or the fields are null and binding throws.
            textViewExercise = itemView.findViewById(R.id.textViewExercises);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
