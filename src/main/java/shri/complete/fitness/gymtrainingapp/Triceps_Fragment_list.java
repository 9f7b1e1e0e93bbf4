/*
 * Shows the triceps exercises as a vertical list: each name in classes is paired with the drawable
 * at the same index in images, wrapped as an ExerciseNameConst and passed to
 * RecycleAdopterHolderTriceps, which the RecyclerView displays.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Triceps_Fragment_list extends Fragment {
    String [] classes = {"DumbellExtension","InclineTriceps","CableTricepPushdown",
            "CloseGripBenchPress","NarrowGripPushUps"};

    int [] images = {R.drawable.dumbellextension,R.drawable.inclinetriceps,R.drawable.cabletricepspushdown,
            R.drawable.closegripbenchpress,R.drawable.narrowpushup};
    RecyclerView recyclerView;
    List<ExerciseNameConst> exerciseNameConst;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.triceps_fragment_list, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        exerciseNameConst =new ArrayList<>();
        // The loop walks classes, so images needs at least as many entries; both hold five now,
        // giving five items, and index 3, for example, pairs CloseGripBenchPress with
        // closegripbenchpress.
        for(int i=0;i< classes.length;i++)
        {
            exerciseNameConst.add(new ExerciseNameConst(classes[i], images[i]));
        }

        RecycleAdopterHolderTriceps myAdapter = new RecycleAdopterHolderTriceps( getContext(),exerciseNameConst);

        recyclerView.setAdapter(myAdapter);
        return view;
    }




}
