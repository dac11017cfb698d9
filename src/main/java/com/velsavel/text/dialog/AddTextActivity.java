/*
 * Edits one text item's content and style: typeface, size, colour and opacity, shadow colour and
 * radius, and an optional background colour or tiled pattern with its own opacity. onCreate finds
 * the views and registers this activity as click and seek-bar listener, along with helper listener
 * classes from editor.ui that are each handed the activity. A runnable posted after layout
 * restores an earlier style from the intent extras and then clicks the keyboard tab. A global
 * layout listener detects the soft keyboard opening or closing and swaps between the keyboard and
 * the last tool panel. The public fields hold the live style state; onProgressChanged, applyColor
 * and the restore runnable write it, and the helpers can reach it through the activity they
 * receive.
 */
package com.velsavel.text.dialog;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarAssets;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import editor.ui.BackgroundColorClickListener;
import editor.ui.ColorAdapter;
import editor.ui.DismissListener;
import editor.ui.FontItemClickListener;
import editor.ui.FontListAdapter;
import editor.ui.IntImageAdapter;
import editor.ui.LayoutSizeRunnable;
import editor.ui.ProgressDecrementListener;
import editor.ui.ProgressIncrementListener;
import editor.ui.ScreenshotTask;
import editor.ui.ShadowColorClickListener;
import editor.ui.TextColorClickListener;
import editor.ui.TextColorWatcher;

import androidx.appcompat.app.AppCompatActivity;

