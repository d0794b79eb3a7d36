/*
 * Holds the live wallpaper's settings and their defaults, such as a grid size of 4 and a
 * two-second image-change interval. They are public static fields, so any code can read or change
 * them without an instance; only the preferences handle belongs to each instance.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity.wall.logic;

import android.content.SharedPreferences;

import wallpaper.core.app.live.base.LiveWallpaperBase;

public class JTWallpaper extends LiveWallpaperBase {

    // ---- Fields ----

    public SharedPreferences preferences;

    public static int currentIndex = 0;

    // Grid
    public static int gridSize = 4;

    // Shuffle
    public static boolean shuffleEnabled = true;

    // Parallax
    public static int offsetSteps = 2;
    public static boolean parallaxEnabled = true;

    // Change images
    public static long changeIntervalMillis = 2*1000; // in millis
    public static boolean autoChangeEnabled = true;

    public static boolean pendingRefresh = false;

}
