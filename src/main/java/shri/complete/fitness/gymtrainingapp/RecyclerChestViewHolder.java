/*
 * Looks up a card's title TextView and ImageView once and keeps them in fields for later binding;
 * both ids must exist in the inflated layout.
 */
package shri.complete.fitness.gymtrainingapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerChestViewHolder extends RecyclerView.ViewHolder {

    TextView textViewExercise;
    ImageView imageView;

    public RecyclerChestViewHolder(View itemView) {
        super(itemView);

        textViewExercise = itemView.findViewById(R.id.textViewExercises);
        imageView = itemView.findViewById(R.id.imageView);
    }
}
