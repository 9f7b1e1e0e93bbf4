/*
 * Wires the tab strip and the pager together in onCreate and routes three menu items to their
 * activities. The page count handed to PageAdoptor comes from the tabs declared in activity_main,
 * so the pager always has as many pages as that layout has tabs. Two listeners then keep tab
 * selection and pager position in step in both directions.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Main screen: the tabs of activity_main over a ViewPager fed by PageAdoptor, and an options menu
 * that opens the timer, the abs list and the privacy policy.
 */
public class MainActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PageAdoptor(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swiping the pager selects the matching tab, and the next listener does the reverse;
        // dropping either one leaves that side stale.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the click consumed; unknown ids fall through to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.timer:
                startActivity(new Intent(this, TimerActivity.class));
                return true;
            case R.id.abs:
                startActivity(new Intent(this, AbsActivity.class));
                return true;
            case R.id.privacy_policy:
                startActivity(new Intent(this, Privacy_Policy.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
