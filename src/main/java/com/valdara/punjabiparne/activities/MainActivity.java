/*
 * Inflates the launcher layout and connects its two buttons to the requests inherited from
 * DialogActivity, whose onActivityResult then opens the editor.
 */
package com.valdara.punjabiparne.activities;

import android.os.Bundle;
import android.view.View;

import com.valdara.punjabiparne.R;

/**
 * The launcher: picks the photo to edit from the gallery or the camera.
 */
public class MainActivity extends DialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main must contain gallery_btn and camera_btn, or findViewById returns null and
        // onCreate throws.
        setContentView(R.layout.activity_main);
        findViewById(R.id.gallery_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FromGallery();
            }
        });
        findViewById(R.id.camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FromCamera();
            }
        });
    }
}
