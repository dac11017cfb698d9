/*
 * Home screen with four tiles: pick an image, open photo categories, show creations after a
 * counted interstitial, and prompt before opening the store. The pick tile starts a chooser under
 * request 861992. onActivityResult then converts the chosen Uri into a file path for CropActivity
 * and forwards the cropped path with its fractions to EditorActivity. Back asks for confirmation
 * before finishing, and onCreate stores the screen width in PhotoEditorApplication for other code
 * to read.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zenrilix.mutsache.beard.defferent.photos.PhotoCategoriesActivity;
import com.velsavel.editor.EditorActivity;

import imaging.ImageUtils;

public class StartActivity extends Activity
{
  public LinearLayout moreAppsLayout;
  public LinearLayout creationLayout;
  public LinearLayout pickImageLayout;
  public LinearLayout photosLayout;

  /**
   * Request codes chain the flow. The 861992 picker result starts CropActivity for 1010, and the
   * 1010 result carries the cropped path on to EditorActivity.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is never checked, so the presence of data and extras decides what happens.
    // Request 861992 only gets past this test with non-null data, while 1010 and 1018 pass even
    // with null data, which is why the 1010 branch guards against null.
    if ((data != null) || (requestCode == 1010) || (requestCode == 1018))
    {
      if (requestCode == 861992)
      {
        Uri selectedImageUri = data.getData();
        if (selectedImageUri != null)
        {
          String imagePath = ImageUtils.getPathFromUri(this, selectedImageUri);
          // If getPathFromUri cannot resolve the Uri, nothing else happens and the user stays on
          // this screen.
          if (imagePath != null)
          {
        	Intent newIntent = new Intent(this, CropActivity.class);
            newIntent.putExtra("imagePath", imagePath);
            startActivityForResult(newIntent, 1010);
          }
        }
      }
      if (requestCode == 1010)
      {
        try
        {
          // Backing out of the crop screen returns no data.
          Bundle bundle = data == null ? null : data.getExtras();
          if (bundle != null)
          {
        	String imagePath = bundle.getString("imagePath");
            // A missing imagePath extra makes this call throw, which the catch turns into a short
            // toast. An empty path opens nothing.
            boolean cond2 = imagePath.equals("");
            if (!cond2)
            {
            	Intent finalIntent = new Intent(this, EditorActivity.class);
                finalIntent.putExtra("imagePath", imagePath);
                startActivity(finalIntent);
            }
          }
        }
        catch (Exception e)
        {
          Toast.makeText(getApplicationContext(), "2222222", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  @Override
  public final void onBackPressed()
  {
    try
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage("Are you sure want to Exit ?");
      // Because the dialog is cancellable, back or a tap outside simply closes the prompt.
      builder.setCancelable(true);
      DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
      {
        @Override
        @SuppressLint({"InlinedApi"})
        public final void onClick(DialogInterface dialog, int i)
        {
          try
          {
            // Yes finishes only this activity; any activities it started earlier are not closed.
            StartActivity.this.finish();
          }
          catch (Exception e) {}
        }
      };
      builder.setPositiveButton("Yes", listener);
      ExitCancelListener listener2 = new ExitCancelListener();
      builder.setNegativeButton("No", listener2);
      AlertDialog dialog = builder.create();
      dialog.show();
    }
    catch (Exception e)
    {
    }
  }

  @Override
  @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // FEATURE_NO_TITLE must be requested before setContentView, or the window rejects it.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.pcpe_file_start_act);

    Window window = getWindow();
    // The first must be set and the second cleared for setStatusBarColor to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

    String str = getResources().getString(R.string.app_name);
    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    // The screen width is published as a static in PhotoEditorApplication.
    PhotoEditorApplication.screenWidth = size.x;
    float scale = getResources().getDisplayMetrics().density;
    WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
    display = wm.getDefaultDisplay();
    size = new Point();
    try
    {
      // The display size is read again into a new Point. Where getSize does not exist, the
      // NoSuchMethodError fallback reads the older getWidth and getHeight instead.
      display.getSize(size);
    }
    catch (NoSuchMethodError e)
    {
      size.x = display.getWidth();
      size.y = display.getHeight();
    }
    pickImageLayout = (LinearLayout) findViewById(R.id.pcpe_editor_start_lin_slash);
    moreAppsLayout = (LinearLayout) findViewById(R.id.pcpe_slash_lin_moreapps);
    creationLayout = (LinearLayout) findViewById(R.id.pcpe_slash_lin_creation_pic);
    photosLayout = (LinearLayout) findViewById(R.id.pcpe_slash_photos_lin);
    pickImageLayout.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        try
        {
          Intent pickIntent = new Intent();
          pickIntent.setType("image/*");
          pickIntent.setAction("android.intent.action.PICK");
          Intent chooser = Intent.createChooser(pickIntent, "Select Picture");
          StartActivity.this.startActivityForResult(chooser, 861992);
        }
        catch (Exception e) {}
      }
    });
    photosLayout.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        Context context = StartActivity.this;
        try
        {
          // Photo categories are opened as a plain activity with no result expected back.
          Intent intent = new Intent(context, PhotoCategoriesActivity.class);
          context.startActivity(intent);
        }
        catch (Exception e) {}
      }
    });
    // The creation tile goes through a counted interstitial. When the ad closes, OpenHomeListener
    // opens CreationsActivity and finishes this screen.
    creationLayout.setOnClickListener(new CreationClickListener(this));
    moreAppsLayout.setOnClickListener(new MoreAppsClickListener(this));
  }
}
