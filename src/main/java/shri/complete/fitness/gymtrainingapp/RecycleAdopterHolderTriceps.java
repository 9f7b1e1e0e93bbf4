/*
 * Shows triceps exercises in a RecyclerView and starts the matching exercise Activity when a row
 * is tapped. Cards come from the shared cardviewlist layout and are filled from ExerciseNameConst
 * text and drawable ids. Their click listeners pick a screen from the row index. Five positions
 * are wired, 0 for DumbellExtension through 4 for NarrowGripPushUps, so the list order must match.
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

public class RecycleAdopterHolderTriceps extends RecyclerView.Adapter<RecycleAdopterHolderTriceps.RecycleViewHolder> {

    /**
     * Context used for inflation, for drawable lookup and for launching the exercise screens.
     */
    private Context mCtx;
    /**
     * Entries in display order; the index alone decides the screen a tap opens.
     */
    private List<ExerciseNameConst> exerciseList;

    public RecycleAdopterHolderTriceps(Context mCtx, List<ExerciseNameConst> exerciseList) {

        this.mCtx = mCtx;
        this.exerciseList = exerciseList;

    }
    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Every row uses the same card, since viewType is not read.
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
        // Each bind sets a new listener, so a recycled holder opens the screen for its latest
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no default branch, so positions 5 and up do nothing when tapped;
                // position 1, for example, opens InclineTriceps.
                switch (position){
                    case 0:
                        Intent intent = new Intent(mCtx, DumbellExtension.class);
                        mCtx.startActivity(intent);
                        break;
                    case 1:
                        Intent intentTwo = new Intent(mCtx, InclineTriceps.class);
                        mCtx.startActivity(intentTwo);
                        break;
                    case 2:
                        Intent intentThree = new Intent(mCtx, CableTricepPushdown.class);
                        mCtx.startActivity(intentThree);
                        break;
                    case 3:
                        Intent intentFour = new Intent(mCtx, CloseGripBenchPress.class);
                        mCtx.startActivity(intentFour);
                        break;
                    case 4:
                        Intent intentFive = new Intent(mCtx, NarrowGripPushUps.class);
                        mCtx.startActivity(intentFive);
                        break;
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // Equals the list size; an empty list yields no rows.
        return exerciseList.size();
    }

    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewExercise;
        ImageView imageView;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            // Both ids must be in cardviewlist, or these fields are null and binding throws.
            textViewExercise = itemView.findViewById(R.id.textViewExercises);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
