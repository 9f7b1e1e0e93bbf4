/*
 * Shows a vertical list of back exercises. onCreateView pairs each name in classes with the
 * drawable at the same index in Images, wraps each pair as an ExerciseNameConst and hands the list
 * to RecycleAdopterHolderBack.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class  Back_Fragment_list extends Fragment {
    RecyclerView      recyclerView ;
    /**
     * classes and Images are parallel arrays read by the same index. An entry added to classes
     * without a matching drawable in Images throws ArrayIndexOutOfBoundsException in the loop.
     */
    String classes[] ={"LatsPullDown","SeatedCableRow","CloseGripFrontLatPullDown",
                        "BentOverBarbellRow","TBarRow","DumbellRows"};

    int Images[]={R.drawable.pulldown,R.drawable.seatedcablerow,R.drawable.closepullup2,
                          R.drawable.back,R.drawable.tbar1,R.drawable.onearmrows};


    List<ExerciseNameConst> exerciseNameConst;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.back__fragment_list,container,false);

        recyclerView=view.findViewById(R.id.recyclerView);
        // The RecyclerView's own size does not depend on the adapter's contents, so changes to the
        // items skip a full relayout.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is rebuilt on each onCreateView, so a recreated view does not get duplicate
        // rows.
        exerciseNameConst =new ArrayList<>();

         for (int i=0;i<classes.length;i++){
            exerciseNameConst.add(new ExerciseNameConst(classes[i],Images[i]));


        }

        RecycleAdopterHolderBack recyleViewBack = new RecycleAdopterHolderBack(getContext(),exerciseNameConst);
        recyclerView.setAdapter(recyleViewBack);
        return view;
    }
}
