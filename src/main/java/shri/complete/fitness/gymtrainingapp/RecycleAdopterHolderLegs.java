/*
 * Shows leg exercises in a RecyclerView and starts the matching exercise Activity when a row is
 * tapped. Rows are inflated from the shared cardviewlist layout and filled with text and a
 * drawable id from each ExerciseNameConst. Each row also gets a click listener keyed on its
 * position. Positions 0 to 5 are wired, from LegSquats through CalfMachine, so the list must
 * follow that order.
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

public class RecycleAdopterHolderLegs extends RecyclerView.Adapter<RecycleAdopterHolderLegs.RecycleViewHolder> {

    /**
     * Context used for inflation, for drawable lookup and for starting the exercise screens.
     */
    private Context mCtx;
    /**
     * Entries in display order; an entry's index picks the screen its tap opens.
     */
    private List<ExerciseNameConst> exerciseList;

    public RecycleAdopterHolderLegs(Context mCtx, List<ExerciseNameConst> exerciseList) {

        this.mCtx = mCtx;
        this.exerciseList = exerciseList;
    }
    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Every row uses the same card, since viewType is ignored.
        View view = inflater.inflate(R.layout.cardviewlist, null);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {

        // A position at or past the list size throws IndexOutOfBoundsException.
        ExerciseNameConst enc = exerciseList.get(position);

        holder.textViewExercise.setText(enc.getExercises());
        // getImage must return a drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        holder.imageView.setImageDrawable(mCtx.getResources().getDrawable(enc.getImage()));
        // Each bind installs a fresh listener, so a recycled holder carries the position of its
        // most recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no default branch: a tap at position 6 or higher matches no case and
                // does nothing. For example, position 2 opens FrontBarbellSquats.
                switch (position){
                    case 0:
                        Intent intent = new Intent(mCtx, LegSquats.class);
                        mCtx.startActivity(intent);
                        break;
                    case 1:
                        Intent intentTwo = new Intent(mCtx, BarBellSquats.class);
                        mCtx.startActivity(intentTwo);
                        break;
                    case 2:
                        Intent intentThree = new Intent(mCtx, FrontBarbellSquats.class);
                        mCtx.startActivity(intentThree);
                        break;
                    case 3:
                        Intent intentFour = new Intent(mCtx, MachineLegPress.class);
                        mCtx.startActivity(intentFour);
                        break;
                    case 4:
                        Intent intentFive = new Intent(mCtx, SumoDumbellPress.class);
                        mCtx.startActivity(intentFive);
                        break;
                    case 5:
                        Intent intentSix = new Intent(mCtx, CalfMachine.class);
                        mCtx.startActivity(intentSix);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows nothing.
        return exerciseList.size();
    }


    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewExercise;
        ImageView imageView;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            // The ids must be present in cardviewlist, or these fields stay null and binding
            // throws.
            textViewExercise = itemView.findViewById(R.id.textViewExercises);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
