package shri.complete.fitness.gymtrainingapp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Maps tab positions 0 to 8 to a new fragment each time; the case order fixes the tab order.
 */
public class PageAdoptor extends FragmentStatePagerAdapter {

    int mNoOfTabs;


    public PageAdoptor(FragmentManager fragmentManager, int NumberOfTabs)
    {

        super(fragmentManager);
        this.mNoOfTabs=NumberOfTabs;
    }


    @Override
    public Fragment getItem(int i) {
        // Positions outside 0 to 8 get null, so an mNoOfTabs above nine leaves pages without a
        // fragment.
        switch (i) {
            case 0:
                ChestFragmentList homeFragment = new ChestFragmentList();
                return homeFragment;
            case 1:
                Shoulder_Fragment_list gamesFragment = new Shoulder_Fragment_list();
                return gamesFragment;
            case 2:
                Biceps_Fragment_list movieFragment = new Biceps_Fragment_list();
                return movieFragment;
            case 3:
                Triceps_Fragment_list sportFragment = new Triceps_Fragment_list();
                return sportFragment;
            case 4:
                Back_Fragment_list backFragment = new Back_Fragment_list();
                return backFragment;
            case 5:
                Leg_Fragment_list legsFragment = new Leg_Fragment_list();
                return legsFragment;
            case 6:
                Diet_fragment_list dietFragment = new Diet_fragment_list();
                return dietFragment;
            case 7:
                website webFragment = new website();
                return (webFragment);
            case 8:
                Product_Fragment_list prodFragment = new Product_Fragment_list();
                return (prodFragment);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Comes straight from the constructor and must not exceed the nine cases above.
        return mNoOfTabs;
    }
}
