/*
 * Shows a grid of thumbnails for the entries in the app's save folder under the shared Pictures
 * directory, and opens the tapped one in ViewerActivity. loadFiles builds a fresh CreationAdapter,
 * attaches it to the grid, then fills its path list from the folder listing. It runs from onCreate
 * and again from every onResume, so the grid is rebuilt from disk each time the screen comes back.
 * Each cell loads its image with Glide and gets an ItemClickListener bound to its position. That
 * listener sets the shared returnFlag to 1, starts the viewer with the path and finishes this
 * screen.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the files saved in the app's folder under the shared Pictures directory. Tapping an item
 * opens it in ViewerActivity and finishes this screen.
 */
public class CreationsActivity extends Activity {

    /**
     * Set in onCreate before loadFiles, which needs it to attach each new adapter.
     */
    public GridView gridView;

    /**
     * Adapter to show grid items
     */
    public CreationAdapter adapter;

    /**
     * When Activity created
     */
    @Override

    public final void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, or the platform throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.pcpe_file_creation);

        /**
         * initialize components
         */
        gridView = findViewById(R.id.pcpe_creation_grid);
        // onResume runs right after onCreate and loads again, so the folder is listed twice on
        // first start; each load makes a new adapter, so paths are not doubled.
        loadFiles();

    }

    /**
     * Load external storage directory
     */
    public final void loadFiles() {

        // A new adapter per call keeps the path list from piling up across resumes.
        adapter = new CreationAdapter(this);
        gridView.setAdapter(adapter);
        try {

            // The folder name comes from the save_location string resource; File joins it under
            // the public Pictures directory.
            File file = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "/" + getResources().getString(R.string.save_location));

            // listFiles returns null when the folder is missing or unreadable; the loop then
            // throws and the catch below leaves the grid empty. Entries keep the file system's
            // listing order, and subfolders are included too.
            for (File file1 : file.listFiles()) {
                adapter.paths.add(file1.getAbsolutePath());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The action bar's home arrow behaves like the back button.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadFiles();
    }

    /**
     * Adapter to show grid img in
     * pcpe_file_creation.xml
     */
    public final class CreationAdapter extends BaseAdapter {

        /**
         * Paths array
         */
        public final ArrayList<String> paths = new ArrayList<>();

        /**
         * Layout inflater instance to inflate xml elements
         */
        public final LayoutInflater inflater;

        public CreationAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            return paths.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint("ViewHolder")
        public final View getView(
                final int position,
                View convertView,
                ViewGroup parent) {


            // A new cell is inflated on every call and convertView is not reused, so no state from
            // another position can carry over.
            convertView = inflater.inflate(R.layout.pcpe_file_grid, parent, false);

            ImageView imageView = convertView.findViewById(R.id.pcpe_img_item_creation);
            // The listener captures this position, so a tap maps to the path at the same index.
            imageView.setOnClickListener(new ItemClickListener(position));
            // Glide is bound to the application context, so these loads follow the application's
            // lifecycle rather than this activity's.
            RequestManager requestManager = Glide.with(getApplicationContext());
            requestManager.as(Drawable.class).load(paths.get(position)).into(imageView);

            return convertView;

        }

        /**
         * Individual grid item listener
         * open image in ViewerActivity
         */
        public final class ItemClickListener implements View.OnClickListener {

            /**
             * Index into paths captured when the cell was built.
             */
            public final int position;

            public ItemClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // A flag of 1 tells ViewerActivity it was opened from this grid. Since this screen
                // finishes next, back and delete there must go to StartActivity instead.
                PhotoEditorApplication.returnFlag = 1;
                // The viewer reads the file location from the "path" extra.
                Intent intent = new Intent().setClass(getActivity(), ViewerActivity.class);
                intent.putExtra("path", (paths.get(position)));
                getActivity().startActivity(intent);
                getActivity().finish();
            }

            private CreationsActivity getActivity() {
                // Qualified outer reference, since "this" inside the listener is the listener
                // itself.
                return CreationsActivity.this;
            }
        }
    }
}
