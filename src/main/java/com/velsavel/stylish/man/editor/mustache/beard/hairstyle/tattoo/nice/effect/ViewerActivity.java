/*
 * Shows one saved image full screen and offers sharing and deletion. onCreate reads the file path
 * from the "path" extra and decodes it into the image view. It then finds or inserts a media store
 * entry for the file and builds a list of share targets with one activity per package. The share
 * button sends the image through a FileProvider URI with a store link in the text. The delete
 * button goes through DeleteClickListener. The shared returnFlag decides whether back and delete
 * lead to StartActivity or just close this screen.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewerActivity extends Activity {

    /**
     * Image path
     */
    public String imagePath;
    /**
     * After onCreate, holds the activities that accept an image share, with only the first kept
     * for each package.
     */
    public List<ResolveInfo> shareTargets ;
    /**
     * Scratch lists for the dedup pass; both are cleared and set to null once shareTargets is
     * filled.
     */
    public ArrayList packageNames ;
    public ArrayList filteredTargets;
    /**
     * Written by DeleteClickListener each time it builds its dialog.
     */
    public AlertDialog.Builder dialogBuilder;

    public final String shareMessage = "Create your own Image by below app link and click app link to download app\n";
    /**
     * Share message plus a store link for this app's package, built in onCreate.
     */
    public String shareText;

    @Override
    public final void onBackPressed() {

        // The flag is cleared first so a later back press takes the default path. StartActivity is
        // started because the grid that launched this screen has already finished.
        if (PhotoEditorApplication.returnFlag == 1) {
            PhotoEditorApplication.returnFlag = 0;

            Intent i = new Intent(this, StartActivity.class);
            startActivity(i);
            finish();
        } else {

            super.onBackPressed();
        }

    }

    /**
     * When Activity created
     */
    @Override

    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pcpe_file_share);

        shareText = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();

        // The image location arrives in the "path" extra set by the creations grid.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            imagePath = bundle.getString("path");
        }

        ImageView imageShow = findViewById(R.id.pcpe_share_img_for_btm);

        // decodeFile loads the full-resolution bitmap and returns null for an unreadable file,
        // which leaves the view empty.
        imageShow.setImageBitmap(BitmapFactory.decodeFile(imagePath));

        Uri uri;

        Context context = ViewerActivity.this.getApplicationContext();

        File newFile = new File(imagePath);

        String filePath = newFile.getAbsolutePath();

        ContentResolver cr = context.getContentResolver();

        Uri uri_s = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{MediaStore.Images.ImageColumns._ID};

        String selection = MediaStore.Images.ImageColumns.DATA + "=? ";

        String[] selectionArgs = new String[]{filePath};

        // Looks up the media store row whose DATA column equals the absolute path, to get a
        // content URI for the image.
        Cursor cursor = cr.query(uri_s, projection, selection, selectionArgs, null);

        if (cursor != null && cursor.moveToFirst()) {

            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));

            cursor.close();

            // For example, row id 42 gives the images content URI with /42 appended.
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);

        } else if (newFile.exists()) {

            // No row yet but the file exists: insert a row holding just its path and use the
            // returned URI; a missing file leaves uri null.
            ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.DATA, filePath);

            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        } else {

            uri = null;
        }
        // Covers the insert and null branches, where the cursor was not closed above.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        PackageManager packageManager = getPackageManager();

        // This intent, carrying the media store URI, is only used to ask which activities accept
        // image shares; the actual share builds its own intent.
        Intent testIntent = new Intent(Intent.ACTION_SEND);

        testIntent.setType("image/*");

        testIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareTargets = packageManager.queryIntentActivities(testIntent, 0);

        packageNames = new ArrayList();

        filteredTargets = new ArrayList();

        // Keeps the first resolved activity for each package name and skips later ones; two share
        // activities from one package yield a single entry.
        for (int i=0;i<shareTargets.size();i++){
            ResolveInfo target=shareTargets.get(i);
            if(!packageNames.contains(target.activityInfo.packageName)){
                //doesn't contain
                filteredTargets.add(target);
                packageNames.add(target.activityInfo.packageName);
            }

        }
        // shareTargets is refilled in place with the deduplicated list, in its original order.
        shareTargets.clear();
        shareTargets.addAll(filteredTargets);
        packageNames.clear();
        filteredTargets.clear();

        packageNames=null;
        filteredTargets=null;

        ImageView imageView = findViewById(R.id.pcpe_share_img_all);
        imageView.setOnClickListener(new ShareAllListener());

        ImageView deleteView = findViewById(R.id.pcpe_share_img_delete);

        // The listener holds this activity so the confirmation can read imagePath and finish the
        // screen.
        deleteView.setOnClickListener(new DeleteClickListener(ViewerActivity.this));

    }

    public final class ShareAllListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                String shareBody = shareText;

                share.setType("image/*");
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");


                share.putExtra(Intent.EXTRA_TEXT, shareBody);

                // The authority must match a FileProvider declared in the manifest covering this
                // path, or getUriForFile throws and the catch drops the share.
                String authority = getString(R.string.file_provider_authority);
                File file = new File(imagePath);
                Uri photoURI = FileProvider.getUriForFile(ViewerActivity.this, authority, file);


                share.putExtra(Intent.EXTRA_STREAM, photoURI);
                // A chooser is shown on every share, so the user picks the target each time.
                startActivity(Intent.createChooser(share, "Share via"));
            }catch (Exception e) {
                // sharing failures are ignored
            }


        }
    }
}
