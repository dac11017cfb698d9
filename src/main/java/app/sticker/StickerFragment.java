/*
 * Shows a grid of stickers for one of the hairstyle, mustache, beard, abs, cap, eye lens,
 * sunglasses, tattoo or extra categories named in the fragment arguments, and hands a tapped
 * sticker's path with colour mode white to the host activity. onCreateView selects the asset
 * array, creates a StickerAdapter and sends clicks to the activity as a StickerSelectListener. The
 * adapter is not kept in a field, so cleanup only clears Glide's caches, drops the grid reference
 * and requests garbage collection, first from onDestroyView and again from onDestroy.
 */
package app.sticker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import app.avatar.AvatarAssets;
import app.listener.StickerSelectListener;

import com.bumptech.glide.Glide;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import java.util.ArrayList;

public final class StickerFragment extends Fragment {
    public String[] stickerPaths;
    public GridView gridView;
    public StickerSelectListener listener;
    public String categoryName;
    public String colorMode = "colored";

    public StickerFragment() {
        new ArrayList<>();
    }

    /**
     * Disk cache clearing runs on a new thread because Glide requires it off the main thread;
     * memory clearing stays on the caller's thread, which Glide requires to be the main thread.
     */
    public final void releaseImageMemory() {
        try {
            new Thread(new Runnable() {
                public final void run() {
                    try {

                        Glide.get(getActivity()).clearDiskCache();
                        Thread.sleep(100);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }).start();
            Glide.get(getActivity()).clearMemory();
            gridView = null;

        } catch (Error | Exception e3) {
            // Any Exception or Error above is printed and ignored, so the collection requests
            // below still run.
            e3.printStackTrace();
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // Only with request code 1018, RESULT_OK and the isAdsDisabled preference set does the
        // grid get a fresh adapter; it is not stored in a field.
        if (resultCode == Activity.RESULT_OK && requestCode == 1018 && PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("isAdsDisabled", false)) {
            StickerAdapter stickerAdapter = new StickerAdapter(getActivity(), stickerPaths);
            gridView.setAdapter(stickerAdapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.pcpe_file_sticker_fragment, viewGroup, false);
        PreferenceManager.getDefaultSharedPreferences(getActivity());
        Bundle arguments = getArguments();
        categoryName = arguments.getString("categoryName");

        // Each category picks its own AvatarAssets array and all use colour mode white;
        // categoryName must match one of these names for stickerPaths to be set.
        if (categoryName.equals("Hairstyle")) {
            stickerPaths = AvatarAssets.hairAssets;
            colorMode = "white";
        } else if (categoryName.equals("Mustache")) {
            stickerPaths = AvatarAssets.mustacheAssets;
            colorMode = "white";
        } else if (categoryName.equals("Beard")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "white";
        } else if (categoryName.equals("Six Pack(Abs)")) {
            stickerPaths = AvatarAssets.absAssets;
            colorMode = "white";
        } else if (categoryName.equals("Stylish Cap")) {
            stickerPaths = AvatarAssets.capAssets;
            colorMode = "white";
        } else if (categoryName.equals("Eye Lenses")) {
            stickerPaths = AvatarAssets.eyelensesAssets;
            colorMode = "white";
        } else if (categoryName.equals("Sunglasses")) {
            stickerPaths = AvatarAssets.gogglesAssets;
            colorMode = "white";
        } else if (categoryName.equals("Tattoo")) {
            stickerPaths = AvatarAssets.tattooAssets;
            colorMode = "white";
        } else if (categoryName.equals("Extra")) {
            stickerPaths = AvatarAssets.extraAssets;
            colorMode = "white";
        }
        // The host activity must implement StickerSelectListener, or this cast throws
        // ClassCastException.
        listener = (StickerSelectListener) getActivity();
        gridView = inflate.findViewById(R.id.pcpe_grid_for_stickers);
        // An empty array leaves the grid without an adapter, so no cells appear.
        if (stickerPaths.length > 0) {
            StickerAdapter stickerAdapter = new StickerAdapter(getActivity(), stickerPaths);
            gridView.setAdapter(stickerAdapter);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The position indexes stickerPaths, the same array the adapter shows.
                StickerFragment.this.listener.onStickerSelected(stickerPaths[position], colorMode);
            }
        });
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the grid and listener, then repeats the release that onDestroyView already ran.
        gridView = null;
        listener = null;
        releaseImageMemory();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        releaseImageMemory();
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }
}
