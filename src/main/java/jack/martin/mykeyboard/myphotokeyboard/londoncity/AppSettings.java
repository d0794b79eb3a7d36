/*
 * Process-wide static fields that screens share instead of passing values, plus dpToPx. The values
 * last only as long as the process and start at Java defaults.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;

public class AppSettings {
    public static boolean useThreadPool = false;
    public static SharedPreferences defaultPrefs, themePrefs;
    public static int screenWidth, screenHeight;
    public static String masterPackage;
    public static boolean isSelectedAll;
    public static String selectedTheme;
    public static String ownPackageName;
    public static String themeFolder, folderName;
    public static boolean staticTheme;
    public static int themeNo, folderPosition;

    /**
     * Converts using the display density; for example, 10 dp at density 2.0 gives 20.0 px.
     */
    public static float dpToPx(Resources resources, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
