/*
 * Supplies a pager with one StickerFragment per sticker category, nine in all, each told its
 * category through the "categoryName" argument. The constructor builds every fragment up front and
 * getItem returns the cached one, while page titles come from localized string resources matched
 * to categoryNames by index.
 */
package app.ui.pager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import app.sticker.StickerFragment;

import androidx.legacy.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class HairCategoryPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final String[] titles;
    /**
     * Keys sent to the fragments; their order must match titles, since both are read with the same
     * page position.
     */
    public final String[] categoryNames = new String[]{"Hairstyle", "Mustache", "Beard", "Six Pack(Abs)", "Stylish Cap", "Eye Lenses", "Sunglasses", "Tattoo", "Extra"};

    public HairCategoryPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        titles = new String[]{context.getResources().getString(R.string.hairstyle_type), context.getResources().getString(R.string.mustache_type), context.getResources().getString(R.string.beard_type), context.getResources().getString(R.string.sixpack_type), context.getResources().getString(R.string.cap_type), context.getResources().getString(R.string.eye_lenses_type), context.getResources().getString(R.string.sunglasses_type), context.getResources().getString(R.string.tattoo_type), context.getResources().getString(R.string.extra_type)};
        fragments = new ArrayList();
        for (int i = 0; i < categoryNames.length; i++) {
            String str = categoryNames[i];
            Fragment stickerFragment = new StickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", str);
            stickerFragment.setArguments(bundle);
            fragments.add(i, stickerFragment);
        }
    }

    @Override
    public final int getCount() {
        // The count comes from titles, so titles and categoryNames must keep the same length, nine
        // each.
        return titles.length;
    }

    @Override
    public final Fragment getItem(int i) {
        ArrayList<Fragment> arrayList = fragments;
        // If the lookup throws or yields null, the error is printed and a fresh fragment is built
        // below, which also carries the position as text, e.g. "3", under "positionIs".
        try {
            Fragment fragment = arrayList.get(i);
            if (fragment != null) {
                return fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = categoryNames[i];
        Fragment stickerFragment = new StickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", str);
        bundle.putString("positionIs", i + "");
        stickerFragment.setArguments(bundle);
        arrayList.add(i, stickerFragment);
        return stickerFragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return titles[i];
    }
}
