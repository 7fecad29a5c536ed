package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a banner ad over a web view that renders the bundled About page; back launches GopalHome2
 * and finishes this screen instead of popping the back stack.
 */
public class GopalProfile extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gopalprofile);
        AdView adView = findViewById(R.id.adView3);
        adView.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
        WebView pewebview = findViewById(R.id.webView1);
        // The page is read from the app's assets folder through the android_asset path, so no
        // network is needed to display it.
        pewebview.loadUrl("file:///android_asset/About.html");
    }

    @Override
    public void onBackPressed() {
        // Finishing after the explicit start keeps this screen off the stack, so it is not
        // returned to by later back presses.
        Intent CmdA = new Intent(GopalProfile.this, GopalHome2.class);
        startActivity(CmdA);
        finish();
    }

    private static final int PERMISSION_REQUEST_CODE = 0;
}
