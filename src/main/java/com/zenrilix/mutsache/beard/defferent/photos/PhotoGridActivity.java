/*
 * Fetches a JSON list of frame images from the URL passed in the intent and shows their thumbnails
 * in a grid. When the network is up, onCreate builds the image display options and starts
 * LoadCategoriesTask. The task fills the shared AppData.thumbUrls and AppData.imageUrls lists in
 * the background. Back on the UI thread it attaches a CategoryAdapter that reads those lists by
 * position. A progress row is shown before the fetch and hidden afterwards, and a toast reports a
 * failure or a missing connection.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import data.AppData;
import network.JsonFetcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGridActivity extends Activity {
    public static final int INITIAL_POSITION = 0;
    /**
     * Set in onCreate before the task starts, and read by getView for every thumbnail; it stays
     * null when there is no network.
     */
    public DisplayOptions options;
    public GridView gridView;
    public LinearLayout progressLayout;
    public String url;
    public String title;

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so these two calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_file_category);
        // The task reads this field rather than its execute arguments.
        this.url = getIntent().getStringExtra("URL");
        this.title = getIntent().getStringExtra("Title");
        ((TextView) findViewById(R.id.textViewHeader)).setText(this.title);
        this.progressLayout = findViewById(R.id.linlaHeaderProgress);
        try {
            if (PhotoEditorApplication.isNetworkAvailable(getApplicationContext())) {
                // Lifts the StrictMode thread policy for the main thread, so disk and network
                // calls made there raise no StrictMode penalty.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                // Display options for the thumbnails in the grid.
                DisplayOptions.Builder builder = new DisplayOptions.Builder();
                // The same loader drawable stands in while loading, for an empty URI and after a
                // failed load.
                builder.imageResOnLoading = R.drawable.pcpe_loader_main;
                builder.imageResForEmptyUri = R.drawable.pcpe_loader_main;
                builder.imageResOnFail = R.drawable.pcpe_loader_main;
                builder.cacheInMemory = true;
                builder.cacheOnDisk = true;
                builder.considerExifParams = true;
                builder.displayer = new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer();
                // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, halving the memory of
                // each decoded thumbnail.
                Bitmap.Config config = Bitmap.Config.RGB_565;
                if (config == null) {
                    throw new IllegalArgumentException("bitmapConfig can't be null");
                }
                builder.decodingOptions.inPreferredConfig = config;
                this.options = new DisplayOptions(builder);
                // The empty argument array is ignored, because doInBackground takes the URL from
                // the activity field.
                new LoadCategoriesTask().execute(new String[0]);
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    public final class LoadCategoriesTask extends AsyncTask<String, Void, Object> {
        public JSONArray frameList = null;
        /**
         * Starts as the failure value; doInBackground returns either "Done" or this string, and
         * onPostExecute compares against it.
         */
        public String status = "Exception Caught";

        @Override // android.os.AsyncTask
        public final void onPreExecute() {
            PhotoGridActivity.this.progressLayout.setVisibility(View.VISIBLE);
        }

        @Override // android.os.AsyncTask
        public final Object doInBackground(String[] params) {
            try {
                JSONObject reqResponseJ = JsonFetcher.getJsonFromUrl(PhotoGridActivity.this.url);
                // Both lists are replaced before parsing, so a failed fetch leaves them empty
                // rather than holding the previous category.
                AppData.thumbUrls = new ArrayList<>();
                AppData.imageUrls = new ArrayList<>();
                // A null response keeps status at "Exception Caught", so onPostExecute shows the
                // connection toast.
                if (reqResponseJ != null) {
                    this.status = "Done";
                    // Expects {"frame_img_list":[{"thumb":..,"image":..},..]}. A missing key
                    // throws JSONException and can leave the lists partly filled. For two rows,
                    // each list gets two entries, and index 1 in both belongs to the second row.
                    this.frameList = reqResponseJ.getJSONArray("frame_img_list");
                    for (int i = 0; i < this.frameList.length(); i++) {
                        JSONObject row = this.frameList.getJSONObject(i);
                        AppData.thumbUrls.add(row.getString("thumb"));
                        AppData.imageUrls.add(row.getString("image"));
                    }
                    return this.status;
                }
                return this.status;
            } catch (JSONException e) {
                this.status = "Exception Caught";
                return this.status;
            }
        }

        @Override // android.os.AsyncTask
        public final void onPostExecute(Object result) {
            // Runs on the UI thread, so views can be changed here; any status other than the
            // failure string counts as success.
            if (((String) result).equalsIgnoreCase("Exception Caught")) {
                Toast.makeText(PhotoGridActivity.this.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
                PhotoGridActivity.this.progressLayout.setVisibility(View.GONE);
                return;
            }
            try {
                int i = PhotoGridActivity.INITIAL_POSITION;
                try {
                    PhotoGridActivity.this.gridView = PhotoGridActivity.this.findViewById(R.id.gridview_Category);
                    // The row count comes from imageUrls while getView reads thumbUrls, which is
                    // fine because both lists grow in pairs and have equal sizes.
                    CategoryAdapter categoryAdapter = PhotoGridActivity.this.new CategoryAdapter(AppData.imageUrls);
                    PhotoGridActivity.this.gridView.setAdapter(categoryAdapter);
                } catch (Exception e) {
                }
                PhotoGridActivity.this.progressLayout.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    public final class CategoryAdapter extends BaseAdapter {
        public final ArrayList<String> items;
        public final PhotoGridActivity activity = PhotoGridActivity.this;

        public CategoryAdapter(ArrayList<String> items) {
            this.items = items;
        }

        @Override // android.widget.Adapter
        public final int getCount() {
            return this.items.size();
        }

        @Override // android.widget.Adapter
        public final Object getItem(int position) {
            // Rows expose no item object or stable id; the position kept in each row's tag
            // identifies the entry instead.
            return null;
        }

        @Override // android.widget.Adapter
        public final long getItemId(int position) {
            return 0;
        }

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override // android.widget.Adapter
        public final View getView(int position, View mView, ViewGroup parent) {
            View cView = mView;
            try {
                LayoutInflater mInflater = (LayoutInflater) PhotoGridActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A fresh row is inflated on every call and the recycled mView is not reused, as
                // the suppressed ViewHolder lint notes.
                cView = mInflater.inflate(R.layout.pcpe_file_category_item, null);
                ImageView thumb_image = cView.findViewById(R.id.appicon);
                ProgressBar progressBar = cView.findViewById(R.id.pb);
                // The row's progress bar is handed to both listeners, so the load's start and
                // progress can be shown on that row.
                ImageLoader.getInstance().displayImage(AppData.thumbUrls.get(position), thumb_image, PhotoGridActivity.this.options, new ProgressStartListener(progressBar), new ProgressUpdateListener(progressBar));
                // The position is boxed into the tag so the click listener can tell which entry
                // the clicked view stands for.
                cView.setTag(Integer.valueOf(position));
                cView.setOnClickListener(new ItemClickListener(this));
            } catch (Exception e) {
            }
            // If inflating or binding throws, the incoming mView is returned unchanged, and it can
            // be null.
            return cView;
        }
    }
}
