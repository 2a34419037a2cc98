/*
 * Starts a gallery pick or a camera capture, and when either one answers with a photo, it stores
 * the bitmap in Globals.GlobalBitmap before starting Image_Creator_Activity, which displays that
 * same object. Subclasses wire their buttons to FromGallery and FromCamera. onActivityResult tells
 * the two answers apart only by request code.
 */
package com.valdara.punjabiparne.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.valdara.punjabiparne.others.Globals;

import java.io.FileNotFoundException;

/**
 * Asks the gallery or the camera for a photo, puts it in Globals.GlobalBitmap and opens the editor
 * on it. When the editor itself asked, it closes so that the new editor takes its place.
 */
public class DialogActivity extends AppCompatActivity {
    /**
     * The two request codes let onActivityResult tell which source answered; each must stay unique
     * within this activity.
     */
    static final int GALLERY_REQUEST = 1, CAMERA_REQUEST = 2;

    public void FromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    public void FromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer returns here, before Globals is touched, so the previous
        // bitmap stays and no editor starts.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == GALLERY_REQUEST) {
                Globals.GlobalBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } else if (requestCode == CAMERA_REQUEST) {
                // Without an output file, the camera returns only a small bitmap in the "data"
                // extra.
                Globals.GlobalBitmap = (Bitmap) data.getExtras().get("data");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A gallery URI that cannot be opened leaves the old bitmap in place and starts no
            // editor.
            return;
        }
        startActivity(new Intent(this, Image_Creator_Activity.class));
        // True only when the editor itself made the request, so the launcher stays open under the
        // new editor.
        if (this instanceof Image_Creator_Activity) {
            finish();
        }
    }
}
