/*
 * Drives the launcher path under Robolectric. A button click must start the matching system
 * intent, and answering that intent through ShadowActivity.receiveResult must fill
 * Globals.GlobalBitmap and start the editor. No real gallery or camera runs: each test reads the
 * started intent from the shadow and hands back a crafted result. It then builds the editor from
 * the next started intent to check what the editor shows.
 */
package com.valdara.punjabiparne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.valdara.punjabiparne.activities.Image_Creator_Activity;
import com.valdara.punjabiparne.activities.MainActivity;
import com.valdara.punjabiparne.others.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private MainActivity launcher;
    private ShadowActivity shadow;

    @Before
    public void startLauncher() {
        // GlobalBitmap is static and survives earlier tests. Without this reset, the null check in
        // cancelledPickOpensNothing could see a stale photo.
        Globals.GlobalBitmap = null;
        launcher = Robolectric.setupActivity(MainActivity.class);
        shadow = shadowOf(launcher);
    }

    @Test
    public void galleryPhotoOpensTheEditorOnIt() throws IOException {
        // A real PNG on disk makes the gallery branch decode through the content resolver from a
        // file URI. The 64 by 48 size proves that this exact image was decoded.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        launcher.findViewById(R.id.gallery_btn).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // receiveResult looks up the request code of the pick intent and calls onActivityResult
        // with it, as returning from the gallery would.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertEquals(64, Globals.GlobalBitmap.getWidth());
        assertEquals(48, Globals.GlobalBitmap.getHeight());
        // The started editor does not run by itself; building it from the captured intent runs its
        // full lifecycle.
        Image_Creator_Activity editor = Robolectric.buildActivity(Image_Creator_Activity.class,
                shadow.getNextStartedActivity()).setup().get();
        ImageView photo = editor.findViewById(R.id.mainimg_x);
        // Same object, not just equal pixels: the editor displays the bitmap stored in Globals.
        assertSame(Globals.GlobalBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void cameraPhotoOpensTheEditor() {
        launcher.findViewById(R.id.camera_btn).performClick();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The camera branch reads the bitmap from the "data" extra, so the same object must reach
        // Globals.
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        assertSame(photo, Globals.GlobalBitmap);
        assertEquals(Image_Creator_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPickOpensNothing() {
        launcher.findViewById(R.id.gallery_btn).performClick();
        // RESULT_CANCELED with null data takes the early return in onActivityResult.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        // The pick intent was already consumed above, so null here means nothing else was started.
        assertNull(shadow.getNextStartedActivity());
        assertNull(Globals.GlobalBitmap);
    }
}
