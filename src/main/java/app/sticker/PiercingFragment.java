/*
 * Shows a grid of piercing stickers for the category named in the fragment arguments and reports a
 * tapped sticker to the host activity. onCreateView picks the asset array and colour mode, builds
 * a StickerAdapter for the GridView and sends item clicks to the activity, cast to
 * StickerSelectListener. On teardown it clears Glide's memory cache on the calling thread and its
 * disk cache on a new thread, drops its references to the grid, adapter and listener, and asks the
 * runtime to collect garbage.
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
import com.image.utils.SquareImageView;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import java.util.ArrayList;

public final class PiercingFragment extends Fragment {
    public StickerAdapter adapter;

    public GridView gridView;

    public StickerSelectListener listener;

    public String[] stickerPaths;

    public String categoryName;
    /**
     * Passed with each selected path; each category listed in onCreateView sets it to colored.
     */
    public String colorMode = "colored";

    public PiercingFragment() {
        new ArrayList<>();
    }

    /**
     * Disk cache clearing runs on its own thread because Glide requires it off the main thread,
     * while clearMemory stays on the caller's thread, which Glide requires to be the main thread.
     */
    public final void releaseImageMemory() {
        try {
            new Thread(new Runnable() {
                public final void run() {
                    try {
                        Glide.get(PiercingFragment.this.getActivity()).clearDiskCache();
                        Thread.sleep(100);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }).start();


            Glide.get(getActivity()).clearMemory();
            gridView = null;
            // Unlinks the last bound row holder from its views before the adapter reference is
            // dropped.
            StickerAdapter.ViewHolder holder = adapter.currentHolder;
            holder.image = null;
            holder.lockIcon = null;
            adapter = null;

        } catch (Error | Exception e3) {
            // Any Exception or Error from the steps above is printed and ignored, so the
            // collection requests below still run.
            e3.printStackTrace();
        }
        // Finalization and collection are requests; the runtime decides whether and when they
        // happen.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // Only with request code 1018, RESULT_OK and the isAdsDisabled preference set does the
        // grid get a fresh adapter over the same paths.
        if (resultCode == Activity.RESULT_OK && requestCode == 1018 && PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("isAdsDisabled", false)) {
            StickerAdapter stickerAdapter = new StickerAdapter(getActivity(), stickerPaths);
            adapter = stickerAdapter;
            gridView.setAdapter(stickerAdapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.pcpe_file_sticker_fragment, viewGroup, false);
        PreferenceManager.getDefaultSharedPreferences(getActivity());
        Bundle arguments = getArguments();
        // The arguments must carry categoryName, and stickerPaths is assigned only when it equals
        // one of the names below.
        categoryName = arguments.getString("categoryName");
        // Each listed category maps to the same beardAssets array with colour mode colored.
        if (categoryName.equals("Ball")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Barbells")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Circular")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Ear")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Flesh")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Labret")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Navel")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Nose")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Scaffold")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        } else if (categoryName.equals("Tongue")) {
            stickerPaths = AvatarAssets.beardAssets;
            colorMode = "colored";
        }
        // The host activity must implement StickerSelectListener, or this cast throws
        // ClassCastException.
        listener = (StickerSelectListener) getActivity();
        gridView = inflate.findViewById(R.id.pcpe_grid_for_stickers);
        // An empty path array leaves the grid without an adapter, so no cells appear.
        if (stickerPaths.length > 0) {
            StickerAdapter stickerAdapter = new StickerAdapter(getActivity(), stickerPaths);
            adapter = stickerAdapter;
            gridView.setAdapter(stickerAdapter);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The position indexes stickerPaths directly, matching the adapter's item order.
                PiercingFragment.this.listener.onStickerSelected(stickerPaths[position], colorMode);
            }
        });
        return inflate;
    }

    @Override
    public final void onDestroy() {
        // Drops the grid, adapter and listener references first, then clears Glide caches and
        // requests collection.
        super.onDestroy();
        gridView = null;
        adapter = null;
        listener = null;
        releaseImageMemory();
    }

    @Override
    public final void onDestroyView() {
        // Fragments get onDestroyView before onDestroy, so this release runs first and onDestroy
        // repeats it.
        super.onDestroyView();
        new Thread(new Runnable() {
            public final void run() {
                try {
                    Glide.get(PiercingFragment.this.getActivity()).clearDiskCache();
                    Thread.sleep(100);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }).start();
        Glide.get(getActivity()).clearMemory();
        if (adapter.currentHolder != null) {
            Glide.get(getActivity());
            SquareImageView image = adapter.currentHolder.image;
            // Glide's clear cancels any pending load into that view and releases its resource.
            Glide.with(getActivity().getApplicationContext()).clear(image);
            adapter.currentHolder.image = null;
            adapter.currentHolder = null;
        }
        adapter = null;
        gridView = null;
        listener = null;
        releaseImageMemory();
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }
}
