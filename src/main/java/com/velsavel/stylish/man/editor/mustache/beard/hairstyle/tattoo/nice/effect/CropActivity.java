/*
 * Full-screen crop screen opened for a result. It decodes the image named by the imagePath extra,
 * bounded by the larger of the screen width and the usable height, and shows it in a CropImageView
 * whose crop box the ratio buttons lock or free. Done turns the crop box into fractions of the
 * bitmap, appends them to the path and returns it under imagePath with RESULT_OK. The bitmap field
 * is shared by onCreate, the done handler and onDestroy, which detaches it from the view before
 * recycling it.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import imaging.ImageUtils;

public class CropActivity extends Activity
{
  /**
   * This is the decoded and possibly upscaled image shown in cropView. The done handler divides
   * the crop box by its width and height, so it must stay the same bitmap the view displays.
   */
  public Bitmap bitmap = null;
  public CropImageView cropView;
  public TextView doneView;
  /**
   * Frees the crop box. Each ratio button below locks the box to the width:height pair it passes
   * to setAspectRatio.
   */
  public Button customRatioButton;
  public Button squareRatioButton;
  public Button ratio12Button;
  public Button ratio21Button;
  public Button ratio23Button;
  public Button ratio34Button;
  public Button ratio35Button;
  public Button ratio32Button;
  public Button ratio45Button;
  public Button ratio47Button;
  public Button ratio43Button;
  public Button ratio53Button;
  public Button ratio54Button;
  public Button ratio56Button;
  public Button ratio57Button;
  public Button ratio916Button;
  public Button ratio169Button;

  /**
   * Holds the incoming path. After done it holds that path with four colon-separated fractions
   * appended, and it stays empty when the intent carries no extras.
   */
  public String imagePath = "";

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.pcpe_file_crop);
    RelativeLayout topRel = (RelativeLayout) findViewById(R.id.pcpe_crop_rel_top);
    RelativeLayout cropRel = (RelativeLayout) findViewById(R.id.pcpe_crop_rel);
    RelativeLayout lin_for_btn = (RelativeLayout) findViewById(R.id.pcpe_crop_rel_for_btn);
    this.cropView = ((CropImageView) findViewById(R.id.pcpe_crop_img_view));
    this.doneView = ((TextView) findViewById(R.id.pcpe_crop_img_done));
    this.customRatioButton = ((Button) findViewById(R.id.pcpe_crop_btn_custom));
    this.squareRatioButton = ((Button) findViewById(R.id.pcpe_crop_btn_square));
    this.ratio12Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_12));
    this.ratio21Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_21));
    this.ratio23Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_23));
    this.ratio32Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_32));
    this.ratio34Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_34));
    this.ratio35Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_35));
    this.ratio43Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_43));
    this.ratio45Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_45));
    this.ratio47Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_47));
    this.ratio53Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_53));
    this.ratio54Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_54));
    this.ratio56Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_56));
    this.ratio57Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_57));
    this.ratio916Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_916));
    this.ratio169Button = ((Button) findViewById(R.id.pcpe_crop_btn_ratio_169));
    TextView topTextView = (TextView) findViewById(R.id.pcpe_txt_top);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // Full display width in pixels, used both as a decode bound and as the upscale target.
    int screen_width = displayMetrics.widthPixels;
    Bundle extras = getIntent().getExtras();
    // Without extras nothing is decoded, but the listeners below are still attached.
    if (extras != null)
    {
      try
      {
    	int screen_height;
        // Usable height is the display height minus the header and bottom bar dimensions. For
        // example, a 1920 px screen with 150 px and 200 px bars leaves 1570 px.
        int heightPixels = displayMetrics.heightPixels - (int)(getResources().getDimension(R.dimen.header_height) + getResources().getDimension(R.dimen.bottom_height));
        screen_height = heightPixels;
        imagePath = extras.getString("imagePath");
        this.cropView.setFixedAspectRatio(false);
        // The path from StartActivity is parsed back into a Uri so that getPathFromUri can resolve
        // it to a file path again.
        Uri mImageUri = Uri.parse(imagePath);
        int limit;
        // The decode bound is the larger of the two sides. For example, 1080 wide and 1570 usable
        // gives a limit of 1570.
        if(screen_width > screen_height){
        	limit = screen_width;
        } else {
        	limit = screen_height;
        }
        try {
            bitmap = ImageUtils.decodeScaledBitmap(ImageUtils.getPathFromUri(this,mImageUri), limit);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        // The image is scaled up to screen width by usable height only when both of its sides are
        // smaller. For example, on 1080×1570 an 800×600 image is scaled, while a 1200×600 image is
        // kept as is.
        if ((bitmap.getWidth() < screen_width) && (bitmap.getHeight() < screen_height)) {
            bitmap = ImageUtils.scaleBitmap(bitmap, screen_width, screen_height);
        }
        cropView.setImageBitmap(bitmap);
      }
      catch (Error | Exception e)
      {
        finish();
        // Returning here skips attaching the click listeners.
        return;
      }
    }
    doneView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this; 
        // The code divides this rectangle by the bitmap's own size, so it is read in bitmap
        // pixels, not view pixels.
        RectF actualCrop = activity.cropView.getActualCropRect();
        // crop rectangle as fractions of the bitmap size, appended to the path
        float x = actualCrop.left / activity.bitmap.getWidth();
        float y = actualCrop.top / activity.bitmap.getHeight();
        float widthS = actualCrop.width()/activity.bitmap.getWidth();
        float heightS = actualCrop.height()/activity.bitmap.getHeight();
        // For a 1000×800 bitmap and a crop at left 100, top 200, 500 wide and 400 high, "/a.jpg"
        // becomes "/a.jpg:0.1:0.25:0.5:0.5". Because these are fractions, they stay valid against
        // the file at any decode scale.
        activity.imagePath = (activity.imagePath + ":" + x + ":" + y + ":" + widthS + ":" + heightS);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("imagePath", activity.imagePath);
        // StartActivity reads imagePath from this intent under request 1010.
        activity.setResult(RESULT_OK, resultIntent);
        activity.finish();
      }
    });
    customRatioButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Returns the box to free dragging, the same state onCreate sets with
        // setFixedAspectRatio(false).
        CropActivity.this.cropView.setFixedAspectRatio(false);
      }
    });
    squareRatioButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        // Each ratio button first locks the box and then sets the pair. Here 1, 1 gives a square
        // box.
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(1, 1);
      }
    });
    // The first argument is the width and the second the height, so 1, 2 is a tall box and 2, 1
    // below is a wide one.
    this.ratio12Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(1, 2);
      }
    });
    ratio21Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(2, 1);
      }
    });
    ratio23Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(2, 3);
      }
    });
    ratio32Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 2);
      }
    });
    ratio34Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 4);
      }
    });
    ratio35Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 5);
      }
    });
    ratio43Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(4, 3);
      }
    });
    ratio45Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(4, 5);
      }
    });
    ratio47Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(4, 7);
      }
    });
    ratio53Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(5, 3);
      }
    });
    ratio54Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(5, 4);
      }
    });
    ratio56Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(5, 6);
      }
    });
    ratio57Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(5, 7);
      }
    });
    this.ratio916Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        // 9, 16 gives a tall portrait box, while 16, 9 below gives the matching wide one.
        activity.cropView.setAspectRatio(9, 16);
      }
    });
    this.ratio169Button.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CropActivity activity = CropActivity.this;
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(16, 9);
      }
    });
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // The bitmap is removed from the view before it is recycled, so the view never holds a
    // recycled bitmap.
    CropImageView oldCropView = this.cropView;
    if (oldCropView != null)
    {
      oldCropView.setImageBitmap(null);
      this.cropView = null;
    }
    Bitmap oldBitmap = this.bitmap;
    if (oldBitmap != null)
    {
      // Recycling frees the pixel memory now instead of waiting for collection. Nulling the field
      // keeps later reads from reaching the recycled object.
      oldBitmap.recycle();
      this.bitmap = null;
    }
    // These calls ask the runtime to run pending finalizers and collect garbage once the bitmap
    // has been released.
    System.runFinalization();
    Runtime.getRuntime().gc();
    System.gc();
  }
}
