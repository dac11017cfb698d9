/*
 * Shows the shared image list in a pager and saves the page in view. onCreate prepares the save
 * folder and the adapter and wires the save button. The button passes through a storage-permission
 * check and a network check, then starts SaveImageTask. That task opens a progress dialog on the
 * UI thread, downloads, scales and writes the image in the background, then closes the dialog,
 * asks the media scanner to index the file and shows an interstitial before passing the path on.
 * progressDialog and options are outer fields shared by the inner classes.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import app.ads.InterstitialAdManager;
import data.AppData;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import opener.AfterAdOpener;
import pager.BasePagerAdapter;
import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.PhotoEditorApplication;
import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Full-screen pager over AppData.imageUrls, opened at AppData.selectedPosition; the save
 * button stores the current page's image under Pictures plus save_location.
 */
@SuppressLint("SdCardPath")
public class PhotoPagerActivity extends Activity {
	/**
	 * Assigned in onCreate; the save handler reads its current item to pick the URL.
	 */
	public ViewPager viewPager;
	/**
	 * Built by the PageAdapter constructor and read in each instantiateItem call.
	 */
	public DisplayOptions options;
	public ImageView btnSave;
	public File fileDir;
	/**
	 * Holds the URL of the most recently started save.
	 */
	public String imgUrl;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, or the call throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_fullscreen);
		btnSave = (ImageView) findViewById(R.id.btnSave);
		// The save_location string is appended straight onto the Pictures path, with no separator
		// added.
		fileDir = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES)
				+ getString(R.string.save_location));
		if (fileDir.exists()) {
			Log.d("", "FOLDER EXISTS");
		} else {
			// mkdirs also creates a missing Pictures folder. Without the storage grant it fails;
			// the screen still opens, and the save creates the folder once granted.
			if (!fileDir.mkdirs()) {
				Log.d("", "File Error in writing new folder");
			}
		}
		viewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter gets the same list object that instantiateItem later reads through AppData.
		PageAdapter adapter = new PageAdapter(this, AppData.imageUrls);
		viewPager.setAdapter(adapter);
		// This is set after the adapter so the pager opens on the chosen page rather than page 0.
		viewPager.setCurrentItem(AppData.selectedPosition);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View v2) {
				try {
					boolean hasPermission = true;
					// Before API 23 the permission is granted at install time, so no runtime check
					// is done.
					if (Build.VERSION.SDK_INT >= 23) {
						hasPermission = checkSelfPermission(
								Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
						if (!hasPermission) {
							// The request is asynchronous, so hasPermission stays false and this
							// tap saves nothing.
							ActivityCompat.requestPermissions(
									PhotoPagerActivity.this,
									new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
									1);
						}
					} else {
						hasPermission = true;
					}
					if (hasPermission) {
						if (!PhotoEditorApplication.isNetworkAvailable(PhotoPagerActivity.this)) {
							Toast.makeText(
									getApplicationContext(),
									"Please Cheack Your Internet Connection !!!",
									Toast.LENGTH_SHORT).show();
						} else {
							// The URL is taken when the button is tapped, so swiping during the
							// save does not change which image is saved.
							int currentItem = viewPager.getCurrentItem();
							imgUrl = AppData.imageUrls.get(currentItem)
									.toString();
							new SaveImageTask().execute(imgUrl);
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The result is read here but no save is started, so after granting the user has to tap
		// save again.
		int grantResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
	}

	/**
	 * Downloads one URL, writes it as a JPEG at quality 90 and hands the path on; savedPath stays
	 * null if anything fails before it is set, and is cleared if the write fails.
	 */
	public final class SaveImageTask extends AsyncTask<String, Integer, Bitmap> {

		/**
		 * Set in the background and read in onPostExecute, which runs only after doInBackground
		 * returns.
		 */
		public String savedPath;

		protected Bitmap doInBackground(String... value) {
			Bitmap bitmap = null;
			try {
				String url = value[0];
				URL imageUrl;
				imageUrl = new URL(url);
				try (InputStream in = imageUrl.openStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				}
				// the saved image is scaled to twice the downloaded size
				int midW = bitmap.getWidth() * 2;
				int midH = bitmap.getHeight() * 2;
				float x = (float) bitmap.getWidth();
				float y = (float) bitmap.getHeight();
				Matrix m = new Matrix();
				// Each factor is exactly 2, so for example a 400×300 download becomes an 800×600
				// bitmap.
				m.postScale(midW / x, midH / y);
				Bitmap bmScaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
				bitmap.recycle();
				// The millisecond timestamp gives each save its own file name, so earlier saves
				// are not overwritten.
				String strCurTime = String.valueOf(System.currentTimeMillis());
				savedPath = (new StringBuilder(String.valueOf(Environment
						.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_PICTURES)))
						.append(getString(R.string.save_location))
						.append(strCurTime).append(".jpg").toString());
				File fileDir = new File(savedPath);
				// mkdirs also creates missing parents.
				fileDir.getParentFile().mkdirs();
				// A write error clears savedPath, so nothing is scanned or opened afterwards.
				try (FileOutputStream ostream = new FileOutputStream(savedPath)) {
					bmScaled.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
					ostream.flush();
				} catch (FileNotFoundException e) {
					savedPath = null;
					e.printStackTrace();
				} catch (IOException e) {
					savedPath = null;
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// onPostExecute ignores this value and decides what to do from savedPath alone.
			return bitmap;
		}

		@SuppressLint("UseValueOf")
		@Override
		protected void onPostExecute(Bitmap result) {
			final PhotoPagerActivity activity = PhotoPagerActivity.this;
			try {
				// This closes the dialog opened in onPreExecute, on success and on failure alike.
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.cancel();
			} catch (Exception e) {
			}
			// no path is set when the download or decoding failed
			if (savedPath == null) {
				return;
			}
			new Integer(0);
			// The constructor starts the scan on its own, so the object needs no reference.
			new FileScanner(activity.getApplicationContext(), new File(savedPath));
			final String path = savedPath;
			// The saved path is handed to the opener that runs after the ad step.
			InterstitialAdManager.showInterstitialCounted(activity, new AfterAdOpener(activity, path));
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// This is created on the UI thread before the background work, so onPostExecute always
			// finds it set.
			progressDialog = new ProgressDialog(PhotoPagerActivity.this);
			progressDialog.setMessage("Saving Image...");
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	/**
	 * Connects when constructed, scans the single path once connected, and disconnects when that
	 * scan completes.
	 */
	public final class FileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
		public final MediaScannerConnection msc;
		public final String path;

		public FileScanner(Context context, File file) {
			path = file.getAbsolutePath();
			msc = new MediaScannerConnection(context, this);
			msc.connect();
		}

		@Override
		public void onMediaScannerConnected() {
			// A null MIME type leaves the scanner to work out the type from the file.
			msc.scanFile(path, null);
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {
			msc.disconnect();
		}
	}

	/**
	 * Shared by the task's onPreExecute and onPostExecute.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Inflates one zoomable image page per URL and starts loading it through the shared
	 * ImageLoader instance.
	 */
	public final class PageAdapter extends BasePagerAdapter {
		public ArrayList<String> imageUrls = new ArrayList<String>();
		public final PhotoPagerActivity activity;

		public PageAdapter(PhotoPagerActivity activity, ArrayList<String> imageUrls) {
			this.activity = activity;
			this.imageUrls = imageUrls;
			DisplayOptions.Builder builder = new DisplayOptions.Builder();
			builder.imageResOnLoading = R.drawable.pcpe_loader_main;
			builder.imageResForEmptyUri = R.drawable.pcpe_loader_main;
			builder.imageResOnFail = R.drawable.pcpe_loader_main;
			builder.cacheInMemory = true;
			builder.cacheOnDisk = true;
			// Writes the outer options field, so the display settings exist before the pager asks
			// for its first page.
			options = new DisplayOptions(builder);
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating without attaching keeps the layout parameters; the view is added to the
			// pager explicitly below.
			View imageLayout = inflater.inflate(R.layout.pcpe_file_fullscreen_img, view, false);
			ZoomImageView imageView = (ZoomImageView) imageLayout.findViewById(R.id.imgDisplay);
			ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.pb);
			// The same spinner gets both listeners, so it shows download percentage and hides when
			// loading ends.
			ImageLoader.getInstance().displayImage(AppData.imageUrls.get(position).toString(), imageView, options, new LoadingIndicatorListener(spinner), new DownloadProgressListener(spinner));
			((ViewPager) view).addView(imageLayout);
			return imageLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, Object object) {
			((ViewPager) container).removeView((RelativeLayout) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The cast requires the page layout's root to be a RelativeLayout, as destroyItem also
			// assumes.
			return view == ((RelativeLayout) object);
		}
	}
}
