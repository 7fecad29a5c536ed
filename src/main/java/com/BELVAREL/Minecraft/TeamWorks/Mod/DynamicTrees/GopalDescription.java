/*
 * Shows a banner ad above a web view that renders a bundled HTML page. Back launches GopalHome2
 * explicitly and finishes this screen instead of popping the back stack.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GopalDescription extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gopaldescription);
        AdView adView = findViewById(R.id.adView3);
        adView.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
        WebView dwebview = findViewById(R.id.webView1);
        dwebview.loadUrl("file:///android_asset/index.html");
    }

    @Override
    public void onBackPressed() {
        // Starting GopalHome2 and then finishing leaves this screen off the stack, so later back
        // presses never return here.
        Intent CmdA = new Intent(GopalDescription.this, GopalHome2.class);
        startActivity(CmdA);
        finish();
    }
}
