/*
 * Robolectric tests of Image_Creator_Activity as opened by EditorTestCase. They cover photo and
 * backdrop, ads, the turban list, rotation, toolbar ticks, changing the photo, the back
 * confirmation and the main menu. Each test acts through taps and clicks as a user would, then
 * checks the editor's package-visible fields and Globals. The helpers idle the main looper, so
 * posted work has finished before each check.
 */
package com.valdara.punjabiparne.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.others.Globals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class EditorTest extends EditorTestCase {

    @Test
    public void editorOpensOnThePhotoWithItsBackdropTurbanAndLists() {
        // mainimage shows the exact object put in Globals.GlobalBitmap.
        assertSame(photo, shown(editor.mainimage));
        Bitmap backdrop = shown(editor.background);
        // The backdrop is a different bitmap of the same width, made from the photo rather than
        // reusing it.
        assertNotSame(photo, backdrop);
        assertEquals(photo.getWidth(), backdrop.getWidth());
        // sameAs compares pixels, because decodeResource returns a new object each time.
        assertTrue(editor.turbanbtmp.sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.parna1)));
        // Six main menu items and twenty turbans are expected as list children after setup.
        assertEquals(6, editor.menubar_listview.getChildCount());
        assertEquals(20, editor.patiala_listview.getChildCount());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.adView_ICA).getVisibility());
        assertNotNull(editor.mInterstitialAd);
    }

    @Test
    public void bannerIsHiddenWhenOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the editor built next hides the banner. The editor from setup
        // already shows it, hence the new build.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Image_Creator_Activity offline = Robolectric.buildActivity(Image_Creator_Activity.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adView_ICA).getVisibility());
    }

    @Test
    public void chosenTurbanIsShownAndRemembered() {
        // Position 19 is the last of the twenty turbans, drawable parna20.
        tapItem(editor.patiala_listview, 19);
        Bitmap last = BitmapFactory.decodeResource(editor.getResources(), R.drawable.parna20);
        assertTrue(editor.turbanbtmp.sameAs(last));
        assertTrue(shown(editor.turbanimg).sameAs(last));
        assertEquals(19, Globals.savepositionglobals);

        // Globals is not reset between these two builds, so savepositionglobals makes the new
        // editor start on turban 19.
        Image_Creator_Activity next = Robolectric.buildActivity(Image_Creator_Activity.class).setup().get();
        assertTrue(next.turbanbtmp.sameAs(last));
    }

    @Test
    public void rotateTurnsPhotoAndBackdropInQuarterSteps() {
        // Each tap adds 90 degrees; after 270 the rotation wraps to 0 instead of reaching 360.
        for (float expected : new float[]{90, 180, 270, 0}) {
            tapItem(editor.menubar_listview, 1);
            assertEquals(expected, editor.mainimage.getRotation(), 0);
            assertEquals(expected, editor.background.getRotation(), 0);
        }
    }

    @Test
    public void ticksAndBackdropTapRestoreTheToolbarAndClearBorders() {
        for (View tick : new View[]{editor.tickbtn_toolbar, editor.tickbtn_fonts_toolbar, editor.tickbtn_effects_toolbar}) {
            // Touching the turban selects it and hides saveimg, so each tick starts from the
            // selected state.
            touch(editor.turbanimg, MotionEvent.ACTION_DOWN, 5, 5);
            assertEquals(View.INVISIBLE, editor.saveimg.getVisibility());
            // The tick is made visible first, so that seeing it GONE afterwards proves the click
            // hid it.
            tick.setVisibility(View.VISIBLE);
            tick.performClick();
            assertEquals(View.VISIBLE, editor.saveimg.getVisibility());
            assertEquals(View.GONE, tick.getVisibility());
            assertTrue(hasBackground(editor.turbanimg, R.drawable.empty_border));
        }
        touch(editor.turbanimg, MotionEvent.ACTION_DOWN, 5, 5);
        // Tapping the backdrop clears the turban border just as the ticks do.
        editor.background.performClick();
        assertTrue(hasBackground(editor.turbanimg, R.drawable.empty_border));
    }

    @Test
    public void changingThePhotoReopensTheEditor() {
        ShadowActivity shadow = shadowOf(editor);
        editor.changeimagefromgallery.performClick();
        assertEquals(Intent.ACTION_PICK, shadow.getNextStartedActivity().getAction());
        // The pick intent is only checked for its action. The camera answer alone decides which
        // photo the next editor gets.
        editor.changeimgformcamera.performClick();
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap newPhoto = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", newPhoto));

        // The editor finishes because DialogActivity's instanceof check matches it.
        assertTrue(editor.isFinishing());
        Image_Creator_Activity next = Robolectric.buildActivity(Image_Creator_Activity.class, shadow.getNextStartedActivity()).setup().get();
        assertSame(newPhoto, shown(next.mainimage));
    }

    @Test
    public void backAsksBeforeClosing() {
        editor.backbtn.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure ?", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        // The negative button only dismisses the dialog and leaves the editor open.
        assertFalse(editor.isFinishing());

        // The system back button goes through the same confirmation dialog.
        editor.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void menuItemClickResetsTheToolbarAndOnlySecondShowsTurbans() {
        for (int position = 0; position < 4; position++) {
            editor.maintoolbar.setVisibility(View.GONE);
            editor.saveimg.setVisibility(View.INVISIBLE);
            // Calls the handler directly with a null parent, bypassing the list's own touch
            // handling.
            editor.onMenuItemClick(null, position);
            assertEquals(View.VISIBLE, editor.maintoolbar.getVisibility());
            assertEquals(View.VISIBLE, editor.saveimg.getVisibility());
            // Only position 1 shows the turban list; every position restores maintoolbar and
            // saveimg.
            assertEquals(position == 1 ? View.VISIBLE : View.GONE, editor.patiala_listview.getVisibility());
        }
    }
}
