/*
 * Shows the diet list: onCreateView pairs each food name with the drawable at the same index,
 * wraps the pairs as ExerciseNameConst items and hands them to a RecycleAdopterHolderFood adapter
 * on a vertical RecyclerView.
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

public class Diet_fragment_list extends Fragment {

    RecyclerView recyclerView;
    List<ExerciseNameConst> exerciseNameConst;
    /**
     * Parallel arrays of twelve entries each; the loop below reads images[i] for every index of
     * classes, so both must change together when an item is added or removed.
     */
    String[] classes = {"Water","Banana","Eggs","BreakFast","Fruits","Phulka",
                         "BlackEyedPeas","Lunch","CoconutWater","GroundNuts","Milk","Dinner"};
    int[] images = {R.drawable.water, R.drawable.banana, R.drawable.egg, R.drawable.breakfast,
                    R.drawable.fruits, R.drawable.phulka, R.drawable.peas, R.drawable.lunch,
                    R.drawable.coconut,R.drawable.nuts, R.drawable.milk, R.drawable.dinner};



    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public Diet_fragment_list() {
        //empty constructor

    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.diet_fragment_list, container, false);



        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        exerciseNameConst= new ArrayList<>();


        for (int i=0; i<classes.length;i++){
            ExerciseNameConst ar= new ExerciseNameConst(classes[i],images[i]);
            exerciseNameConst.add(ar);

        }

        RecycleAdopterHolderFood rah = new RecycleAdopterHolderFood(getContext(), exerciseNameConst);
        recyclerView.setAdapter(rah);
        return rootView;

    }
}