public class AddTextActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
    /**
     * The text being edited; its colour, alpha, shadow, size and typeface serve as the live
     * preview of the style.
     */
    public EditText editText;
    /**
     * Hex colour strings shared by the three ColorAdapters; every entry is passed to
     * Color.parseColor during restore, so each must be a string it accepts.
     */
    public String[] colorPalette;
	public InputMethodManager inputMethodManager;
	public ImageView backgroundImage;
	public RelativeLayout 
	writeLayout,
	writeLayout1,
	platformLayout,
	keyboardButton,
	fontsButton,
	colorButton,
	shadowButton,
	textBgButton,
	typefacePanel,
	colorPickerLayout,
    shadowPanel,
    listLayout;
	public TextView messageView,doneButton;
	public float posX,posY;
    public Bundle extras;
    /**
     * progress holds the last value reported by any seek bar. bgColor 0 means no background
     * colour: restore only applies it when it is non-zero. bgAlpha is divided by 255 to give the
     * image alpha.
     */
    public int progress=100,shadowProg=5,textColor=Color.parseColor("#002d8a"),textAlpha=100,shadowColor=Color.parseColor("#002d8a"),bgColor=0,bgAlpha=255;
    /**
     * The two hex fields come from Integer.toHexString in applyColor and stay empty until it runs;
     * an empty shadowColorHex makes the shadow use the default blue. bgDrawable "0" means no
     * pattern, and any other value is looked up as a drawable resource name.
     */
    public String textColorHex="",shadowColorHex="",fontName="",text="",bgDrawable="0";
	/**
	 * Becomes false once the layout listener sees the keyboard open; the listener uses it to react
	 * to each close only once.
	 */
	public boolean keyboardHidden=true;
	public ImageButton backButton;
    public FontListAdapter fontAdapter;
	public GridView gridView;
    /**
     * The tool tab clicked last, starting as the fonts tab; the layout listener clicks it again
     * when the keyboard closes.
     */
    public View currentSelectedView;
    public final int[] overlayDrawables = {R.drawable.pcpe_btn_overlay1};

	public String gravity="C";
	public SeekBar  textBarAlpha,shadowSizeBar,bgSeekBar,textBarSize;
	public ColorAdapter textColorAdapter, shadowColorAdapter,bgColorAdapter;
    public ImageButton decreaseButton ,increaseButton;

	/**
	 * Repeats the decoded drawable in both directions over a width by height ARGB_8888 bitmap
	 * through a REPEAT BitmapShader; for example, a 40x40 tile filling 200x100 gives 5 copies
	 * across and 2.5 down. Bitmap.createBitmap rejects a width or height of zero, so callers must
	 * pass measured sizes.
	 */
	public static Bitmap createTiledBitmap(AddTextActivity textDialogActivity, int drawableResId, int width, int height)
	{
		Rect rect = new Rect(0, 0, width, height);
		Paint paint = new Paint();
		Bitmap bitmap = BitmapFactory.decodeResource(textDialogActivity.getResources(),
													 drawableResId,
													 new BitmapFactory.Options());
		Shader.TileMode tileMode = Shader.TileMode.REPEAT;
		BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
		paint.setShader(bitmapShader);
		Bitmap tiledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(tiledBitmap);
		canvas.drawRect(rect, paint);
		return tiledBitmap;
	}

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }



	/**
	 * Sets the first child of each of the five tab buttons to either its highlighted or its normal
	 * drawable, so exactly one tab looks selected. An id that matches no tab changes nothing, and
	 * every tab must have at least one child.
	 */
	public final void highlightTab(int id) {

        if (id == R.id.pcpe_txt_rel_keyboard)
		{
			keyboardButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_keybord_blue);
			fontsButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_text1);
			colorButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_color1);
			shadowButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_shadow1);
			textBgButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_bg);
		}

        if (id == R.id.pcpe_txt_rel_fonts) {

			keyboardButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_keyboard);
			fontsButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_text3);
			colorButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_color1);
			shadowButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_shadow1);
			textBgButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_bg);
		}

        if (id == R.id.pcpe_txt_rel_color) {

			keyboardButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_keyboard);
			fontsButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_text1);
			colorButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_color3);
			shadowButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_shadow1);
			textBgButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_bg);
		}
        if (id == R.id.pcpe_txt_rel_shadow) {

			keyboardButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_keyboard);
			fontsButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_text1);
			colorButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_color1);
			shadowButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_shadow2);
			textBgButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_bg);
		}
        if (id == R.id.pcpe_txt_rel_txt_bg) {

			keyboardButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_keyboard);
			fontsButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_text1);
			colorButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_color1);
			shadowButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_shadow1);
			textBgButton.getChildAt(0).setBackgroundResource(R.drawable.pcpe_btn_bg1);

	}
	}

	/**
	 * Routes clicks by view id: back closes the screen, done saves, the keyboard tab or image
	 * shows the keyboard, four tool tabs switch panels, and the no-background button clears the
	 * background.
	 */
	@Override
	public void onClick(View view) {

        int id = view.getId();
        if (id != R.id.pcpe_txt_img_btn_back)
		{
			if (id == R.id.pcpe_txt_img_btn_done1) {
				// Trimming means text made only of spaces counts as empty and shows the toast
				// instead.
				if (editText.getText().toString().trim().length() > 0) {
					// Editing is disabled and a non-cancelable dialog is shown while
					// ScreenshotTask runs on its own thread with the dialog; DismissListener
					// handles what follows when the dialog closes.
					editText.setEnabled(false);
					inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
					ProgressDialog progressDialog = new ProgressDialog(this);
					progressDialog.setMessage(getResources().getString(R.string.please_wait));
					progressDialog.setCancelable(false);
					progressDialog.show();
					new Thread(new ScreenshotTask(this, progressDialog)).start();
					progressDialog.setOnDismissListener(new DismissListener(this));
				}
				else
				{
					Toast.makeText(AddTextActivity.this,getResources().getString(R.string.enter_some_text), Toast.LENGTH_SHORT).show();
				}
			}
			else
            if (id != R.id.pcpe_txt_rel_keyboard && id != R.id.pcpe_txt_img_keyboard)
			{
				// Each tool tab shows only its own panel inside platformLayout and hides the
				// keyboard. It also stores itself in currentSelectedView so the layout listener
				// can reopen the same panel after the keyboard closes.
				if (id == R.id.pcpe_txt_rel_fonts) {
					highlightTab(view.getId());
					currentSelectedView = view;
					typefacePanel.setVisibility(View.VISIBLE);
					colorPickerLayout.setVisibility(View.GONE);
					shadowPanel.setVisibility(View.GONE);
					listLayout.setVisibility(View.GONE);
					platformLayout.setVisibility(View.VISIBLE);
					inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
				} else if(id == R.id.pcpe_txt_rel_color)
				{
					highlightTab(view.getId());
					currentSelectedView = view;
					typefacePanel.setVisibility(View.GONE);
					colorPickerLayout.setVisibility(View.VISIBLE);
					shadowPanel.setVisibility(View.GONE);
					listLayout.setVisibility(View.GONE);
					platformLayout.setVisibility(View.VISIBLE);
					inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
				}
				else if(id == R.id.pcpe_txt_rel_shadow)
				{
					highlightTab(view.getId());
					currentSelectedView = view;
					typefacePanel.setVisibility(View.GONE);
					colorPickerLayout.setVisibility(View.GONE);
					shadowPanel.setVisibility(View.VISIBLE);
					listLayout.setVisibility(View.GONE);
					platformLayout.setVisibility(View.VISIBLE);
					inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
				}
				else if(id == R.id.pcpe_txt_rel_txt_bg)
				{
					highlightTab(view.getId());
					currentSelectedView = view;
					typefacePanel.setVisibility(View.GONE);
					colorPickerLayout.setVisibility(View.GONE);
					shadowPanel.setVisibility(View.GONE);
					listLayout.setVisibility(View.VISIBLE);
					platformLayout.setVisibility(View.VISIBLE);
					inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
				}
				else if(id == R.id.pcpe_img_btn_no)
				{
					// "-1" is not a palette entry, so no background swatch stays selected. The
					// fields are reset to the same "none" values (alpha 0, bgDrawable "0", bgColor
					// 0) that restore checks for.
					bgColorAdapter.selectColor("-1");
					bgSeekBar.setProgress(0);
					bgAlpha =0;
					backgroundImage.setVisibility(View.GONE);
					bgDrawable ="0";
					bgColor=0;
				}
			}
			else
			{
				// The tab is highlighted right away; the layout listener then hides the panels and
				// clears the flag once it measures the keyboard as open.
				keyboardHidden=true;
				highlightTab(view.getId());
				inputMethodManager.showSoftInput(editText, 0);
			}
			return;
		}
		inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Full screen, so the visible-frame gap the layout listener measures comes mainly from the
		// keyboard.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_file_text_dialog);
        getSupportActionBar().hide();
		inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		colorPalette = AvatarAssets.colorHexes;
		gridView = (GridView) findViewById (R.id.pcpe_txt_grid_typeface);

		editText = (EditText) findViewById(R.id.pcpe_txt_edit_txt);
		editText.setTextColor(Color.BLACK);

		backgroundImage = (ImageView) findViewById (R.id.pcpe_txt_img_bg);
		backButton = (ImageButton) findViewById(R.id.pcpe_txt_img_btn_back);
		messageView = (TextView) findViewById(R.id.pcpe_txt_massage);
		doneButton = (TextView) findViewById(R.id.pcpe_txt_img_btn_done1);
        platformLayout = (RelativeLayout) findViewById(R.id.pcpe_txt_platform);
        keyboardButton = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_keyboard);
        fontsButton = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_fonts);
        colorButton = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_color);
        shadowButton = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_shadow);
        textBgButton = (RelativeLayout)findViewById(R.id.pcpe_txt_rel_txt_bg);

        typefacePanel = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_typeface);
        colorPickerLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_color_picker);
		
		shadowPanel = (RelativeLayout) findViewById(R.id.pcpe_rel_shadow1);
        listLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_listview);
		View keyboardImage=findViewById(R.id.pcpe_txt_img_keyboard);
        // With no tab chosen yet, the first keyboard close opens the font panel.
        currentSelectedView = fontsButton;
		keyboardImage.setOnClickListener(this);

        textBarAlpha = (SeekBar) findViewById(R.id.pcpe_sb1);
        shadowSizeBar = (SeekBar) findViewById(R.id.pcpe_sb_size1);
        bgSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_finallast);
        textBarSize = (SeekBar) findViewById(R.id.pcpe_sb_size);
		// Set before the seek-bar listeners are attached, so this does not call onProgressChanged
		// and leaves the text alpha unchanged.
		this.textBarAlpha.setProgress(this.progress);
        writeLayout = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_write);
        writeLayout1 = (RelativeLayout) findViewById(R.id.pcpe_txt_rel_write1);
		// Posted so LayoutSizeRunnable runs after writeLayout has been laid out.
		this.writeLayout.post(new LayoutSizeRunnable(this));
		this.editText.setHorizontallyScrolling(false);
		this.editText.addTextChangedListener(new TextColorWatcher(this));

		(findViewById(R.id.pcpe_img_btn_no)).setOnClickListener(this);

		IntImageAdapter intImageAdapter  = new IntImageAdapter(overlayDrawables);
		RecyclerView recycleOverlay = (RecyclerView)findViewById(R.id.pcpe_recyclelist);
        recycleOverlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		recycleOverlay.setHasFixedSize(true); recycleOverlay.setAdapter(intImageAdapter);
        // Taps on list items are turned into item selections by RecyclerItemTouchListener and
        // passed to the given select listener.
        recycleOverlay.addOnItemTouchListener(new RecyclerItemTouchListener(this, new OverlaySelectListener(this)));
