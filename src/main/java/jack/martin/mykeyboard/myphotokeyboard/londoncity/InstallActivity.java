/*
 * Screen with an install button whose clicks go to InstallClickListener, plus a bottom ad that
 * AdHelper loads into the "bottoms" layout using the application context.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import jack.martin.mykeyboard.myphotokeyboard.intro.AdHelper;

public class InstallActivity extends AppCompatActivity {

    ImageButton installButton;
    AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        adHelper=new AdHelper();
        RelativeLayout bottoms=findViewById(R.id.bottoms);
        adHelper.loadBottomAd(getApplicationContext(),bottoms,false);
        installButton=findViewById(R.id.installBtn);
        installButton.setOnClickListener(new InstallClickListener(InstallActivity.this));
    }




}
