/*
 * Install screen that copies a bundled asset file into the app's external files directory and
 * offers to open the copy in another app. On creation it shows a progress dialog that closes
 * itself after three seconds, requests write permission on API 23 and later, and preloads an
 * interstitial whose close calls startDownload. It also loads a banner and an install HTML page.
 * The download button shows the interstitial when it is loaded and otherwise copies at once, so
 * both paths end in startDownload. After a successful copy, the dialog's Launch button finishes
 * this screen and sends a VIEW intent with a FileProvider URI.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class GopalInstall extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gopalinstall);
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // A Handler with no arguments posts to the looper of the calling thread, here the main
        // thread; the dialog is cancelled after 3000 ms whether or not loading has finished.
        new Handler().postDelayed(progressDialog::cancel, 3000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.FLXID));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        // The listener is set once, before any click, so closing the interstitial is what starts
        // the copy on the ad path.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startDownload();
            }
        });
        AdView adView = findViewById(R.id.adView2);
        adView.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
        WebView installGopal = findViewById(R.id.webView1);
        installGopal.loadUrl("file:///android_asset/install.html");
        Button startDownload2 = findViewById(R.id.startDownload2);
        startDownload2.setOnClickListener(view -> {
            // Either branch reaches startDownload: directly when no ad is ready, or through
            // onAdClosed after the ad is shown.
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else {
                startDownload();
            }
        });
    }

    private InterstitialAd mInterstitialAd1;

    /**
     * Streams the asset named by the AssetName string into a file with the same name under
     * getExternalFilesDir(null), overwriting any earlier copy. That directory is null when
     * external storage is unavailable; requireNonNull then throws, and the catch shows the failure
     * toast. The same happens for any other exception while opening or copying.
     */
    private void startDownload() {
        File file = getExternalFilesDir(null);
        String assetName = getResources().getString(R.string.AssetName);
        AssetManager assetManager = getAssets();
        InputStream in;
        OutputStream out;
        try {
            in = assetManager.open(assetName);
            out = new FileOutputStream(Objects.requireNonNull(file).getAbsolutePath() + "/" + getResources().getString(R.string.AssetName));
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at the end of the stream, and only the bytes read on each pass are
            // written. For example, a 1324-byte asset is written as 1024 bytes and then 300 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            new AlertDialog.Builder(this)
                    .setTitle("Install Success")
                    .setMessage("Launch with minecraft to start import.\n\nHow to Play:\n" + "1. Create/Edit World.\n2. Apply Behavior and Resource Pack.\n3. Play.")
                    .setPositiveButton("Launch", (dialogInterface, i) -> {
                        finish();
                        // The path is rebuilt from the same directory and resource name used for
                        // the copy, and the intent is sent only if that file still exists.
                        final File fichier = new File(Objects.requireNonNull(file).getAbsolutePath() + "/" + getResources().getString(R.string.AssetName));
                        if (fichier.exists()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The authority is the package name plus ".fileProvider" and must
                            // match the FileProvider declared for the app, or getUriForFile
                            // throws. The read-grant flag lets the receiving app open the content
                            // URI.
                            intent.setDataAndType(FileProvider.getUriForFile(GopalInstall.this, getApplicationContext().getPackageName() + ".fileProvider", fichier), "application/octet-stream");
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("Cancel", null).show();
        } catch (Exception ignored) {
            Toast.makeText(this, "Install Failed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(GopalInstall.this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE))
            Toast.makeText(this, "Write External Storage permission allows us to do store privacy.\nPlease allow this permission in App Settings.\nOr ReTheInstall the app.", Toast.LENGTH_LONG).show();
        else
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        // Back goes explicitly to GopalHome2 and finishes this screen, so it is removed from the
        // stack.
        Intent CmdA = new Intent(GopalInstall.this, GopalHome2.class);
        startActivity(CmdA);
        finish();
    }

    private static final int PERMISSION_REQUEST_CODE = 0;
}
