/*
 * Supplies a pager with one PiercingFragment per piercing type, ten in all, each told its type
 * through the "categoryName" argument. The constructor builds every fragment up front and getItem
 * returns the cached one, while page titles come from localized string resources matched to
 * piercingNames by index.
 */
package app.ui.pager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import app.sticker.PiercingFragment;

import androidx.legacy.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class PiercingPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final String[] titles;
    /**
     * Keys sent to the fragments; their order must match titles, since both are read with the same
     * page position.
     */
    public final String[] piercingNames = new String[]{"Ball", "Barbells", "Circular", "Ear", "Flesh", "Labret", "Navel", "Nose", "Scaffold", "Tongue"};

    public PiercingPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        titles = new String[]{context.getResources().getString(R.string.category_txt1), context.getResources().getString(R.string.category_txt2), context.getResources().getString(R.string.category_txt3), context.getResources().getString(R.string.category_txt4), context.getResources().getString(R.string.category_txt5), context.getResources().getString(R.string.category_txt6), context.getResources().getString(R.string.category_txt7), context.getResources().getString(R.string.category_txt8), context.getResources().getString(R.string.category_txt9), context.getResources().getString(R.string.category_txt10)};
        fragments = new ArrayList();
        for (int i = 0; i < piercingNames.length; i++) {
            String str = piercingNames[i];
            Fragment piercingFragment = new PiercingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", str);
            piercingFragment.setArguments(bundle);
            fragments.add(i, piercingFragment);
        }
    }

    @Override
    public final int getCount() {
        // The count comes from titles, so titles and piercingNames must keep the same length, ten
        // each.
        return titles.length;
    }

    @Override
    public final Fragment getItem(int i) {
        ArrayList<Fragment> arrayList = fragments;
        // If the lookup throws or yields null, the error is printed and a fresh fragment is built
        // below, which also carries the position as text, e.g. "7", under "positionIs".
        try {
            Fragment fragment = arrayList.get(i);
            if (fragment != null) {
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = piercingNames[i];
        Fragment piercingFragment = new PiercingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", str);
        bundle.putString("positionIs", i + "");
        piercingFragment.setArguments(bundle);
        arrayList.add(i, piercingFragment);
        return piercingFragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Titles are localized resource strings, separate from the keys in piercingNames.
        return titles[i];
    }
}
