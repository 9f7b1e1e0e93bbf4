/*
 * Adapter that shows each ExerciseNameConst in the given list as a card with its name and image,
 * and opens a back exercise screen when a card is tapped. The list is kept by reference, and
 * onCreateViewHolder inflates one card layout per holder. onBindViewHolder fills the card and
 * picks the target activity from the item's position.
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

public class RecycleAdopterHolderBack extends RecyclerView.Adapter<RecycleAdopterHolderBack.RecycleViewHolder> {

    private Context mCtx;
    private List<ExerciseNameConst> exerciseList;

    public RecycleAdopterHolderBack(Context mCtx, List<ExerciseNameConst> exerciseList) {
        this.mCtx = mCtx;
        // The adapter and the caller share one list object, so getItemCount always reads that
        // list's current size.
        this.exerciseList = exerciseList;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the card's root layout params are not taken from the
        // RecyclerView.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.cardviewlist, null);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        final ExerciseNameConst enc = exerciseList.get(position);
        holder.textViewExercise.setText(enc.getExercises());
        holder.imageView.setImageDrawable(mCtx.getResources().getDrawable(enc.getImage()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time: positions 0 to 5 open six activities,
                // and any card from position 6 onward does nothing when tapped.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(mCtx, LatsPullDown.class);
                        mCtx.startActivity(intent);
                        break;

                    case 1:
                        Intent intent1 = new Intent(mCtx,SeatedCableRow.class);
                        mCtx.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mCtx, CloseGripFrontLatPullDown.class);
                        mCtx.startActivity(intent2);
                        break;

                    case 3:
                        Intent intent3 = new Intent(mCtx, BentOverBarbellRow.class);
                        mCtx.startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(mCtx, TBarRow.class);
                        mCtx.startActivity(intent4);
                        break;

                    case 5:
                        Intent intent5 = new Intent(mCtx,DumbellRows.class);
                        mCtx.startActivity(intent5);
                        break;
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return exerciseList.size();
    }

    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewExercise;
        ImageView imageView;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            // Looks up the name and image views once per holder, so binding only has to set their
            // contents.
            textViewExercise = itemView.findViewById(R.id.textViewExercises);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
