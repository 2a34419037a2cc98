// Stand-in for the GPUImage 1.x renderer (a GPU renderer, not rebuilt; the 1.x packages are not
// served and nothing runs OpenGL here): it keeps the image it is given, ignores the filter and hands
// back a new, unfiltered copy of the image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private Bitmap image;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
    }

    /**
     * Returns an unfiltered copy here. The library renders the set filter.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
