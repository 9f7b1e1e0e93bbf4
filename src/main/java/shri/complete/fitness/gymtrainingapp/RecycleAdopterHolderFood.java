/*
 * Fills a RecyclerView with food rows and opens a separate Activity for the row that is tapped.
 * The RecyclerView calls onCreateViewHolder to inflate the shared cardviewlist card. It then calls
 * onBindViewHolder to copy one ExerciseNameConst's text and image into that card and to attach a
 * click listener. The listener chooses its target only from the row index, so the list passed in
 * must follow the same order as the switch: position 0 opens Water and position 11 opens Dinner.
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

public class RecycleAdopterHolderFood extends RecyclerView.Adapter<RecycleAdopterHolderFood.RecycleViewHolder> {

    /**
     * Context used to inflate the cards, load their drawables and start the detail Activities.
     */
    private Context mCtx;
    /**
     * Rows in display order; an entry's index decides which screen its tap opens, and the list's
     * size is the item count.
     */
    private List<ExerciseNameConst> exerciseList;

    public RecycleAdopterHolderFood(Context mCtx, List<ExerciseNameConst> exerciseList) {

        this.mCtx = mCtx;
        this.exerciseList = exerciseList;

    }
    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Every row gets the same card, because viewType is never read.
        View view = inflater.inflate(R.layout.cardviewlist, null);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
        // Throws IndexOutOfBoundsException when position is not below the list size, so the list
        // may only change if the RecyclerView is told about it.
        ExerciseNameConst enc = exerciseList.get(position);

        holder.textViewExercise.setText(enc.getExercises());
        // getImage is passed to Resources.getDrawable, so it must be a drawable resource id; an
        // unknown id throws Resources.NotFoundException.
        holder.imageView.setImageDrawable(mCtx.getResources().getDrawable(enc.getImage()));
        // Binding a recycled holder replaces its old listener, so the captured position is the one
        // from that holder's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the row index to a screen; for example, tapping the fourth card (position
                // 3) opens BreakFast, and position 9 opens GroundNuts.
                switch (position) {
                    case 0:
                        Intent intentWater = new Intent(mCtx, Water.class);
                        mCtx.startActivity(intentWater);
                        break;
                    case 1:
                        Intent intentBanana = new Intent(mCtx, Banana.class);
                        mCtx.startActivity(intentBanana);
                        break;
                    case 2:
                        Intent intentEggs = new Intent(mCtx, Eggs.class);
                        mCtx.startActivity(intentEggs);
                        break;
                    case 3:
                        Intent intentBreakFast = new Intent(mCtx, BreakFast.class);
                        mCtx.startActivity(intentBreakFast);
                        break;
                    case 4:
                        Intent intentFruits = new Intent(mCtx, Fruits.class);
                        mCtx.startActivity(intentFruits);
                        break;
                    case 5:
                        Intent intentPhulka = new Intent(mCtx, Phulka.class);
                        mCtx.startActivity(intentPhulka);
                        break;
                    case 6:
                        Intent intentBlackEyedPeas = new Intent(mCtx, BlackEyedPeas.class);
                        mCtx.startActivity(intentBlackEyedPeas);
                        break;
                    case 7:
                        Intent intentLunch = new Intent(mCtx, Lunch.class);
                        mCtx.startActivity(intentLunch);
                        break;
                    case 8:
                        Intent intentCoconutWater = new Intent(mCtx, CoconutWater.class);
                        mCtx.startActivity(intentCoconutWater);
                        break;
                    case 9:
                        Intent intentGrondNuts = new Intent(mCtx, GroundNuts.class);
                        mCtx.startActivity(intentGrondNuts);
                        break;
                    case 10:
                        Intent intentMilk = new Intent(mCtx, Milk.class);
                        mCtx.startActivity(intentMilk);
                        break;
                    case 11:
                        Intent intentDinner = new Intent(mCtx, Dinner.class);
                        mCtx.startActivity(intentDinner);
                        break;
                    // Rows at position 12 or beyond are still shown, but a tap on them starts
                    // nothing.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list shows no rows and nothing is bound.
        return exerciseList.size();
    }


    /**
     * Keeps the card's title and image views in fields, so each bind reuses them instead of
     * searching the view tree again.
     */
    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewExercise;
        ImageView imageView;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            // Both ids must exist in cardviewlist; otherwise findViewById returns null, and
            // binding fails with a NullPointerException.
            textViewExercise = itemView.findViewById(R.id.textViewExercises);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
