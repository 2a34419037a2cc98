/*
 * Checks the image effects reached from main menu item 5: each filter and each slider must replace
 * the displayed bitmap with a new one of the photo's size. The helper compares object identity and
 * size, not pixels, so an effect that yields a fresh but identical bitmap still passes.
 */
package com.valdara.punjabiparne.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;

public class EffectsTest extends EditorTestCase {

    /**
     * Size must match the 200 by 150 photo from EditorTestCase, so no effect may crop or scale it.
     */
    private void assertMainImageReplacedSince(Bitmap before) {
        Bitmap now = shown(editor.mainimage);
        assertNotSame(before, now);
        assertEquals(photo.getWidth(), now.getWidth());
        assertEquals(photo.getHeight(), now.getHeight());
    }

    @Test
    public void eachFilterReplacesTheMainImage() {
        // Menu item 5 opens the editing list, and its item 0 opens the filters list.
        tapItem(editor.menubar_listview, 5);
        tapItem(editor.editimage_listview, 0);
        assertEquals(View.VISIBLE, editor.filters_listview.getVisibility());
        assertEquals(18, editor.filters_listview.getChildCount());
        for (int position = 0; position < 18; position++) {
            // Each filter is compared with the bitmap the previous filter left, not with the
            // original photo.
            Bitmap before = shown(editor.mainimage);
            tapItem(editor.filters_listview, position);
            assertMainImageReplacedSince(before);
        }
    }

    @Test
    public void brightnessContrastAndBlurSlidersReplaceTheMainImage() {
        tapItem(editor.menubar_listview, 5);
        SeekBar[] sliders = {editor.brightness_img_seekbar, editor.contrast_img_seekbsr, editor.blur_img_seekbsr};
        String[] names = {"Brightness", "Contrast", "Blur"};
        for (int i = 0; i < 3; i++) {
            // Editing items 1 to 3 show the brightness, contrast and blur sliders in that order,
            // with the name shown in setprogressname.
            tapItem(editor.editimage_listview, i + 1);
            assertEquals(View.VISIBLE, sliders[i].getVisibility());
            assertEquals(names[i], editor.setprogressname.getText().toString());
            Bitmap before = shown(editor.mainimage);
            // setProgress from code still calls the change listener, with fromUser false, so the
            // effect runs as if dragged.
            sliders[i].setProgress(75);
            assertMainImageReplacedSince(before);
        }
    }
}
