/*
 * Shows shoulder exercises in a RecyclerView and opens the exercise Activity for a tapped row.
 * onCreateViewHolder inflates the shared cardviewlist card, and onBindViewHolder fills it from an
 * ExerciseNameConst, then attaches a position-keyed click listener. Positions 0 to 5 map in order
 * from MilitaryPress to UpRightRows, so the caller's list must use the same order. Without that,
 * the text on a card and the screen it opens fall out of step.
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

public class RecycleAdopterHolderShoulder extends RecyclerView.Adapter<RecycleAdopterHolderShoulder.RecycleViewHolder> {

    /**
     * Context used to inflate cards, load drawables and start the exercise screens.
     */
    private Context mCtx;
    /**
     * Entries in display order; an entry's index decides the screen its tap opens.
     */
    private List<ExerciseNameConst> exerciseList;
    public RecycleAdopterHolderShoulder(Context mCtx, List<ExerciseNameConst> exerciseList) {
        this.mCtx = mCtx;
        this.exerciseList = exerciseList;
    }
    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // All rows share one card layout, because viewType is ignored.
        View view = inflater.inflate(R.layout.cardviewlist, null);
        return new RecycleViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        // A position outside the list throws IndexOutOfBoundsException, so list changes must reach
        // the RecyclerView.
        ExerciseNameConst enc = exerciseList.get(position);

        holder.textViewExercise.setText(enc.getExercises());
        // getImage must give a drawable resource id, or Resources.NotFoundException is thrown.
        holder.imageView.setImageDrawable(mCtx.getResources().getDrawable(enc.getImage()));
        // Every bind replaces the holder's listener, so the captured position matches the row as
        // last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No default case exists: position 6 or above does nothing. For example, position
                // 4 opens CableFrontRaise.
                switch (position){
                    case 0:
                        Intent intent = new Intent(mCtx, MilitaryPress.class);

                        mCtx.startActivity(intent);
                        break;
                    case 1:
                        Intent intentTwo = new Intent(mCtx, DumbellShoulderPress.class);

                        mCtx.startActivity(intentTwo);
                        break;
                    case 2:
                        Intent intentThree = new Intent(mCtx, DumbellLateralRaise.class);

                        mCtx.startActivity(intentThree);
                        break;
                    case 3:
                        Intent intentFour = new Intent(mCtx, FrontDumbellRaise.class);

                        mCtx.startActivity(intentFour);
                        break;
                    case 4:
                        Intent intentFive = new Intent(mCtx, CableFrontRaise.class);

                        mCtx.startActivity(intentFive);
                        break;
                    case 5:
                        Intent intentSix = new Intent(mCtx, UpRightRows.class);

                        mCtx.startActivity(intentSix);
                        break;
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // Row count follows the list size; zero entries show an empty list.
        return exerciseList.size();
    }

    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewExercise;
        ImageView imageView;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            // The ids must exist in cardviewlist, else findViewById returns null and binding
            // fails.
            textViewExercise = itemView.findViewById(R.id.textViewExercises);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
