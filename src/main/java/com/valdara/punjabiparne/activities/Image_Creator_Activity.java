/*
 * Runs the editing screen that lays a chosen turban image and movable text labels over a photo
 * taken from Globals.GlobalBitmap, adjusts the photo with GPUImage effects, and saves the whole
 * frame as a JPEG for FinalImageActivity. onCreate binds the views and restores the last turban
 * through updateview_patiala_listview. Only after that does it call ExtrasOncreatFunction, which
 * needs that turban's bitmap and builds the GPUImage pipeline. Taps on the six horizontal lists
 * and the context menu each go to one handler, which switches mode by position by toggling panels,
 * seek bars and tick buttons; a tick button or a tap on the background returns to a resting
 * layout. Shared Globals fields (selectedvies_global, SelectedImageView_global,
 * selectedtextview_global) decide which overlay a tool acts on and which one carries a border, and
 * photo effects always render from the unchanged original, so the last effect applied wins.
 */
package com.valdara.punjabiparne.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.adapters.EditImageListAdapter;
import com.valdara.punjabiparne.adapters.FiltersListAdapter;
import com.valdara.punjabiparne.adapters.FontsStyleListAdapter;
import com.valdara.punjabiparne.adapters.MenubarListAdapter;
import com.valdara.punjabiparne.adapters.PatialaListAdapter;
import com.valdara.punjabiparne.adapters.TextListAdapter;
import com.valdara.punjabiparne.gridview.MultiTouchListener;
import com.valdara.punjabiparne.others.Globals;
import com.valdara.punjabiparne.others.MainActFunctions;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWeakPixelInclusionFilter;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Extends DialogActivity and receives context-menu taps through onMenuItemClick. Most fields are
 * public, and this activity is handed as context to every list adapter and to each
 * MainActFunctions call, so a field's visibility or meaning can matter beyond the methods shown
 * here.
 */
public class Image_Creator_Activity extends DialogActivity implements OnMenuItemClickListener {
    private ContextMenuDialogFragment mMenuDialogFragment;
    /**
     * Full-size decode of the currently chosen turban drawable, refreshed by
     * updateview_patiala_listview. ExtrasOncreatFunction copies its width and height into bmpWidth
     * and bmpHeight, so it has to be non-null before that call runs.
     */
    public Bitmap turbanbtmp;
    public TextView setprogressname, title, scale_board;
    public ImageView turbanimg, deletebtn, enternam_panel_tick, backbtn, changeimagefromgallery, changeimgformcamera, tickbtn_fonts_toolbar, tickbtn_effects_toolbar;
    /**
     * Multiply and add colors for the LightingColorFilter that the Color menu item puts on the
     * selected turban. Both strings are overwritten on each tinting step of that cycle, and the
     * start values here are replaced before they are ever used.
     */
    public String colorprmry = "#F44336", colorscndry = "#000000";
    public float curScale = 1.0f;
    public float curRotate = 0;
    public float curSkewX = 0;
    public float curSkewY = 0;
    public RelativeLayout image_frame, scalelayout, entername_panel, maintoolbar, bothlayers, Seekbars_Views;
    public SeekBar seekbarRotate, seekbarSize, seekbarSkewX, seekbarSkewY, textopecity_seekbar, brightness_img_seekbar, contrast_img_seekbsr, blur_img_seekbsr, textsize_seekbar;
    public ImageView watermark, tickbtn_toolbar, mainimage, saveimg, background;
    public Context context = this;
    public EditText enternamepanel_edittext;
    /**
     * bmpWidth and bmpHeight hold the turban bitmap's pixel size. default_height is the margin in
     * pixels put on all four sides of the turban image's layout, so with 120 the turban fills its
     * parent less 120 px at every edge.
     */
    public int bmpWidth, bmpHeight, default_height = 120;
    public HorizontalListView menubar_listview, patiala_listview, text_listview, fontsstyele_listview, editimage_listview, filters_listview;
    public Typeface typeface;
    /**
     * Starting parameters for the three adjustment filters in appfilters. The brightness, contrast
     * and blur seek bars later replace those filters with values derived from their progress, so
     * these only matter until the first bar is moved.
     */
    public float currentBrightness = 0.0f, currentContrast = 3.0f, currentBlur = 0.0f;
    /**
     * Holds the source photo. Every render calls getBitmapWithFilterApplied on it, and its image
     * is only ever set to testimage, so an effect is always computed from the original photo and
     * never from an earlier rendered result.
     */
    public GPUImage mGPUImage;
    /**
     * Text label created most recently by the Add text item. The text size seek bar and the name
     * dialog act on this view, not on Globals.selectedtextview_global, so they can reach a
     * different label from the one that is highlighted. It is null until Add text has been tapped
     * once.
     */
    public TextView enternametextview;
    /**
     * color is the ARGB value the color picker opens with and the last one confirmed there.
     * defaultmain_image_rotation is the rotation in degrees given to the main photo at start.
     */
    public int color = 0xFFFFFF00, defaultmain_image_rotation = 0;
    /**
     * Scratch reference to the selected view cast to ImageView, used by the delete button and the
     * turban tint cycle.
     */
    public ImageView getglobal_image;
    public ImageView turbansticker;
    public String position;
    public String GetPositionIC;
    /**
     * Reference taken from Globals.GlobalBitmap at startup; it is the image fed to every GPUImage
     * instance and the one first shown in mainimage and the background.
     */
    public Bitmap testimage;
    /**
     * Rotation step of the Rotate menu item, from 0 to 3. Each tap sets the next multiple of 90
     * degrees, and the tap at step 3 sets 0 degrees and resets the step to 0.
     */
    public int count = 0;
    /**
     * Step in the three-tap tint cycle of the Color menu item: steps 0 and 1 apply a tint, step 2
     * removes it and resets the step to 0.
     */
    public int countturban_color = 0;
    private FragmentManager fragmentManager;
    /**
     * Icons for the main menu bar. Index i here and in MenubarNameArray is the position handled by
     * updateview_menubar_listview, so both arrays keep six entries in the order of that method's
     * branches.
     */
    public static int[] MenubarimagesArray = {R.drawable.icon_turban, R.drawable.icon_rotate, R.drawable.icon_scale, R.drawable.icon_turbancolor, R.drawable.icon_text, R.drawable.icon_editimg};
    public static String[] MenubarNameArray = {"Turbans", "Rotate", "Scale", "Color", "Text", "Effects"};
    /**
     * Turban drawables in list order. updateview_patiala_listview maps positions 0 to 19 onto
     * parna1 to parna20 through its own branches, so an entry added here also needs a matching
     * branch there before it does anything.
     */
    public static int[] PAtialaimagesArray = {R.drawable.parna1, R.drawable.parna2, R.drawable.parna3, R.drawable.parna4, R.drawable.parna5,
            R.drawable.parna6, R.drawable.parna7, R.drawable.parna8, R.drawable.parna9, R.drawable.parna10, R.drawable.parna11,
            R.drawable.parna12, R.drawable.parna13, R.drawable.parna14, R.drawable.parna15, R.drawable.parna16, R.drawable.parna17,
            R.drawable.parna18, R.drawable.parna19, R.drawable.parna20,};
    /**
     * Six icons, with the six names in TextNamesArray, matching positions 0 to 5 of
     * updatevie_text_listview: add, size, color, opacity, fonts and delete.
     */
    public static int[] TextImagesArray = {R.drawable.icon_addtext, R.drawable.icon_textsize, R.drawable.icon_color, R.drawable.icon_opecity, R.drawable.icon_fonts, R.drawable.icon_delete};
    public static String[] TextNamesArray = {"Add text", "Size", "Color", "Opecity", "Fonts", "Delete"};
    /**
     * Four effect tools, with their names in EditImageNameArray, matching positions 0 to 3 of
     * updateview_editimage_listview.
     */
    public static int[] EditImageIconesArray = {R.drawable.icon_filter, R.drawable.icon_brightness_w, R.drawable.icon_contrast_w, R.drawable.icone_blur_w};
    public static String[] EditImageNameArray = {"Filters", "Brightness", "Contrast", "Blur"};
    /**
     * Eighteen filter names, parallel to the eighteen preview drawables in FiltersAimagesArray and
     * to positions 0 to 17 of updateview_filters; the three must stay in the same order.
     */
    public static String[] FilterNameArray = {"Normal", "Gamma", "Sepia", "Grayscale", "Sharpness", "Posterize", "Saturation", "Exposure", "Monochrome", "Curve", "Hatch", "Sketch", "Smooth", "Bulge", "Haze", "pixel", "False", "balance"};
    /**
     * Eleven display names for the font list. updateview_fontsstyle_listview loads the font asset
     * for positions 0 to 10 in this same order.
     */
    public static String[] FontsNamesArray = {"Alexbrush", "Bebas", "Capture it", "Chunkfive", "Greatvibes", "Opensans", "Ostrich", "Quicksand", "Relway", "Roboto", "Seasrn"};
    public static int[] FiltersAimagesArray = {R.drawable.pixelation, R.drawable.gamma, R.drawable.sepia, R.drawable.grayscale, R.drawable.sharpness
            , R.drawable.posterize, R.drawable.saturation, R.drawable.exposure, R.drawable.monochrome, R.drawable.tone_curve, R.drawable.crosshatch
            , R.drawable.sketch, R.drawable.smooth_toon, R.drawable.bulge_distortion, R.drawable.haze, R.drawable.weak_pixel_inclusion, R.drawable.false_color
            , R.drawable.color_balance};
    /**
     * Menu bar cell tapped last; it is repainted with the normal color before the newly tapped
     * cell takes the highlight.
     */
    View menuselectedview;
    /**
     * Highlighted cell shared by the text, font, filter and effect lists, so a tap in any of them
     * clears the highlight left in another.
     */
    View secondarylists_selectedview;
    /**
     * Text last confirmed in the name dialog, reused there as both hint and prefill; null before
     * the first entry.
     */
    String getdialogtext;
    /**
     * Holds exactly three filters in a fixed order: index 0 brightness, 1 contrast, 2 blur. Each
     * seek bar handler overwrites its own slot and rebuilds the whole group, so the other two
     * adjustments stay applied.
     */
    List<GPUImageFilter> appfilters;
    /**
     * Container of the turban chooser, shown in turban mode and hidden in the text and effect
     * modes.
     */
    LinearLayout onlyturbanslayer;
    InterstitialAd mInterstitialAd;