findViewById (R.id.pcpe_img_btn_colorline).setOnClickListener (new BackgroundColorClickListener (this));

		findViewById(R.id.pcpe_img_btn_color_picker).setOnClickListener(new ShadowColorClickListener(this));
		findViewById(R.id.pcpe_img_btn_color_picker1).setOnClickListener(new TextColorClickListener(this));
        // Each of the three lists gets its own ColorAdapter over the same palette, so each keeps
        // its own selected swatch.
        bgColorAdapter = new ColorAdapter (colorPalette);
        RecyclerView bgColorList = (RecyclerView)findViewById(R.id.pcpe_recycleList_asd);
        bgColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgColorList.setHasFixedSize(true);
        bgColorList.setAdapter(bgColorAdapter);
        bgColorList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new BgColorSelectListener(this)));
		shadowColorAdapter = new ColorAdapter(colorPalette);
        RecyclerView recycleList_shadow = (RecyclerView)findViewById(R.id.pcpe_recycle_colorview);
        recycleList_shadow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleList_shadow.setHasFixedSize(true);
        recycleList_shadow.setAdapter(shadowColorAdapter);
        recycleList_shadow.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ShadowColorSelectListener(this)));
		textColorAdapter = new ColorAdapter(colorPalette);
        RecyclerView recycleColorTextView = (RecyclerView)findViewById(R.id.pcpe_recycle_color);
        recycleColorTextView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleColorTextView.setHasFixedSize(true);
        recycleColorTextView.setAdapter(textColorAdapter);
        recycleColorTextView.addOnItemTouchListener(new RecyclerItemTouchListener(this, new TextColorSelectListener(this)));
        decreaseButton = (ImageButton ) findViewById(R.id.pcpe_img_btn_decrease);
        increaseButton = (ImageButton) findViewById(R.id.pcpe_img_btn_increase);
        decreaseButton.setOnClickListener(new ProgressDecrementListener(this));
        increaseButton.setOnClickListener (new ProgressIncrementListener (this));
		this.backButton.setOnClickListener(this);
		this.doneButton.setOnClickListener(this);
		this.keyboardButton.setOnClickListener(this);
		this.fontsButton.setOnClickListener(this);
		this.colorButton.setOnClickListener(this);
		this.shadowButton.setOnClickListener(this);
	    this.textBgButton.setOnClickListener(this);
		this.textBarAlpha.setOnSeekBarChangeListener(this);
		this.shadowSizeBar.setOnSeekBarChangeListener(this);
		this.bgSeekBar.setOnSeekBarChangeListener(this);
		this.textBarSize.setOnSeekBarChangeListener(this);

        // These run after the listeners are attached above, so onProgressChanged fires and
        // applies the initial shadow radius 5 and text size 50.
        this.shadowSizeBar.setProgress(5);
        this.textBarSize.setProgress(50);

        InputMethodManager manager=((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE));

        manager.showSoftInput(editText, 0);
		// The same font_names array is searched during restore to find the stored font's position.
		this.fontAdapter = new FontListAdapter (this, getResources ().getStringArray (R.array.font_names));
        this.gridView = (GridView) findViewById(R.id.pcpe_txt_grid_typeface);
		this.gridView.setAdapter(this.fontAdapter);
        this.gridView.setOnItemClickListener(new FontItemClickListener(this));

		// Runs after the views are laid out, so editText already has a real width and height when
		// the tiled pattern is sized from it.
		backgroundImage.post(new Runnable() {

                @Override
				public final void run() {
						extras=getIntent().getExtras();

						if (extras != null) {

							// Each missing key falls back to the same default the fields start
							// with, so a partial bundle only overrides what it carries.
							posX = extras.getFloat("X",0);
							posY = extras.getFloat("Y", 0);
							text = extras.getString("text", "");
							fontName = extras.getString("fontName", "");
							textColor = extras.getInt("tColor", Color.parseColor("#002d8a"));
							textAlpha = extras.getInt("tAlpha", 100);
							shadowColor = extras.getInt("shadowColor", Color.parseColor("#002d8a"));
							shadowProg = extras.getInt("shadowProg", 5);
							bgDrawable = extras.getString("bgDrawable", "0");
							bgColor = extras.getInt("bgColor", 0);
							bgAlpha = extras.getInt("bgAlpha", 255);
							gravity = extras.getString("gravity", "C");

							editText.setText(text);
							// The listeners are attached by now, so these calls go through
							// onProgressChanged. The shadow radius is first drawn with the default
							// colour, then applyColor(shadowColor, 2) redraws it with the restored
							// colour.
							textBarAlpha.setProgress(textAlpha);
							shadowSizeBar.setProgress(shadowProg);
							applyColor(textColor, 1);
							applyColor(shadowColor, 2);
							if(!bgDrawable.equals("0"))
							{
								// The stored name is looked up among this package's drawable
								// resources.
								int id = getResources().getIdentifier(bgDrawable, "drawable", getPackageName());
								backgroundImage.setImageBitmap(createTiledBitmap(AddTextActivity.this, id, editText.getWidth(), editText.getHeight()));
								backgroundImage.setVisibility(View.VISIBLE);
								backgroundImage.postInvalidate();
								backgroundImage.requestLayout();
							}
							// Because 0 marks "no colour", a fully transparent black background
							// cannot be restored.
							if(bgColor!=0) {
								backgroundImage.setBackgroundColor(bgColor);
								backgroundImage.setVisibility(View.VISIBLE);
							}
							// Goes through onProgressChanged, so the image alpha becomes
							// bgAlpha/255; for example, 255 gives 1.0 and 128 gives about 0.50.
							bgSeekBar.setProgress(bgAlpha);
							// If the font asset cannot be loaded, the exception is swallowed and
							// the current typeface stays.
							try{
								Typeface typeFace = Typeface.createFromAsset(getAssets(), fontName);
								editText.setTypeface(typeFace);
							}catch (Exception e) {
							}
							String[] names = getResources().getStringArray(R.array.font_names);
							// Resets the selection to the first font and then keeps the last
							// matching index; if no name matches, the first font stays
							// highlighted.
							fontAdapter.selectedPosition=0; fontAdapter.notifyDataSetChanged();
								for (int i = 0; i < names.length; i++) {
								if (names[i].equals(fontName)) {
									fontAdapter.selectedPosition=i; fontAdapter.notifyDataSetChanged();
								}
							}
							// Matches by parsed colour value; if a stored colour is not in the
							// palette, that adapter's selection is left as it was.
							for (int i = 0; i < colorPalette.length; i++) {
								if(Color.parseColor(colorPalette[i])==shadowColor)
								{
									shadowColorAdapter.selectColor(colorPalette[i]);
								}
								if(Color.parseColor(colorPalette[i])==textColor)
								{
									textColorAdapter.selectColor(colorPalette[i]);
								}
								if(Color.parseColor(colorPalette[i])==bgColor)
								{
									bgColorAdapter.selectColor(colorPalette[i]);
								}
							}
						}
					// Runs whether or not extras were present, so the screen always opens in
					// keyboard mode.
					keyboardButton.performClick();
				}
			});

		editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public final void onGlobalLayout() {
                    View decorView = editText.getRootView();

                    Rect visibleThisFrame = new Rect();
                    decorView.getWindowVisibleDisplayFrame(visibleThisFrame);

                    // a gap of more than 128dp below the visible frame means the soft keyboard is shown
                    int heightDifference = decorView.getBottom() - visibleThisFrame.bottom;
                    Resources resources =  decorView.getResources();
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    // Converts the pixel gap to dp; for example, a 600px gap at density 3 is
                    // 200dp, which exceeds 128, so the keyboard counts as shown.
                    float fHeightDifference = heightDifference / metrics.density;

                    boolean show = fHeightDifference > 128;
                    if (show) {
                        // INVISIBLE rather than GONE keeps the panel area's layout space while the
                        // keyboard covers it.
                        platformLayout.setVisibility(View.INVISIBLE);
                        highlightTab(R.id.pcpe_txt_rel_keyboard);
                        keyboardHidden=false;
                    } else {
                       // keyboardHidden is false only after the keyboard was seen open, so this
                       // replays the remembered tab click just once per keyboard close.
                       if(keyboardHidden==false)
					   {
						   highlightTab(currentSelectedView.getId());
						   currentSelectedView.performClick();
						   keyboardHidden=true;

					   }

                    }

                }
            });
	}
	/**
	 * Identifies the bar by id; every bar also overwrites progress.
	 */
	@Override
	public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
		progress = i;

        final int id = seekBar.getId();
        if (id != R.id.pcpe_sb1) {
			if (id != R.id.pcpe_sb_size1) {
				if (id != R.id.pcpe_sb_finallast) {
					if (id == R.id.pcpe_sb_size) {
						// TextView.setTextSize(float) uses sp units, so the initial progress of 50
						// gives 50sp text.
						editText.setTextSize(i);
					}
				} else {
					bgAlpha = i;
					// The bar value is scaled to the 0..1 view alpha; a value of 128 gives about
					// 0.50.
					backgroundImage.setAlpha((float)i/255);
				}
			} else {
				shadowProg = i;
				// The shadow has zero offset and a blur radius equal to the bar value; a radius of
				// 0 removes it. The colour stays the default until applyColor has set
				// shadowColorHex.
				if(shadowColorHex.equals(""))
				{
					editText.setShadowLayer(shadowProg, 0, 0, Color.parseColor("#002d8a"));
				}
				else
				{
					editText.setShadowLayer(shadowProg, 0, 0, Color.parseColor("#" + shadowColorHex));
				}

			}
		} else {
			textAlpha = i;
			// The alpha is the bar's fraction of its maximum; for example, 50 on a bar with max
			// 100 gives 0.5.
			editText.setAlpha((float)seekBar.getProgress() /  seekBar.getMax());
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {

	}
	/**
	 * choose 1 sets the text colour, 2 sets the shadow colour, and any other value does nothing.
	 * The int goes through a hex string and back; for example, the default 0xFF002D8A becomes
	 * "ff002d8a" and is parsed as #ff002d8a.
	 */
	public final void applyColor(int color, int choose)
	{
		if(choose==1)
		{
			textColor=color;
			textColorHex=Integer.toHexString(color);
			editText.setTextColor(Color.parseColor("#" + textColorHex));
		}
		else
			if(choose==2)
			{
				shadowColor = color;
				// Reuses the current shadow bar radius, so changing the colour keeps the shadow
				// size.
				int progress = shadowSizeBar.getProgress();
				shadowColorHex=Integer.toHexString(color);
				editText.setShadowLayer(progress, 0, 0, Color.parseColor("#" + shadowColorHex));
			}
	}
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

}
