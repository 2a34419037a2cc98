/*
 * Each test saves from the editor set up by EditorTestCase, then builds FinalImageActivity from
 * the intent the save started, so the final screen reads what the editor wrote. The save writes
 * the whole frame to the private file getfinalbitmap at the frame's own size. The shown image, the
 * shared copy, the download and the wallpaper must all come from it. The results are checked
 * through Robolectric: the started chooser, the Pictures folder and ShadowWallpaperManager.
 */
package com.valdara.punjabiparne.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.ShadowWallpaperManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Saves from the editor and follows the final screen: share, download, wallpaper and closing.
 */
public class FinalImageActivityTest extends EditorTestCase {

    /** Taps the editor's save and opens the final screen with the intent it started. */
    private FinalImageActivity saveAndOpen() {
        editor.saveimg.performClick();
        // Idling lets any posted save work finish before the started intent is read.
        idle();
        Intent started = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(FinalImageActivity.class, started).setup().get();
    }

    @Test
    public void saveWritesFrameAndOpensFinalScreen() throws Exception {
        editor.saveimg.performClick();
        idle();

        // openFileInput reads from the app's private files folder, under the exact name the editor
        // saves to.
        Bitmap saved = BitmapFactory.decodeStream(editor.openFileInput("getfinalbitmap"));
        assertNotNull(saved);
        // Saved size equals image_frame's size, so the whole frame with turban and texts is
        // captured, not only the photo.
        assertEquals(editor.image_frame.getWidth(), saved.getWidth());
        assertEquals(editor.image_frame.getHeight(), saved.getHeight());
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinalImageActivity.class.getName(), started.getComponent().getClassName());
        // The editor finishes after saving, so back from the final screen does not return to it.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void finalScreenShowsSavedImageAndRequestsAds() {
        FinalImageActivity activity = saveAndOpen();

        // The final screen decodes the saved file, so its bitmap has the frame's size rather than
        // the photo's 200 by 150.
        Bitmap shown = shown(activity.finalImage);
        assertEquals(editor.image_frame.getWidth(), shown.getWidth());
        assertEquals(editor.image_frame.getHeight(), shown.getHeight());
        assertNotNull(activity.findViewById(R.id.adView_fi));
        assertNotNull(activity.mInterstitialAd);
    }

    @Test
    public void shareSavesCopyAndOpensChooser() throws IOException {
        FinalImageActivity activity = saveAndOpen();
        activity.findViewById(R.id.share_fi_x).performClick();
        idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", uri.getScheme());
        File file = new File(uri.getPath());
        // Round-tripping through Uri.fromFile proves the stream is a plain file URI of an absolute
        // path.
        assertEquals(Uri.fromFile(file), uri);
        assertTrue(file.exists());
        assertNotNull(BitmapFactory.decodeStream(new FileInputStream(file)));
    }

    @Test
    public void downloadSavesCopyToPictures() throws IOException {
        FinalImageActivity activity = saveAndOpen();
        // The same folder that Globals.saveBitmapToSD writes into.
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "PunjabiParne");
        activity.findViewById(R.id.dwnld_fi_x).performClick();
        idle();

        File[] files = dir.listFiles();
        assertNotNull(files);
        // One click must write exactly one decodable file.
        assertEquals(1, files.length);
        assertNotNull(BitmapFactory.decodeStream(new FileInputStream(files[0])));
        assertEquals("Image downloaded..!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperUsesShownImage() {
        // The shadow's field is static, so the value left by an earlier test is cleared first.
        ShadowWallpaperManager.wallpaper = null;
        FinalImageActivity activity = saveAndOpen();
        activity.findViewById(R.id.setaswallp).performClick();
        idle();

        assertEquals("Image, set as wallpaper", ShadowToast.getTextOfLatestToast());
        // assertSame proves the shown bitmap itself becomes the wallpaper, not a reloaded copy.
        assertSame(shown(activity.finalImage), ShadowWallpaperManager.wallpaper);
        assertEquals(editor.image_frame.getWidth(), ShadowWallpaperManager.wallpaper.getWidth());
        assertEquals(editor.image_frame.getHeight(), ShadowWallpaperManager.wallpaper.getHeight());
    }

    @Test
    public void homeAndBackCloseTheScreen() {
        FinalImageActivity home = saveAndOpen();
        // The home item returns true, marking the selection as handled, and finishes the screen.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(home.isFinishing());

        // A second instance is built from the same intent because the first one is already
        // finishing.
        FinalImageActivity back = Robolectric.buildActivity(
                FinalImageActivity.class, home.getIntent()).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
