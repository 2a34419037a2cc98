// Test stand-in for the device's wallpaper service: Robolectric 4.18.1's own WallpaperManager shadow
// can't load on SDK 35 (NoClassDefFoundError: android.app.wallpaper.WallpaperDescription). This
// shadow takes its place and keeps the bitmap given to setBitmap.
package com.valdara.punjabiparne;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
    /**
     * Static, so it keeps the last bitmap across tests until a test resets it.
     */
    public static Bitmap wallpaper;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }
}
