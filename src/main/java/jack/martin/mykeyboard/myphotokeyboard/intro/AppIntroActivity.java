/*
 * Runs the first-launch intro slides and, once the user passes the last one, records that the
 * intro was seen and then either opens StartActivity or just closes when it was started from
 * inside the app. onCreate builds the slide list and the preferences editor that onLastSlidePassed
 * later writes through, so the editor exists before any slide can be passed. A storage-permission
 * slide is put first only on Android 6.0 and later, and only when either storage permission is
 * missing.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.AppSettings;
import jack.martin.mykeyboard.myphotokeyboard.londoncity.StartActivity;

@SuppressLint("NewApi")
public class AppIntroActivity extends agency.tango.materialintroscreen.MaterialIntroActivity {
	/**
	 * Points at the live intro while it exists and is cleared in onDestroy.
	 */
	public static AppIntroActivity instance=null;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
	boolean openedFromApp=false;

	@Override
	public void onLastSlidePassed() {

		// The flag is shared through AppSettings, and on Honeycomb and later it also makes the
		// save below asynchronous.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
			AppSettings.useThreadPool = true;
		}
		prefsEditor.putBoolean("isFirsttime",false);
		if (AppSettings.useThreadPool){
			prefsEditor.apply();
		}else{
			prefsEditor.commit();
		}
		// openedFromApp comes from the "fromApp" extra. When it is false the intro was the entry
		// point, so the home screen is started before this activity closes.
		if (!openedFromApp) {
			try {
				startActivity(new Intent(AppIntroActivity.this, StartActivity.class));
			}catch (Exception e){}
		}
		finish();
	}
	
	
	
	 public  boolean hasStoragePermissions() {
		    String[] perms = { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };
		    for( String perm : perms ){
		           // Returns false at the first missing permission, so both must be granted for
		           // true.
		           if(ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED){
		               return false;
		           }
		    }
		    return true;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openedFromApp = getIntent().getBooleanExtra("fromApp", false);
		instance = AppIntroActivity.this;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor =prefs.edit();
		Environment.getExternalStorageState();
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M ) {
			if (!hasStoragePermissions()) {
				PermissionSlide permissionSlide = new PermissionSlide();
				addSlide(permissionSlide);
			}
		}
		WelcomeSlide welcomeSlide = new WelcomeSlide();
		addSlide(welcomeSlide);
		FeatureSlide featureSlide = new FeatureSlide();
		addSlide(featureSlide);
		ThemeSlide themeSlide = new ThemeSlide();
		addSlide(themeSlide);
		KeyboardSlide keyboardSlide = new KeyboardSlide();
		addSlide(keyboardSlide);
		PrivacySlide privacySlide = new PrivacySlide();
		addSlide(privacySlide);
		FinishSlide finishSlide = new FinishSlide();
		addSlide(finishSlide);
		LastSlide lastSlide = new LastSlide();
		addSlide(lastSlide);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if it still points here, so a newer intro created
		// before this one is destroyed keeps its reference.
		if (instance == this) {
			instance = null;
		}
	}



}
