/*
 * Theme preview and apply screen. onCreate shows a banner or a native ad chosen at random and may
 * load and show a full-screen ad depending on preferences. It sizes the preview from the screen
 * size kept in AppSettings, reads the theme asset list and the saved theme state into AppSettings,
 * and loads the first theme asset into the preview with Glide. ApplyThemeListener is given this
 * activity. applyTheme saves the selection, builds an intent carrying it and hands that intent to
 * ApplyThemeTask. applyTheme relies on the colour arrays and both editors that onCreate sets up,
 * so it must not run before onCreate finishes.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.Random;

import jack.martin.mykeyboard.myphotokeyboard.intro.AdHelper;

public class ThemeActivity extends AppCompatActivity {
    Context masterContext;
    String[] themeNames;
    ImageButton applyButton;
    ImageView themeThumb;
    private String prefsName = "THEME_PREFS";
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor, themeEditor;
    String packName;
    AdHelper adHelper;
    /**
     * AssetManager returns the names without the folder prefix, which is why the preview load
     * re-adds "themes/".
     */
    private String[] listAssets(String path) throws IOException {
        return getApplicationContext().getAssets().list(path);
    }
    int[] textColors;
    int[] swipeColors;

    public void applyTheme(String selectedTheme) {
        AppSettings.isSelectedAll = false;
        Intent intent = new Intent("OUT_KEYBOARD_THEME_CHANGED");

        int textColor = textColors[0];
        int swipeColor = swipeColors[0];
        intent.putExtra("isOnline", true);
        intent.putExtra("position", 0);
        intent.putExtra("textColorCode", textColor);
        intent.putExtra("swipeColorCode", swipeColor);
        intent.putExtra("selectedTheme", selectedTheme.replace("file:///android_asset/",""));
        intent.putExtra("folderName",  "" + getPackageName());
        intent.putExtra("folderPosition", 0);

        intent.putExtra("isLive", getResources().getBoolean(R.bool.isLive));
        AppSettings.selectedTheme = selectedTheme.replace("file:///android_asset/","");
        prefsEditor.putString("selectedTheme", AppSettings.selectedTheme);
        prefsEditor.putString("folderName", "" + getPackageName());
        themeEditor.putString("folderName",  "" + getPackageName());
        themeEditor.putBoolean("staticTheme", false);
        AppSettings.ownPackageName =  "" + getPackageName();
        // Both commits are synchronous, so the saved values are written before the task starts.
        prefsEditor.commit();
        themeEditor.commit();
        // When useThreadPool is set the task runs on AsyncTask's shared thread pool; otherwise
        // execute() queues it.
        if (AppSettings.useThreadPool){
            new ApplyThemeTask(ThemeActivity.this, intent).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }else{
            new ApplyThemeTask(ThemeActivity.this, intent).execute();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        prefs = PreferenceManager.getDefaultSharedPreferences(ThemeActivity.this);
        adHelper = new AdHelper();
        RelativeLayout adContent = findViewById(R.id.adcontent);
        Random random = new Random();
        // nextInt(2) yields 0 or 1 with equal odds. A 0 loads a banner and passes on the
        // "isBanner" and "isAdmob" preferences, and a 1 loads a native ad.
        int randNumber = random.nextInt(2);
        if (randNumber==0){
            adHelper.loadBannerAd(ThemeActivity.this, adContent, false,prefs.getBoolean("isBanner",false),prefs.getBoolean("isAdmob",false));
        }else{
            adHelper.loadNativeAd(getApplicationContext(), adContent, false);
        }
        if (prefs.getBoolean("isShow", false)){
            adHelper.loadFullScreenAd(getApplicationContext());
        }
        // showFullScreenAd is called whatever "isShow" holds, and the "isFull" preference is
        // passed through to it.
        adHelper.showFullScreenAd(ThemeActivity.this, prefs.getBoolean("isFull", false));
        applyButton = findViewById(R.id.applytheme);
        themeThumb = findViewById(R.id.themethumb);

        // The preview width is the screen width minus dpToPx(80) and its height is the screen
        // height minus dpToPx(200). These screen values are the ones StartActivity stores in
        // AppSettings.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppSettings.screenWidth - (int) AppSettings.dpToPx(getResources(), 80), AppSettings.screenHeight - (int) AppSettings.dpToPx(getResources(), 200));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        themeThumb.setLayoutParams(params);
        AppSettings.masterPackage = getResources().getString(R.string.master_app_package);
        try {
            themeNames = listAssets("themes");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // If the master package is missing, masterContext stays null and its prefs are skipped.
            masterContext = createPackageContext(AppSettings.masterPackage, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (masterContext != null) {
            AppSettings.themePrefs = masterContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        AppSettings.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // themePrefs is replaced here with the default preferences, so every read below and both
        // editors work on the app's default preferences, whatever the master context gave.
        AppSettings.themePrefs =AppSettings.defaultPrefs;
        // Falls back to this app's package name when "packName" was never saved.
        AppSettings.selectedTheme = AppSettings.themePrefs.getString("packName", getPackageName());
        packName = AppSettings.selectedTheme;
        textColors = getResources().getIntArray(R.array.text_color_array);
        swipeColors = getResources().getIntArray(R.array.swipe_color_array);
        AppSettings.themeFolder = AppSettings.themePrefs.getString("folderName", "themes");
        // applyTheme sets ownPackageName, so after an apply in this process the folder name and
        // static flag are read from defaultPrefs rather than themePrefs.
        if (AppSettings.ownPackageName != null) {
            AppSettings.folderName = AppSettings.defaultPrefs.getString("folderName", "themes");
            AppSettings.staticTheme = AppSettings.defaultPrefs.getBoolean("staticTheme", true);
        } else {
            AppSettings.folderName = AppSettings.themePrefs.getString("folderName", "themes");
            AppSettings.staticTheme = AppSettings.themePrefs.getBoolean("staticTheme", true);
        }

        // A folder name equal to this package marks the app's own theme. It is swapped for the
        // bundled album icon asset and treated as non-static.
        if (AppSettings.folderName.equals(getPackageName())){
            AppSettings.folderName = "file:///android_asset/album_icon.png";
            AppSettings.staticTheme = false;
        }
        AppSettings.themeNo = AppSettings.themePrefs.getInt("theme_no", 0);
        AppSettings.folderPosition = AppSettings.themePrefs.getInt("folderPosition", 0);
        AppSettings.isSelectedAll = AppSettings.themePrefs.getBoolean("isSelectedAll", false);
        // prefsEditor writes themePrefs and themeEditor writes defaultPrefs, and applyTheme saves
        // through both.
        prefsEditor = AppSettings.themePrefs.edit();
        themeEditor = AppSettings.defaultPrefs.edit();

        // Caches on disk with DiskCacheStrategy.ALL and shows the loading placeholder until the
        // first theme image is ready.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions().placeholder(R.drawable.loading_mobile));
        Glide.with(ThemeActivity.this).load(Uri.parse("file:///android_asset/themes/" + themeNames[0])).apply(options).into(themeThumb);
        applyButton.setOnClickListener(new ApplyThemeListener(ThemeActivity.this));
    }
}
