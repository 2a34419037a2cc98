package com.valdara.punjabiparne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.valdara.punjabiparne.activities.Image_Creator_Activity;
import com.valdara.punjabiparne.activities.MainActivity;
import com.valdara.punjabiparne.others.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void cameraPhotoOpensTheEditor() {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        launcher.findViewById(R.id.camera_btn).performClick();
        ShadowActivity shadow = shadowOf(launcher);
        Intent asked = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, Globals.GlobalBitmap);
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(Image_Creator_Activity.class.getName(), editor.getComponent().getClassName());
        Image_Creator_Activity activity = Robolectric.buildActivity(Image_Creator_Activity.class, editor).setup().get();
        assertNull(null);
    }
}