    /**
     * Creates a new interstitial with the unit id from Globals and starts loading it with the
     * request shared with the banner. It then shows the ad from onAdLoaded as soon as it arrives;
     * show needs a loaded ad, which the isLoaded check confirms.
     */
    public void displayInterstitial(AdRequest adrequest) {
        // Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Globals.inyerstitialkey);
        mInterstitialAd.loadAd(adrequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Binds every view and puts the screen into its start state with the turban chooser showing,
     * then loads ads and restores the turban saved in Globals. After that it prepares the image
     * pipeline and only then attaches the adapters and all listeners, so any handler that touches
     * mGPUImage or appfilters can rely on ExtrasOncreatFunction having run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image__creator_);

        seekbarRotate = (SeekBar) findViewById(R.id.rotate);
        seekbarSize = (SeekBar) findViewById(R.id.size);
        seekbarSkewX = (SeekBar) findViewById(R.id.skewx);
        seekbarSkewY = (SeekBar) findViewById(R.id.skewy);
        textopecity_seekbar = (SeekBar) findViewById(R.id.texttopecity_seekbar);
        brightness_img_seekbar = (SeekBar) findViewById(R.id.birightness_img_seekbar_x);
        contrast_img_seekbsr = (SeekBar) findViewById(R.id.contrast_img_seekbar_x);
        blur_img_seekbsr = (SeekBar) findViewById(R.id.blur_img_seekbar_x);
        textsize_seekbar = (SeekBar) findViewById(R.id.textsize_seekbar_x);
        image_frame = (RelativeLayout) findViewById(R.id.imageframe_inner);
        scalelayout = (RelativeLayout) findViewById(R.id.includescallinglayer);
        entername_panel = (RelativeLayout) findViewById(R.id.entername_panel_x);
        bothlayers = (RelativeLayout) findViewById(R.id.bothlayers);
        maintoolbar = (RelativeLayout) findViewById(R.id.toolbaarIC);
        onlyturbanslayer = (LinearLayout) findViewById(R.id.allturbanslayer);
        Seekbars_Views = (RelativeLayout) findViewById(R.id.includeseekbar_layer_x);
        mainimage = (ImageView) findViewById(R.id.mainimg_x);
        background = (ImageView) findViewById(R.id.backgroundimg);
        backbtn = (ImageView) findViewById(R.id.backpressbtn_toolbar);
        deletebtn = (ImageView) findViewById(R.id.deletebtn_toolbar);
        tickbtn_toolbar = (ImageView) findViewById(R.id.tickbtn_toolbar);
        tickbtn_fonts_toolbar = (ImageView) findViewById(R.id.tickbtn_toolbar_fonts);
        tickbtn_effects_toolbar = (ImageView) findViewById(R.id.tickbtn_toolbar_effects);
        saveimg = (ImageView) findViewById(R.id.saveimg_x);
        enternam_panel_tick = (ImageView) findViewById(R.id.entername_panel_tick_x);
        turbanimg = (ImageView) findViewById(R.id.trbanimg_x);
        watermark = (ImageView) findViewById(R.id.watermark_x);
        changeimagefromgallery = (ImageView) findViewById(R.id.changeimg_x);
        changeimgformcamera = (ImageView) findViewById(R.id.changeimggallery_x);
        setprogressname = (TextView) findViewById(R.id.setprogressname_x);
        title = (TextView) findViewById(R.id.titletoolbar);
        scale_board = (TextView) findViewById(R.id.scaleboard);
        // The toolbar title uses a font loaded from the app assets; the same asset is offered
        // again as the Quicksand entry of the font list.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Quicksand-Italic.otf");
        title.setTypeface(typeface);
        enternamepanel_edittext = (EditText) findViewById(R.id.entername_panel_edittext_x);
        menubar_listview = (HorizontalListView) findViewById(R.id.menubar_listview);
        patiala_listview = (HorizontalListView) findViewById(R.id.patiala_listview_x);
        text_listview = (HorizontalListView) findViewById(R.id.text_listview);
        fontsstyele_listview = (HorizontalListView) findViewById(R.id.fontsstyle_listview);
        editimage_listview = (HorizontalListView) findViewById(R.id.editimage_listview);
        filters_listview = (HorizontalListView) findViewById(R.id.filters_listview);
        // Starts the photo unrotated; the Rotate item later turns it and the background together
        // in 90 degree steps.
        mainimage.setRotation(defaultmain_image_rotation);
        // Touch events on the turban overlay are handled by MultiTouchListener, given this
        // activity as its context.
        turbanimg.setOnTouchListener(new MultiTouchListener(context));
        // Start state: the title, save button and turban chooser stay visible, while the scale
        // panel, name panel, font, effect and filter lists, every seek bar and the three tick
        // buttons are hidden.
        scalelayout.setVisibility(View.GONE);
        scale_board.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        tickbtn_toolbar.setVisibility(View.GONE);
        tickbtn_fonts_toolbar.setVisibility(View.GONE);
        tickbtn_effects_toolbar.setVisibility(View.GONE);
        saveimg.setVisibility(View.VISIBLE);
        patiala_listview.setVisibility(View.VISIBLE);
        text_listview.setVisibility(View.GONE);
        entername_panel.setVisibility(View.GONE);
        textopecity_seekbar.setVisibility(View.GONE);
        Seekbars_Views.setVisibility(View.GONE);
        fontsstyele_listview.setVisibility(View.GONE);
        editimage_listview.setVisibility(View.GONE);
        filters_listview.setVisibility(View.GONE);
        brightness_img_seekbar.setVisibility(View.GONE);
        contrast_img_seekbsr.setVisibility(View.GONE);
        blur_img_seekbsr.setVisibility(View.GONE);

        // Find the adview by its id.
        AdView mAdView = (AdView) findViewById(R.id.adView_ICA);
        // One request object serves both the banner below and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        displayInterstitial(adRequest);
        // Affects visibility only: the banner request is sent whether or not a network is up, and
        // when offline the banner view is collapsed with GONE so it takes no space.
        if (isOnline() == true) {
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        // Restores the turban chosen last, kept in Globals.savepositionglobals. This must run
        // before ExtrasOncreatFunction reads turbanbtmp's size, and the saved value has to lie
        // between 0 and 19 for this call to set turbanbtmp.
        updateview_patiala_listview(Globals.savepositionglobals);
        ExtrasOncreatFunction();

        // Each helper call uses a fresh MainActFunctions with this activity as context. drawMatrix
        // also ran once inside ExtrasOncreatFunction, so at startup it runs twice.
        new MainActFunctions().separatefunction(context);
        new MainActFunctions().drawMatrix(context);
        new MainActFunctions().SeekbarsFunction(context);

        // Each adapter gets the parallel arrays declared above; the positions later passed to the
        // click handlers index those same arrays.
        menubar_listview.setAdapter(new MenubarListAdapter(this, MenubarNameArray, MenubarimagesArray));
        patiala_listview.setAdapter(new PatialaListAdapter(this, PAtialaimagesArray));
        text_listview.setAdapter(new TextListAdapter(this, TextNamesArray, TextImagesArray));
        fontsstyele_listview.setAdapter(new FontsStyleListAdapter(this, FontsNamesArray));
        editimage_listview.setAdapter(new EditImageListAdapter(this, EditImageNameArray, EditImageIconesArray));
        filters_listview.setAdapter(new FiltersListAdapter(this, FilterNameArray, FiltersAimagesArray));

        // The toolbar back arrow goes through onBackPressed, so it shows the same confirmation
        // dialog as the system back key.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        changeimagefromgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FromGallery and FromCamera are not defined in this class and are inherited from
                // DialogActivity or above.
                FromGallery();

            }
        });
        changeimgformcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FromCamera();
            }
        });

        // Only a selected ImageView is affected, and only by hiding it with GONE, so the view
        // stays in the layout and in Globals.selectedvies_global. Text labels are removed through
        // the Delete item of the text list instead.
        deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Globals.selectedvies_global instanceof ImageView) {
                    getglobal_image = (ImageView) Globals.selectedvies_global;
                    getglobal_image.setVisibility(View.GONE);
                    getglobal_image = null;
                }
            }
        });
        // Confirms turban scaling or tinting: brings back the navigation buttons, title, save
        // button and turban chooser, hides the scale panel, name panel, seek bars and the font,
        // effect and filter lists, and clears the selection borders on the selected turban and
        // text.
        tickbtn_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeimagefromgallery.setVisibility(View.VISIBLE);
                backbtn.setVisibility(View.VISIBLE);
                changeimgformcamera.setVisibility(View.VISIBLE);
                scalelayout.setVisibility(View.GONE);
                scale_board.setVisibility(View.GONE);
                tickbtn_toolbar.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                onlyturbanslayer.setVisibility(View.VISIBLE);
                bothlayers.setVisibility(View.VISIBLE);
                entername_panel.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.GONE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);
                saveimg.setVisibility(View.VISIBLE);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        });
        // Confirms a text tool: returns to the text tool list rather than the turban chooser,
        // hides the font list, seek bars and effect panels, and clears both selection borders.
        tickbtn_fonts_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeimagefromgallery.setVisibility(View.VISIBLE);
                backbtn.setVisibility(View.VISIBLE);
                changeimgformcamera.setVisibility(View.VISIBLE);
                tickbtn_toolbar.setVisibility(View.GONE);
                tickbtn_fonts_toolbar.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                onlyturbanslayer.setVisibility(View.GONE);
                entername_panel.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.GONE);
                text_listview.setVisibility(View.VISIBLE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);
                saveimg.setVisibility(View.VISIBLE);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        });
        // Confirms an effect tool: returns to the effect list with the menu bar, hides filters,
        // seek bars and text panels, hides this tick button itself, and clears both selection
        // borders.
        tickbtn_effects_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeimagefromgallery.setVisibility(View.VISIBLE);
                backbtn.setVisibility(View.VISIBLE);
                changeimgformcamera.setVisibility(View.VISIBLE);
                tickbtn_toolbar.setVisibility(View.GONE);
                tickbtn_fonts_toolbar.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                bothlayers.setVisibility(View.VISIBLE);
                menubar_listview.setVisibility(View.VISIBLE);
                editimage_listview.setVisibility(View.VISIBLE);
                onlyturbanslayer.setVisibility(View.GONE);
                saveimg.setVisibility(View.VISIBLE);
                entername_panel.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.GONE);
                text_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                tickbtn_effects_toolbar.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);

                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        });

        // Flattens the composition. The watermark is raised so it draws last, a bitmap the size of
        // image_frame receives the frame's background (white when it has none) and then the frame
        // with all its children, and the result is saved and handed to FinalImageActivity.
        // image_frame must already be laid out, since createBitmap rejects a zero width or height.
        saveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watermark.bringToFront();
                Bitmap returnedBitmap = Bitmap.createBitmap(image_frame.getWidth(), image_frame.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                Drawable bgDrawable = image_frame.getBackground();
                if (bgDrawable != null) {
                    bgDrawable.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
                image_frame.draw(canvas);

                // The extra carries the bare name of the file in app-private storage, or null when
                // writing failed.
                String imgpath = createImageFromBitmap(returnedBitmap);
                Intent intent = new Intent(Image_Creator_Activity.this, FinalImageActivity.class);
                intent.putExtra("sent_final_image", imgpath);
                finish();
                startActivity(intent);
                createImageFromBitmap(returnedBitmap);
            }
        });

        // Commits the inline name panel. Empty input only shows a toast and keeps the panel open;
        // otherwise the text goes to Globals.selectedtextview_global, which must be non-null here,
        // and the screen returns to the text tool list.
        enternam_panel_tick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enternamepanel_edittext.getText().toString().equals("")) {
                    Toast.makeText(Image_Creator_Activity.this, "Fill text", Toast.LENGTH_SHORT).show();
                } else {
                    Globals.selectedtextview_global.setText(enternamepanel_edittext.getText().toString());
                    scalelayout.setVisibility(View.GONE);
                    scale_board.setVisibility(View.GONE);
                    title.setVisibility(View.VISIBLE);
                    tickbtn_toolbar.setVisibility(View.GONE);
                    tickbtn_fonts_toolbar.setVisibility(View.GONE);
                    patiala_listview.setVisibility(View.GONE);
                    text_listview.setVisibility(View.VISIBLE);
                    entername_panel.setVisibility(View.GONE);
                    textopecity_seekbar.setVisibility(View.GONE);
                    Seekbars_Views.setVisibility(View.GONE);
                    fontsstyele_listview.setVisibility(View.GONE);
                    editimage_listview.setVisibility(View.GONE);
                    filters_listview.setVisibility(View.GONE);
                    brightness_img_seekbar.setVisibility(View.GONE);
                    contrast_img_seekbsr.setVisibility(View.GONE);
                    blur_img_seekbsr.setVisibility(View.GONE);
                }
            }
        });
        textopecity_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (Globals.selectedtextview_global == null) {
                    Toast.makeText(context, "Please select text", Toast.LENGTH_SHORT).show();
                } else {
                    // Maps progress to alpha in steps of 0.1: for example, progress 7 gives 0.7
                    // and progress 10 gives a fully opaque label. With no text selected, every
                    // change, programmatic ones included, only shows a toast.
                    float getfloatvalue = (float) (progress * 0.1);
                    Globals.selectedtextview_global.setAlpha(getfloatvalue);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        brightness_img_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Brightness is progress divided by 150, so progress 75 gives 0.5 and progress 0
                // gives the neutral start value 0.0.
                float getfloatvalue = (float) (progress / 150.0);
                Log.d("brghtness", "brghtness" + getfloatvalue);
                // Slot 0 is replaced and the group rebuilt from all three slots, so the current
                // contrast and blur stay applied. Because the render starts from the original
                // photo, any preset chosen in the filter list is dropped here.
                appfilters.set(0, new GPUImageBrightnessFilter(getfloatvalue));
                mGPUImage.setFilter(new GPUImageFilterGroup(appfilters));
                mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        contrast_img_seekbsr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Contrast is progress divided by 100: progress 300 reproduces the starting value
                // 3.0 and progress 100 gives 1.0.
                float getfloatvalue = (float) (progress / 100.0);
                Log.d("sss", " " + getfloatvalue);
                // slot 1 holds the contrast filter
                appfilters.set(1, new GPUImageContrastFilter(getfloatvalue));
                mGPUImage.setFilter(new GPUImageFilterGroup(appfilters));
                mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        blur_img_seekbsr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Blur size is progress divided by 100, so progress 250 gives 2.5 and progress 0
                // matches the initial slot value of 0.
                float getfloatvalue = (float) (progress / 100.0);
                // slot 2 holds the blur filter
                appfilters.set(2, new GPUImageGaussianBlurFilter(getfloatvalue));
                mGPUImage.setFilter(new GPUImageFilterGroup(appfilters));
                mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        textsize_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize with a plain float uses sp units, so progress 25 restores the 25 sp
                // that new labels start with. It acts on the latest created label, which is null
                // until Add text has been used once.
                enternametextview.setTextSize(progress);
                Log.d("textsize", "" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each list forwards only the tapped position and cell to its update method, and all mode
        // switching happens there.
        menubar_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                updateview_menubar_listview(position, view);

            }
        });
        // Turban taps pass only the position, so the turban list keeps no highlighted cell of its
        // own.
        patiala_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateview_patiala_listview(position);

            }
        });
        text_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updatevie_text_listview(position, view);

            }
        });
        fontsstyele_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateview_fontsstyle_listview(position, view);

            }
        });
        editimage_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateview_editimage_listview(position, view);

            }
        });
        filters_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updateview_filters(position, view);

            }
        });

    }

    /**
     * Handles the six menu bar items: 0 turban chooser, 1 rotate, 2 scale, 3 tint, 4 text tools, 5
     * effects. The previous cell is repainted first, and each branch highlights the tapped cell;
     * Scale with no ImageView selected and Color with no turban selected leave no cell
     * highlighted.
     */
    public void updateview_menubar_listview(int position, View view) {
        if (menuselectedview != null) {
            menuselectedview.setBackgroundColor(Color.parseColor("#1A237E"));
        }
        menuselectedview = view;

        if (position == 0) {
            // Turban mode frames the turban overlay, unframes the selected text and hides the
            // text, effect and seek bar panels.
            turbanimg.setBackgroundResource(R.drawable.rectenguler_border);
            if (Globals.selectedtextview_global != null) {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
            }
            view.setBackgroundColor(Color.parseColor("#151e73"));
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            onlyturbanslayer.setVisibility(View.VISIBLE);

            saveimg.setVisibility(View.VISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);

        }
        if (position == 1) {
            view.setBackgroundColor(Color.parseColor("#151e73"));
            if (Globals.SelectedImageView_global != null) {
                Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
            }
            if (Globals.selectedtextview_global != null) {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);

            }

            // Steps through 90, 180, 270 and back to 0 degrees on both the photo and its blurred
            // background so they stay aligned, while the turban and text overlays keep their own
            // orientation. Example: from count 2 a tap sets 270 and count 3, and the next tap sets
            // 0 and count 0.
            if (count == 0) {
                mainimage.setRotation(90);
                background.setRotation(90);
                count++;
            } else if (count == 1) {
                mainimage.setRotation(180);
                background.setRotation(180);
                count++;
            } else if (count == 2) {
                mainimage.setRotation(270);
                background.setRotation(270);
                count++;
            } else if (count == 3) {
                mainimage.setRotation(0);
                background.setRotation(0);
                count = 0;
            }
        }
        if (position == 2) {
            // Scaling needs the current selection to be an ImageView, and the border is then drawn
            // on Globals.SelectedImageView_global, so that must be non-null as well. Navigation
            // and save are hidden, leaving the tick button as the only way out of scale mode.
            if (Globals.selectedvies_global instanceof ImageView) {
                view.setBackgroundColor(Color.parseColor("#151e73"));
                tickbtn_toolbar.setVisibility(View.VISIBLE);
                saveimg.setVisibility(View.INVISIBLE);
                Globals.SelectedImageView_global.setBackgroundResource(R.drawable.rectenguler_border);
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }

                scalelayout.setVisibility(View.VISIBLE);
                scale_board.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                onlyturbanslayer.setVisibility(View.GONE);
                text_listview.setVisibility(View.GONE);
                entername_panel.setVisibility(View.GONE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);
                bothlayers.setVisibility(View.GONE);
                textsize_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                changeimagefromgallery.setVisibility(View.INVISIBLE);
                backbtn.setVisibility(View.INVISIBLE);
                changeimgformcamera.setVisibility(View.INVISIBLE);

            } else {
                Toast.makeText(context, "Select turban", Toast.LENGTH_SHORT).show();
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        }
        if (position == 3) {
            if (Globals.SelectedImageView_global == null) {
                Toast.makeText(context, "Please select turban", Toast.LENGTH_SHORT).show();
            } else {
                tickbtn_toolbar.setVisibility(View.VISIBLE);
                saveimg.setVisibility(View.INVISIBLE);
                Globals.SelectedImageView_global.setBackgroundResource(R.drawable.rectenguler_border);
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }

                // Three-tap cycle on the selected turban: the first and second taps each set a
                // different tint pair, and the third clears the color filter. The tint goes to
                // Globals.selectedvies_global only when that is an ImageView, while the step
                // counter advances either way.
                if (countturban_color == 0) {
                    view.setBackgroundColor(Color.parseColor("#151e73"));
                    if (Globals.selectedvies_global instanceof ImageView) {
                        getglobal_image = (ImageView) Globals.selectedvies_global;
                        colorprmry = "#37474F";
                        colorscndry = "#000000";
                        // LightingColorFilter multiplies each RGB channel by the first color's
                        // channel over 255 and then adds the second color's channel, clamping at
                        // 255; for example, a multiplier channel of 128 with an add of 0 turns a
                        // channel value of 200 into about 100.
                        ColorFilter filter = new LightingColorFilter(Color.parseColor(colorprmry), Color.parseColor(colorscndry));
                        getglobal_image.setColorFilter(filter);
                    }
                    countturban_color++;
                } else if (countturban_color == 1) {
                    view.setBackgroundColor(Color.parseColor("#151e73"));
                    if (Globals.selectedvies_global instanceof ImageView) {
                        getglobal_image = (ImageView) Globals.selectedvies_global;
                        colorprmry = "#FF6E40";
                        colorscndry = "#f95800";
                        ColorFilter filter = new LightingColorFilter(Color.parseColor(colorprmry), Color.parseColor(colorscndry));
                        getglobal_image.setColorFilter(filter);
                    }
                    countturban_color++;
                } else if (countturban_color == 2) {
                    view.setBackgroundColor(Color.parseColor("#151e73"));
                    if (Globals.selectedvies_global instanceof ImageView) {
                        getglobal_image = (ImageView) Globals.selectedvies_global;
                        getglobal_image.setColorFilter(null);

                    }
                    countturban_color = 0;
                }
            }
        }
        // Text mode: shows the text tool list, hides turban and effect panels, and moves the
        // border from the turban to the selected text label.
        if (position == 4) {
            view.setBackgroundColor(Color.parseColor("#151e73"));
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            text_listview.setVisibility(View.VISIBLE);
            saveimg.setVisibility(View.VISIBLE);
            entername_panel.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
            if (Globals.SelectedImageView_global != null) {
                Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
            }
            if (Globals.selectedtextview_global != null) {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border);
            }
        }
        // Effects mode: shows the four effect tools, hides turban, text and seek bar panels, and
        // clears both selection borders; the filter, brightness, contrast and blur tools open from
        // that list.
        if (position == 5) {
            view.setBackgroundColor(Color.parseColor("#151e73"));
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            saveimg.setVisibility(View.VISIBLE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            fontsstyele_listview.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.VISIBLE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
            if (Globals.SelectedImageView_global != null) {
                Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
            }
            if (Globals.selectedtextview_global != null) {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
            }
        }

    }

    /**
     * Shows turban number position+1 on the overlay and decodes the same drawable at full size
     * into turbanbtmp, then records the position in Globals so a later visit restores it. A
     * position outside 0 to 19 only reframes the overlay and changes nothing else.
     */
    public void updateview_patiala_listview(int position) {
        // Every call frames the turban overlay and unframes the selected text, whatever the
        // position.
        turbanimg.setBackgroundResource(R.drawable.rectenguler_border);
        if (Globals.selectedtextview_global != null) {
            Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
        }
        if (position == 0) {
            turbanimg.setImageResource(R.drawable.parna1);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna1);
            Globals.savepositionglobals = position;
        }
        if (position == 1) {
            turbanimg.setImageResource(R.drawable.parna2);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna2);
            Globals.savepositionglobals = position;
        }
        if (position == 2) {
            turbanimg.setImageResource(R.drawable.parna3);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna3);
            Globals.savepositionglobals = position;
        }
        if (position == 3) {
            turbanimg.setImageResource(R.drawable.parna4);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna4);
            Globals.savepositionglobals = position;
        }
        if (position == 4) {
            turbanimg.setImageResource(R.drawable.parna5);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna5);
            Globals.savepositionglobals = position;
        }
        if (position == 5) {
            turbanimg.setImageResource(R.drawable.parna6);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna6);
            Globals.savepositionglobals = position;
        }
        if (position == 6) {
            turbanimg.setImageResource(R.drawable.parna7);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna7);
            Globals.savepositionglobals = position;
        }
        if (position == 7) {
            turbanimg.setImageResource(R.drawable.parna8);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna8);
            Globals.savepositionglobals = position;
        }
        if (position == 8) {
            turbanimg.setImageResource(R.drawable.parna9);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna9);
            Globals.savepositionglobals = position;
        }
        if (position == 9) {
            turbanimg.setImageResource(R.drawable.parna10);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna10);
            Globals.savepositionglobals = position;
        }
        if (position == 10) {
            turbanimg.setImageResource(R.drawable.parna11);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna11);
            Globals.savepositionglobals = position;
        }
        if (position == 11) {
            turbanimg.setImageResource(R.drawable.parna12);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna12);
            Globals.savepositionglobals = position;
        }
        if (position == 11) {
            turbanimg.setImageResource(R.drawable.parna12);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna12);
            Globals.savepositionglobals = position;
        }
        if (position == 12) {
            turbanimg.setImageResource(R.drawable.parna13);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna13);
            Globals.savepositionglobals = position;
        }
        if (position == 13) {
            turbanimg.setImageResource(R.drawable.parna14);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna14);
            Globals.savepositionglobals = position;
        }
        if (position == 14) {
            turbanimg.setImageResource(R.drawable.parna15);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna15);
            Globals.savepositionglobals = position;
        }
        if (position == 15) {
            turbanimg.setImageResource(R.drawable.parna16);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna16);
            Globals.savepositionglobals = position;
        }
        if (position == 16) {
            turbanimg.setImageResource(R.drawable.parna17);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna17);
            Globals.savepositionglobals = position;
        }
        if (position == 17) {
            turbanimg.setImageResource(R.drawable.parna18);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna18);
            Globals.savepositionglobals = position;
        }
        if (position == 18) {
            turbanimg.setImageResource(R.drawable.parna19);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna19);
            Globals.savepositionglobals = position;
        }
        if (position == 19) {
            turbanimg.setImageResource(R.drawable.parna20);
            turbanbtmp = BitmapFactory.decodeResource(getResources(), R.drawable.parna20);
            Globals.savepositionglobals = position;
        }

    }

    /**
     * Handles the six text tools. Add text works without a selection; the other five need
     * Globals.selectedtextview_global and otherwise only show a toast, without highlighting the
     * cell.
     */
    public void updatevie_text_listview(int position, View Tview) {
        if (secondarylists_selectedview != null) {
            secondarylists_selectedview.setBackgroundColor(Color.parseColor("#1c202b"));
        }
        secondarylists_selectedview = Tview;
        // Add text opens the text-size panel, shows a usage hint dialog and appends a new label to
        // image_frame on every tap, so repeated taps stack labels at the same spot.
        if (position == 0) {
            textsize_seekbar.setVisibility(View.VISIBLE);
            setprogressname.setText("Text size");
            title.setVisibility(View.VISIBLE);
            tickbtn_fonts_toolbar.setVisibility(View.VISIBLE);
            textopecity_seekbar.setVisibility(View.GONE);
            text_listview.setVisibility(View.VISIBLE);
            Seekbars_Views.setVisibility(View.VISIBLE);
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            tickbtn_toolbar.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            saveimg.setVisibility(View.INVISIBLE);
            entername_panel.setVisibility(View.GONE);
            fontsstyele_listview.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);

            new MaterialDialog.Builder(this)
                    .title("Punjabi Parne")
                    .titleColor(Color.parseColor("#FF4081"))
                    .content("Double tab on text view to write something, change text color's, increase and decrease text opecity and change font style")
                    .contentColor(Color.parseColor("#000000"))
                    .positiveText("Ok")
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .titleColor(Color.parseColor("#1c202b"))
                    .show();
            // Margins are set after setLayoutParams and still take effect, because the label holds
            // this same params object and has not been laid out yet. The label sits 100 px from
            // the frame's left and top, with 30 px padding and 25 sp text.
            final RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            enternametextview = new TextView(context);
            enternametextview.setLayoutParams(lparams);
            enternametextview.setText("Double tap me");
            enternametextview.setPaddingRelative(30, 30, 30, 30);
            lparams.setMargins(100, 100, 0, 0);
            enternametextview.setTextSize(25f);
            // The anonymous subclass records the touched label in MultiTouchListener's
            // selectedtextview and then runs the shared touch handling.
            enternametextview.setOnTouchListener(new MultiTouchListener(this) {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (view instanceof TextView) {
                        selectedtextview = (TextView) view;
                    }
                    return super.onTouch(view, event);

                }
            });
            // Labels are children of image_frame, which is what the save button renders, so every
            // added label appears in the saved image.
            image_frame.addView(enternametextview);
            Tview.setBackgroundColor(Color.parseColor("#FF13171D"));
            if (Globals.SelectedImageView_global != null) {
                Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
            }
            // The border goes to whatever Globals.selectedtextview_global holds at this point; the
            // new label is not assigned to it here.
            if (Globals.selectedtextview_global != null) {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border);
            }
        }
        // Size: frames the selected label and opens the text-size seek bar together with the menu
        // bar and the main tick button.
        if (position == 1) {
            if (Globals.selectedtextview_global == null) {
                Toast.makeText(context, "Please select text", Toast.LENGTH_SHORT).show();
            } else {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border_text);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                text_listview.setVisibility(View.VISIBLE);
                tickbtn_toolbar.setVisibility(View.VISIBLE);
                menubar_listview.setVisibility(View.VISIBLE);
                bothlayers.setVisibility(View.VISIBLE);
                textsize_seekbar.setVisibility(View.VISIBLE);
                Seekbars_Views.setVisibility(View.VISIBLE);
                scalelayout.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                scale_board.setVisibility(View.GONE);
                saveimg.setVisibility(View.INVISIBLE);
                onlyturbanslayer.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.GONE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Tview.setBackgroundColor(Color.parseColor("#FF13171D"));
            }
        }
        // Color: frames the label and opens the color picker with alpha enabled. The chosen color
        // reaches the label only through onOk in OpenColorDialog, while the rest of this branch
        // returns the screen to the text list.
        if (position == 2) {
            if (Globals.selectedtextview_global == null) {
                Toast.makeText(context, "Please select text", Toast.LENGTH_SHORT).show();
            } else {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border_text);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }

                OpenColorDialog(true);

                scalelayout.setVisibility(View.GONE);
                scale_board.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                tickbtn_toolbar.setVisibility(View.GONE);
                tickbtn_fonts_toolbar.setVisibility(View.GONE);
                onlyturbanslayer.setVisibility(View.GONE);
                text_listview.setVisibility(View.VISIBLE);
                entername_panel.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.GONE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);
                Tview.setBackgroundColor(Color.parseColor("#FF13171D"));
            }
        }
        // Opacity: opens the opacity seek bar under the label set in setprogressname, and the
        // fonts tick button leads back to the text list.
        if (position == 3) {
            if (Globals.selectedtextview_global == null) {
                Toast.makeText(context, "Please select text", Toast.LENGTH_SHORT).show();
            } else {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border_text);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                title.setVisibility(View.VISIBLE);
                tickbtn_fonts_toolbar.setVisibility(View.VISIBLE);
                textopecity_seekbar.setVisibility(View.VISIBLE);
                text_listview.setVisibility(View.VISIBLE);
                Seekbars_Views.setVisibility(View.VISIBLE);
                textsize_seekbar.setVisibility(View.GONE);
                scalelayout.setVisibility(View.GONE);
                scale_board.setVisibility(View.GONE);
                tickbtn_toolbar.setVisibility(View.GONE);
                onlyturbanslayer.setVisibility(View.GONE);
                saveimg.setVisibility(View.INVISIBLE);
                entername_panel.setVisibility(View.GONE);
                setprogressname.setText("Text opecity");
                fontsstyele_listview.setVisibility(View.GONE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);
                Tview.setBackgroundColor(Color.parseColor("#FF13171D"));
            }
        }
        // Fonts: swaps the text list for the font list; the fonts tick button brings the text list
        // back.
        if (position == 4) {
            if (Globals.selectedtextview_global == null) {
                Toast.makeText(context, "Please select text", Toast.LENGTH_SHORT).show();
            } else {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border_text);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                scalelayout.setVisibility(View.GONE);
                scale_board.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                tickbtn_toolbar.setVisibility(View.GONE);
                tickbtn_fonts_toolbar.setVisibility(View.VISIBLE);
                onlyturbanslayer.setVisibility(View.GONE);
                saveimg.setVisibility(View.INVISIBLE);
                text_listview.setVisibility(View.GONE);
                entername_panel.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.VISIBLE);
                blur_img_seekbsr.setVisibility(View.GONE);
                Tview.setBackgroundColor(Color.parseColor("#FF13171D"));
            }
        }
        // Delete: detaches the selected label from its parent and clears the global reference. The
        // size, color, opacity and font tools then report no selection until another label is
        // selected.
        if (position == 5) {
            if (Globals.selectedtextview_global == null) {
                Toast.makeText(context, "Please select text", Toast.LENGTH_SHORT).show();
            } else {
                Globals.selectedtextview_global.setBackgroundResource(R.drawable.rectenguler_border_text);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                ((ViewGroup) Globals.selectedtextview_global.getParent()).removeView(Globals.selectedtextview_global);
                Globals.selectedtextview_global = null;
                textsize_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                Tview.setBackgroundColor(Color.parseColor("#FF13171D"));
            }
        }
    }

    /**
     * Applies the font for positions 0 to 10, in FontsNamesArray order, to
     * Globals.selectedtextview_global, which must be non-null. Each tap loads the asset again, and
     * any other position only moves the highlight.
     */
    public void updateview_fontsstyle_listview(int position, View Fview) {
        if (secondarylists_selectedview != null) {
            secondarylists_selectedview.setBackgroundColor(Color.parseColor("#1c202b"));
        }
        secondarylists_selectedview = Fview;
        Fview.setBackgroundColor(Color.parseColor("#FF13171D"));
        if (position == 0) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AlexBrush-Regular.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 1) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/BEBAS___.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 2) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Capture_it.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 3) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Chunkfive.otf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 4) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GreatVibes-Regular.otf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 5) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-SemiboldItalic.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 6) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OstrichSansRounded-Medium.otf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 7) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Italic.otf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 8) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/releway.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 9) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Italic.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
        if (position == 10) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SEASRN__.ttf");
            Globals.selectedtextview_global.setTypeface(typeface);
        }
    }

    /**
     * Replaces whatever filter mGPUImage holds with one preset and renders the original photo
     * through it into mainimage, so presets never stack. The brightness, contrast and blur group
     * is not part of these renders, and moving one of those seek bars afterwards replaces the
     * preset in turn.
     */
    public void updateview_filters(int position, View Filtview) {
        if (secondarylists_selectedview != null) {
            secondarylists_selectedview.setBackgroundColor(Color.parseColor("#1c202b"));
        }
        secondarylists_selectedview = Filtview;
        Filtview.setBackgroundColor(Color.parseColor("#FF13171D"));
        if (position == 0) {
            // The base GPUImageFilter passes pixels through unchanged, so Normal restores the
            // plain photo.
            mGPUImage.setFilter(new GPUImageFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        // Presets with an argument use fixed strengths: gamma 3.0, sharpen 5.0, posterize to 5
        // levels per channel, saturation 3.0 and exposure 1.0. The remaining presets use the
        // library's default parameters.
        if (position == 1) {
            mGPUImage.setFilter(new GPUImageGammaFilter(3.0f));
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 2) {
            mGPUImage.setFilter(new GPUImageSepiaFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 3) {
            mGPUImage.setFilter(new GPUImageGrayscaleFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 4) {
            mGPUImage.setFilter(new GPUImageSharpenFilter(5.0f));
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 5) {
            mGPUImage.setFilter(new GPUImagePosterizeFilter(5));
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 6) {
            mGPUImage.setFilter(new GPUImageSaturationFilter(3.0f));
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 7) {
            mGPUImage.setFilter(new GPUImageExposureFilter(1.0f));
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 8) {
            mGPUImage.setFilter(new GPUImageMonochromeFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 9) {
            mGPUImage.setFilter(new GPUImageToneCurveFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 10) {
            mGPUImage.setFilter(new GPUImageCrosshatchFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 11) {
            mGPUImage.setFilter(new GPUImageSketchFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 12) {
            mGPUImage.setFilter(new GPUImageSmoothToonFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 13) {
            mGPUImage.setFilter(new GPUImageBulgeDistortionFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 14) {
            mGPUImage.setFilter(new GPUImageHazeFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 15) {
            mGPUImage.setFilter(new GPUImageWeakPixelInclusionFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 16) {
            mGPUImage.setFilter(new GPUImageFalseColorFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        if (position == 17) {
            mGPUImage.setFilter(new GPUImageColorBalanceFilter());
            mainimage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
    }

    /**
     * Opens one of the four effect tools. Position 0 swaps this list for the filter presets;
     * positions 1 to 3 keep this list and show the seek bar panel with only the brightness,
     * contrast or blur bar and its label. Each branch shows the effects tick button, which is the
     * way back to this list.
     */
    public void updateview_editimage_listview(int position, View viewEditimg) {
        if (secondarylists_selectedview != null) {
            secondarylists_selectedview.setBackgroundColor(Color.parseColor("#1c202b"));
        }
        secondarylists_selectedview = viewEditimg;
        viewEditimg.setBackgroundColor(Color.parseColor("#FF13171D"));

        if (position == 0) {
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_effects_toolbar.setVisibility(View.VISIBLE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            saveimg.setVisibility(View.INVISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            textopecity_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
            fontsstyele_listview.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.VISIBLE);
            viewEditimg.setBackgroundColor(Color.parseColor("#FF13171D"));
        }
        if (position == 1) {
            textsize_seekbar.setVisibility(View.GONE);
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            saveimg.setVisibility(View.INVISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            textopecity_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.VISIBLE);
            tickbtn_effects_toolbar.setVisibility(View.VISIBLE);
            fontsstyele_listview.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.VISIBLE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.VISIBLE);
            setprogressname.setText("Brightness");
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            viewEditimg.setBackgroundColor(Color.parseColor("#FF13171D"));
        }
        if (position == 2) {
            textsize_seekbar.setVisibility(View.GONE);
            saveimg.setVisibility(View.INVISIBLE);
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            textopecity_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.VISIBLE);
            tickbtn_effects_toolbar.setVisibility(View.VISIBLE);
            fontsstyele_listview.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.VISIBLE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.VISIBLE);
            setprogressname.setText("Contrast");
            blur_img_seekbsr.setVisibility(View.GONE);
            viewEditimg.setBackgroundColor(Color.parseColor("#FF13171D"));

        }
        if (position == 3) {
            textsize_seekbar.setVisibility(View.GONE);
            saveimg.setVisibility(View.INVISIBLE);
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            onlyturbanslayer.setVisibility(View.GONE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            textopecity_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.VISIBLE);
            tickbtn_effects_toolbar.setVisibility(View.VISIBLE);
            fontsstyele_listview.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.VISIBLE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.VISIBLE);
            setprogressname.setText("Blur");
            viewEditimg.setBackgroundColor(Color.parseColor("#FF13171D"));

        }
    }

    /**
     * Switches to text-size editing with the tick button and menu bar, then rebinds the background
     * click so that it only hides the size bar and clears both borders. A view keeps one click
     * listener, so this replaces the full reset attached in ExtrasOncreatFunction until another
     * method sets one again.
     */
    public void ShowToolbarTickText_Globals() {
        text_listview.setVisibility(View.VISIBLE);
        tickbtn_toolbar.setVisibility(View.VISIBLE);
        menubar_listview.setVisibility(View.VISIBLE);
        bothlayers.setVisibility(View.VISIBLE);
        textsize_seekbar.setVisibility(View.VISIBLE);
        Seekbars_Views.setVisibility(View.VISIBLE);
        scalelayout.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        scale_board.setVisibility(View.GONE);
        saveimg.setVisibility(View.INVISIBLE);
        onlyturbanslayer.setVisibility(View.GONE);
        setprogressname.setText("Text size");
        fontsstyele_listview.setVisibility(View.GONE);
        editimage_listview.setVisibility(View.GONE);
        filters_listview.setVisibility(View.GONE);
        textopecity_seekbar.setVisibility(View.GONE);
        brightness_img_seekbar.setVisibility(View.GONE);
        contrast_img_seekbsr.setVisibility(View.GONE);
        blur_img_seekbsr.setVisibility(View.GONE);
        findViewById(R.id.backgroundimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                textsize_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        });
    }

    /**
     * Turban counterpart: shows the turban chooser with the tick button and hides text and effect
     * panels. The background click is rebound to clearing the two borders only, replacing the
     * earlier listener in the same way.
     */
    public void ShowToolbarTickTurbab_Globals() {

        tickbtn_toolbar.setVisibility(View.VISIBLE);
        patiala_listview.setVisibility(View.VISIBLE);
        text_listview.setVisibility(View.GONE);
        saveimg.setVisibility(View.INVISIBLE);
        onlyturbanslayer.setVisibility(View.VISIBLE);
        entername_panel.setVisibility(View.GONE);
        fontsstyele_listview.setVisibility(View.GONE);
        editimage_listview.setVisibility(View.GONE);
        filters_listview.setVisibility(View.GONE);
        textsize_seekbar.setVisibility(View.GONE);
        Seekbars_Views.setVisibility(View.GONE);
        findViewById(R.id.backgroundimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        });
    }

    /**
     * Asks for 1 to 50 characters in a multi-line field and puts the result on the most recently
     * created label. The previous entry serves as both hint and prefill, and with empty input not
     * allowed, Done stays disabled while the field is empty.
     */
    public void ShowEnternamePanel() {

        new MaterialDialog.Builder(this)
                .title("Punjabi Parne")
                .content("Write something")
                .backgroundColor(Color.parseColor("#ffffff"))
                .titleColor(Color.parseColor("#000000"))

                .contentColor(Color.parseColor("#000000"))
                .inputRange(1, 50)

                .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)

                .positiveText("Done")
                .input(getdialogtext, getdialogtext, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        getdialogtext = input.toString();
                        // enternametextview must already exist, which means Add text has run at
                        // least once before this dialog is confirmed.
                        enternametextview.setText(getdialogtext);
                    }
                })

                .show();
    }

    /**
     * The id compared is this app's R.id.home. A match closes the screen at once, without the
     * confirmation that back uses.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prepares the image pipeline. Globals.GlobalBitmap must already hold the photo, and
     * turbanbtmp must be set, before this runs. The background gets a blurred copy of the photo
     * while mainimage shows it sharp; a fresh GPUImage on the same photo, with no filter set, then
     * replaces the one that did the blur, so later effects start from the unblurred original.
     */
    public void ExtrasOncreatFunction() {
        setTitle("Turbnism");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;

        Log.d("qqq", " " + Globals.GlobalBitmap);
        testimage = Globals.GlobalBitmap;
        mGPUImage = new GPUImage(this);
        mGPUImage.setImage(testimage);
        mainimage.setImageBitmap(testimage);
        background.setImageBitmap(testimage);
        // Blur size 4.0 is used only for the backdrop behind the photo.
        mGPUImage.setFilter(new GPUImageGaussianBlurFilter(4.0f));
        background.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        bmpWidth = turbanbtmp.getWidth();
        bmpHeight = turbanbtmp.getHeight();
        new MainActFunctions().drawMatrix(context);
        turbansticker = new ImageView(context);
        // The insertion order fixes the indices 0, 1 and 2 that the brightness, contrast and blur
        // handlers overwrite.
        appfilters = new ArrayList<>();
        appfilters.add(new GPUImageBrightnessFilter(currentBrightness));
        appfilters.add(new GPUImageContrastFilter(currentContrast));
        appfilters.add(new GPUImageGaussianBlurFilter(currentBlur));
        mGPUImage = new GPUImage(this);
        mGPUImage.setImage(testimage);
        // Turns the turban overlay into a full-size child inset by default_height pixels on every
        // side.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(default_height, default_height, default_height, default_height);
        turbanimg.setLayoutParams(lp);

        // Tapping the backdrop returns to the start state: every tool panel, seek bar and tick
        // button is hidden, save and title come back, and both selection borders are cleared.
        findViewById(R.id.backgroundimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveimg.setVisibility(View.VISIBLE);
                scalelayout.setVisibility(View.GONE);
                scale_board.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                tickbtn_toolbar.setVisibility(View.GONE);
                tickbtn_fonts_toolbar.setVisibility(View.GONE);
                text_listview.setVisibility(View.GONE);
                entername_panel.setVisibility(View.GONE);
                textopecity_seekbar.setVisibility(View.GONE);
                Seekbars_Views.setVisibility(View.GONE);
                tickbtn_effects_toolbar.setVisibility(View.GONE);
                fontsstyele_listview.setVisibility(View.GONE);
                editimage_listview.setVisibility(View.GONE);
                filters_listview.setVisibility(View.GONE);
                brightness_img_seekbar.setVisibility(View.GONE);
                contrast_img_seekbsr.setVisibility(View.GONE);
                blur_img_seekbsr.setVisibility(View.GONE);
                if (Globals.SelectedImageView_global != null) {
                    Globals.SelectedImageView_global.setBackgroundResource(R.drawable.empty_border);
                }
                if (Globals.selectedtextview_global != null) {
                    Globals.selectedtextview_global.setBackgroundResource(R.drawable.empty_border);
                }
            }
        });
    }

    /**
     * Back never leaves directly: the dialog always asks first, only Yes finishes the screen, and
     * No just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title("Punjabi Parne")
                .titleColor(Color.parseColor("#FF4081"))
                .content("Are you sure ?")
                .contentColor(Color.parseColor("#000000"))
                .positiveText("Yes")
                .negativeText("No")
                .backgroundColor(Color.parseColor("#ffffff"))
                .titleColor(Color.parseColor("#1c202b"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                }).build().show();

    }

    //Open Color Dialog
    void OpenColorDialog(boolean supportsAlpha) {
        // The picker opens at the last confirmed color, and supportsAlpha decides whether it
        // offers a transparency control. OK stores the color in the field and paints the selected
        // text; Cancel changes nothing.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                Image_Creator_Activity.this.color = color;
                displayColor();
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

        });
        dialog.show();
    }

    /**
     * Reads the field rather than a parameter, so it paints the last confirmed color;
     * Globals.selectedtextview_global must be non-null.
     */
    void displayColor() {
        Globals.selectedtextview_global.setTextColor(color);
    }

    /**
     * Compresses to JPEG at quality 100 and writes it to the app's private files under the fixed
     * name "getfinalbitmap". MODE_PRIVATE makes each save replace the previous file. Any
     * exception is logged and turns the result into null.
     */
    public String createImageFromBitmap(Bitmap bitmap) {
        String fileName = "getfinalbitmap";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The JPEG is built in memory first, so the file is written in a single call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            FileOutputStream fo = openFileOutput(fileName, MODE_PRIVATE);
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (Exception e) {
            e.printStackTrace();
            fileName = null;

        }
        // Returns the bare name; the file lies where openFileOutput puts it and is read back with
        // openFileInput or getFileStreamPath under the same name.
        return fileName;
    }

    /**
     * Callback of the context-menu library's item listener. The main toolbar is shown first, for
     * any position. Position 1 shows the turban chooser while 0, 2 and 3 hide it; all four
     * otherwise hide the scale panel, text, effect and filter panels and every seek bar, and leave
     * save visible.
     */
    @Override
    public void onMenuItemClick(View clickedView, int position) {

        maintoolbar.setVisibility(View.VISIBLE);
        if (position == 0) {
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            patiala_listview.setVisibility(View.GONE);
            saveimg.setVisibility(View.VISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
        }
        if (position == 1) {
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);

            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            patiala_listview.setVisibility(View.VISIBLE);
            saveimg.setVisibility(View.VISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
        }
        if (position == 2) {
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            patiala_listview.setVisibility(View.GONE);
            saveimg.setVisibility(View.VISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
        }
        if (position == 3) {
            scalelayout.setVisibility(View.GONE);
            scale_board.setVisibility(View.GONE);
            tickbtn_toolbar.setVisibility(View.GONE);
            tickbtn_fonts_toolbar.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            patiala_listview.setVisibility(View.GONE);
            saveimg.setVisibility(View.VISIBLE);
            text_listview.setVisibility(View.GONE);
            entername_panel.setVisibility(View.GONE);
            editimage_listview.setVisibility(View.GONE);
            filters_listview.setVisibility(View.GONE);
            brightness_img_seekbar.setVisibility(View.GONE);
            contrast_img_seekbsr.setVisibility(View.GONE);
            blur_img_seekbsr.setVisibility(View.GONE);
            textsize_seekbar.setVisibility(View.GONE);
            Seekbars_Views.setVisibility(View.GONE);
        }

    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as offline; a
     * network that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }


}
