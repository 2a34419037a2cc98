/*
 * Wires the slider controls of Image_Creator_Activity to transform the view currently held in
 * Globals.selectedvies_global. Each listener casts the given context back to
 * Image_Creator_Activity, writes a rotation, skew or margin value into that activity's fields, and
 * puts a label on scale_board. For rotation and skew it then calls drawMatrix, which rebuilds the
 * displayed bitmap from those fields, while the size slider works through layout margins instead
 * of the matrix. SeekbarsFunction must be called with an Image_Creator_Activity context whose seek
 * bars are already bound.
 */
package com.valdara.punjabiparne.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.valdara.punjabiparne.activities.Image_Creator_Activity;

public class MainActFunctions {


    public void separatefunction(final Context context){

    }
    /**
     * The context must be an Image_Creator_Activity, or every cast here throws ClassCastException.
     */
    public void SeekbarsFunction(final Context context){
        ((Image_Creator_Activity) context).seekbarRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Shifts the slider value so that its midpoint 90 means no rotation; progress 0
                // gives -90 degrees and 135 gives 45.
                int lessprogress = (progress - 90);
                ((Image_Creator_Activity) context).scale_board.setText("Rotate : " + String.valueOf(lessprogress));
                ((Image_Creator_Activity) context).curRotate = lessprogress;

                new MainActFunctions().drawMatrix(context);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((Image_Creator_Activity) context).seekbarRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This second listener on seekbarRotate replaces the one set just above, because a
                // SeekBar keeps only one change listener. It applies the same offset, but only
                // when an ImageView is selected, and otherwise shows a toast.
                if (Globals.selectedvies_global instanceof ImageView) {
                    int lessprogress = (progress - 90);
                    ((Image_Creator_Activity) context).scale_board.setText("Rotate : " + String.valueOf(lessprogress));
                    ((Image_Creator_Activity) context).curRotate = lessprogress;
                    new MainActFunctions().drawMatrix(context);
                } else {
                    Toast.makeText(context, "select turban",
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((Image_Creator_Activity) context).seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((Image_Creator_Activity) context).default_height = progress;
                Log.d("aaaa", "aaaa" + progress);
                // Progress 0 is skipped, so the margins keep their last value even though
                // default_height has already been set to 0.
                if (progress > 0) {
                    if (Globals.selectedvies_global instanceof ImageView) {
                        ((Image_Creator_Activity) context).getglobal_image = (ImageView)Globals.selectedvies_global;
                        RelativeLayout.LayoutParams lp =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        // Uses the slider value as an equal margin in pixels on every side of a
                        // match-parent layout, so progress 40 insets the image 40 pixels from each
                        // edge of its parent; a larger value leaves a smaller image.
                        lp.setMargins(((Image_Creator_Activity) context).default_height, ((Image_Creator_Activity) context).default_height, ((Image_Creator_Activity) context).default_height, ((Image_Creator_Activity) context).default_height);
                        ((Image_Creator_Activity) context).getglobal_image.setLayoutParams(lp);
                        ((Image_Creator_Activity) context).scale_board.setText("Zoom : " + String.valueOf(((Image_Creator_Activity) context).default_height));
                    } else {
                        Toast.makeText(context, "select turban",
                                Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((Image_Creator_Activity) context).seekbarSkewY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (Globals.selectedvies_global instanceof ImageView) {
                    ((Image_Creator_Activity) context).curSkewY = (progress - 100) / 100.0f;
                    ((Image_Creator_Activity) context).scale_board.setText("Skew-Y : " + String.valueOf(((Image_Creator_Activity) context).curSkewY));
                    new MainActFunctions().drawMatrix(context);
                } else {
                    Toast.makeText(context, "select turban",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((Image_Creator_Activity) context).seekbarSkewX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Uses the same mapping as Skew-Y, but unlike the other sliders, this one does
                // nothing and shows no toast when no ImageView is selected.
                if (Globals.selectedvies_global instanceof ImageView) {
                    ((Image_Creator_Activity) context).curSkewX = (progress - 100) / 100.0f;
                    ((Image_Creator_Activity) context).scale_board.setText("Skew-X : " + String.valueOf(((Image_Creator_Activity) context).curSkewX));
                    new MainActFunctions().drawMatrix(context);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    public void BitmapsSunction(final Context context){

    }
    /**
     * Rebuilds the selected ImageView's picture from turbanbtmp each time, using curScale,
     * curRotate, curSkewX and curSkewY, so moving a slider replaces the earlier transform instead
     * of stacking on it. Nothing happens when turbansticker is null or the selection is not an
     * ImageView.
     */
    public void drawMatrix(final Context context) {
        if (((Image_Creator_Activity) context).turbansticker != null && Globals.selectedvies_global instanceof ImageView) {
            ((Image_Creator_Activity) context).getglobal_image = (ImageView)Globals.selectedvies_global;
            Matrix m = new Matrix();
            // Post-concatenation applies the steps in the order written: the bitmap is scaled,
            // then rotated about the origin, then skewed.
            m.postScale(((Image_Creator_Activity) context).curScale, ((Image_Creator_Activity) context).curScale);
            m.postRotate(((Image_Creator_Activity) context).curRotate);
            m.postSkew(((Image_Creator_Activity) context).curSkewX, ((Image_Creator_Activity) context).curSkewY);

            // Copies the region from 0,0 of size bmpWidth by bmpHeight through the matrix with
            // filtering; createBitmap throws IllegalArgumentException if that region exceeds
            // turbanbtmp's bounds.
            Bitmap bMapRotate = Bitmap.createBitmap(((Image_Creator_Activity) context).turbanbtmp, 0, 0, ((Image_Creator_Activity) context).bmpWidth, ((Image_Creator_Activity) context).bmpHeight, m, true);
            ((Image_Creator_Activity) context).getglobal_image.setImageBitmap(bMapRotate);
        }
    }

}
