/*
 * Builds the abs list from three parallel arrays and turns a row tap into an activity start. The
 * tapped position is used as an index into screens, so web, imageId and screens must keep the same
 * length and order. Adding a name without a matching screen makes that row's tap throw
 * ArrayIndexOutOfBoundsException.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Abs exercise list: rows through CustomList; row i opens screens[i].
 */
public class AbsActivity extends AppCompatActivity {
    String[] web = {"DumBellCrunch", "DumBellTwist", "MountionClimbing", "Plank"};
    Integer[] imageId = {R.drawable.crunch, R.drawable.twist, R.drawable.climbing, R.drawable.plank};
    Class<?>[] screens = {DumBellCrunch.class, DumBellTwist.class, MountionClimbing.class, Plank.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abs);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new CustomList(this, web, imageId));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the third row gives position 2, which starts MountionClimbing.
                startActivity(new Intent(AbsActivity.this, screens[position]));
            }
        });
    }
}
