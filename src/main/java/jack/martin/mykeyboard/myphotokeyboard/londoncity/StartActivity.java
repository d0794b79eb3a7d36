/*
 * Home screen that records the display size into AppSettings, loads a native ad and wires the
 * start button and a popup menu to separate listener classes. It also makes sure a folder for the
 * master package exists under external storage and checks whether that package is installed. Back
 * press does not leave directly but opens an exit dialog whose two images go to ExitYesListener
 * and ExitNoListener. closeApp is available to end the task. Preferences are loaded through the
 * static instance, which onCreate assigns before loading them.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import java.io.File;

import jack.martin.mykeyboard.myphotokeyboard.intro.AdHelper;

public class StartActivity extends AppCompatActivity {

    /**
     * Set in onCreate and never cleared here.
     */
    public static StartActivity instance=null;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    ImageButton startButton,popupButton;
    AdHelper adHelper;
    boolean packageInstalled;

    private String prefsName = "THEME_PREFS";


    String masterPackage;
    /**
     * The menu comes from R.menu.main, and item clicks are handled by MenuItemClickListener, which
     * gets this activity.
     */
    void showPopupMenu(ImageButton bt) {
        final PopupMenu popup = new PopupMenu(this, bt);
        popup.getMenuInflater().inflate(R.menu.main, popup.getMenu());

        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));

        popup.show();
    }

    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether NameNotFoundException is thrown decides the answer; the returned info
            // is ignored.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reads through the static instance, so it must run after onCreate sets it. Any exception is
     * swallowed, which leaves prefs and prefsEditor unchanged, and they are null on first use.
     */
    private void loadPreferences(){
        try{
            AppSettings.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(instance);
            prefs = AppSettings.defaultPrefs;
            prefsEditor = prefs.edit();
        }catch (Exception e){}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stored as raw pixels, and ThemeActivity sizes its preview from these values.
        AppSettings.screenWidth = displayMetrics.widthPixels;
        AppSettings.screenHeight = displayMetrics.heightPixels;
        RelativeLayout ads = findViewById(R.id.adcontent);
        adHelper =new AdHelper();
        RelativeLayout nativeIn = findViewById(R.id.nativeview);
        adHelper.loadNativeAd(this, nativeIn, false);

        startButton = findViewById(R.id.imageButton1);
        popupButton = findViewById(R.id.btn_popup);
        popupButton.setOnClickListener(new PopupMenuListener(StartActivity.this));
        instance = StartActivity.this;


        AppSettings.masterPackage = getResources().getString(R.string.master_app_package);
        String pparent = Environment.getExternalStorageDirectory().getAbsolutePath();
        // For a master package a.b the folder is <external storage>/Android/data/a.b/. mkdirs also
        // creates any missing parent folders, and its result is not checked.
        String path = pparent + "/Android/data/" + AppSettings.masterPackage +"/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        loadPreferences();
        // The argument also copies AppSettings.masterPackage into the field, so masterPackage is
        // set whether or not the package is found.
        packageInstalled = isPackageInstalled(masterPackage=AppSettings.masterPackage, instance);
        if (!packageInstalled){
            masterPackage=AppSettings.masterPackage;
        }
        startButton.setOnClickListener(new StartButtonListener(StartActivity.this));
    }
    private void showExitDialog() {
        Dialog dialog = new Dialog(StartActivity.this);
        dialog.setContentView(R.layout.exit_dialog);
        ImageView ok = dialog.findViewById(R.id.n11);
        ImageView cancel = dialog.findViewById(R.id.yess);
        RelativeLayout ads = dialog.findViewById(R.id.native_container);
        // The "isShow" preference decides whether the dialog carries a native ad or hides its ad
        // container.
        if (prefs.getBoolean("isShow", false)){
            adHelper.loadNativeAd(this, ads, false);
        }else{
            ads.setVisibility(android.view.View.GONE);
        }
        ok.setOnClickListener(new ExitYesListener(StartActivity.this, dialog));

        cancel.setOnClickListener(new ExitNoListener(StartActivity.this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public void closeApp() {
        // finishAndRemoveTask exists from Lollipop on; older versions only finish this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
}
