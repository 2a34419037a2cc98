/*
 * Displays a finished picture that an earlier screen wrote to the app-private file getfinalbitmap,
 * and offers sharing, saving to storage and setting it as wallpaper. onCreate loads a banner and
 * an interstitial ad with one shared AdRequest, decodes the file into Finalbitmap, and wires the
 * three buttons, each of which works on that one bitmap. The options-menu share instead uses the
 * path passed in the sent_final_image intent extra.
 */
package com.valdara.punjabiparne.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.others.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FinalImageActivity extends AppCompatActivity {
    ImageView finalImage;
    String imgpath;
    Bitmap Finalbitmap;
    Button share_fi, dwnload_fi,setwallpaper;
    RelativeLayout frame_FI;
    InterstitialAd mInterstitialAd;
    Typeface typeface;
    TextView title;


    /**
     * Creates a fresh interstitial on each call and shows it as soon as it finishes loading, so
     * the ad appears over the screen without any user action; the isLoaded check guards the show
     * call.
     */
    public void displayInterstitial(AdRequest adRequest) {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Globals.inyerstitialkey);
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

    }
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_image);
        mAdView = (AdView) findViewById(R.id.adView_fi);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        displayInterstitial(adRequest);
        title = (TextView) findViewById(R.id.titletoolbarfinal);
        setwallpaper= (Button)findViewById(R.id.setaswallp);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Italic.otf");
        title.setTypeface(typeface);
        // Try-with-resources closes the stream. If the file is absent, the IOException is only
        // logged and Finalbitmap stays null. Undecodable data also makes decodeStream return null,
        // so the image view and buttons would then get a null bitmap.
        try (FileInputStream in = openFileInput("getfinalbitmap")) {
            Finalbitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        share_fi    = (Button)findViewById(R.id.share_fi_x);
        dwnload_fi  = (Button)findViewById(R.id.dwnld_fi_x);



        imgpath = getIntent().getStringExtra("sent_final_image");

        finalImage = (ImageView)findViewById(R.id.final_image);
        finalImage.setImageBitmap(Finalbitmap);


        share_fi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bitmap is first written out through Globals, and the returned path becomes a
                // file URI for the send intent, because EXTRA_STREAM carries a URI rather than an
                // in-memory bitmap.
                String path = new Globals().saveBitmapToSD(FinalImageActivity.this,Finalbitmap);
                Uri uri = Uri.fromFile(new File(path));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
            }
        });
        dwnload_fi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the same bitmap; the returned path is ignored, and the toast is shown
                // whenever the call returns.
                new Globals().saveBitmapToSD(FinalImageActivity.this,Finalbitmap);

                Toast.makeText(getApplicationContext(),"Image downloaded..!!!",Toast.LENGTH_SHORT).show();
            }
        });

        setwallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(FinalImageActivity.this);

                // If setBitmap throws IOException, the stack trace is logged and no toast appears,
                // so the user gets no confirmation.
                try {
                    myWallpaperManager.setBitmap(Finalbitmap);
                    Toast.makeText(getApplicationContext(),"Image, set as wallpaper",Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here; returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.shaer_single_menu) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Parses the path received through the sent_final_image extra, so this item depends on
            // the caller having supplied that extra.
            Uri screenshotUri = Uri.parse(imgpath);

            sharingIntent.setType("image/png");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            startActivity(Intent.createChooser(sharingIntent, "Share image using"));
            return true;
        }else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Calls finish directly rather than the superclass method, so the home button, which
        // routes here, also closes the screen.
        finish();
    }
}
