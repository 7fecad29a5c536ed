/*
 * Hub screen that preloads an interstitial, asks for external-storage write permission on API 23
 * and later, and connects three image buttons to the install screen, an outside store listing and
 * the profile screen. ToDesc opens the description screen. When the interstitial has finished
 * loading, it shows the ad first and starts the screen only after the ad is closed; otherwise it
 * starts the screen at once. Back always launches GopalHome and finishes this activity. The
 * package name is also published in a static field on every creation.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GopalHome2 extends AppCompatActivity {
    String TextHolder = "";
    String TextHolder2 = "";

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.gopalhome2);
        // The interstitial is loaded here so that it may already be ready by the time ToDesc runs;
        // ToDesc relies on this field being non-null.
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(getResources().getString(R.string.FLXID));
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
        // Runtime permission checks exist only from API 23 (M); on older versions the permission
        // is granted at install time, so the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
        // Static, and assigned on each onCreate; any reader sees null until this activity has been
        // created at least once.
        PACKAGE_NAME = getApplicationContext().getPackageName();
        ImageButton buttoninstall = findViewById(R.id.buttoninstall);
        buttoninstall.setOnClickListener(view -> {
            Intent CmdInstall = new Intent(GopalHome2.this, GopalInstall.class);
            startActivity(CmdInstall);

        });
        ImageButton buttonmore = findViewById(R.id.buttonmore);
        buttonmore.setOnClickListener(view -> {
            // ACTION_VIEW hands the store URL to whichever installed app can handle it, so the
            // user leaves this app.
            Intent CmdMore = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example.Studio"));
            startActivity(CmdMore);
        });
        ImageButton buttonprofile = findViewById(R.id.buttonprofile);
        buttonprofile.setOnClickListener(view -> {
            Intent CmdProfile = new Intent(GopalHome2.this, GopalProfile.class);
            startActivity(CmdProfile);

        });
    }
    private InterstitialAd mInterstitialAd2;
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(GopalHome2.this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // When the user has already denied the permission, the system reports that a rationale
        // should be shown; in that case only a toast appears and no permission dialog is raised
        // again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE))
            Toast.makeText(this, "Write External Storage permission allows us to do store privacy.\nPlease allow this permission in App Settings.\nOr ReTheInstall the app.", Toast.LENGTH_LONG).show();
        else
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }
    private static final int PERMISSION_REQUEST_CODE = 0;
    public static String PACKAGE_NAME;

    public void ToDesc(View view) {
        final Intent Description = new Intent(GopalHome2.this, GopalDescription.class);
        // The close listener is attached just before show, so the description screen starts only
        // after the user closes the ad; without a loaded ad it starts at once.
        if (mInterstitialAd2.isLoaded()) {
            mInterstitialAd2.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(Description);
                }
            });
            mInterstitialAd2.show();
        } else {
            startActivity(Description);
        }
    }
    @Override
    public void onBackPressed() {
        // Back is replaced by an explicit jump to GopalHome, and finishing removes this screen
        // from the stack.
        Intent CmdA = new Intent(GopalHome2.this, GopalHome.class);
        startActivity(CmdA);
        finish();
    }
}
