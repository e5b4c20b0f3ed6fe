package com.google.android.gms.internal.ads;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** Stand-in for an R8 API-outline helper (rl1): e sets the system wallpaper bitmap (API 24+ setBitmap). */
public class rl1 {
    public static void e(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
