/*
 * Pager adapter that maps tab positions 0 to 8 to new instances of each section's fragment list in
 * a fixed order, with the number of tabs supplied by the caller.
 */
package shri.complete.fitness.gymtrainingapp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PageAdoptor extends FragmentStatePagerAdapter {

    /**
     * Returned by getCount; with a count above 9, positions from 9 up reach the default branch and
     * get null.
     */
    int mNoOfTabs;


    public PageAdoptor(FragmentManager fragmentManager, int NumberOfTabs)
    {

        super(fragmentManager);
        this.mNoOfTabs=NumberOfTabs;
    }


    @Override
    public Fragment getItem(int i) {
        // Each call creates a new fragment; the state pager adapter calls this when a page's
        // fragment has to be created.
        switch (i) {
            case 0:
                return new ChestFragmentList();
            case 1:
                return new Shoulder_Fragment_list();
            case 2:
                return new Biceps_Fragment_list();
            case 3:
                return new Triceps_Fragment_list();
            case 4:
                return new Back_Fragment_list();
            case 5:
                return new Leg_Fragment_list();
            case 6:
                return new Diet_fragment_list();
            case 7:
                return new website();
            case 8:
                return new Product_Fragment_list();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNoOfTabs;
    }
}
