/*
 * Shows the how-to-use layout with a banner ad; back launches GopalHome explicitly and finishes
 * this screen rather than popping the back stack.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GopalHowTo extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gopalhowtouse);
        AdView adView = findViewById(R.id.adView4);
        adView.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build());
    }

    @Override
    public void onBackPressed() {
        // Because finish follows startActivity, pressing back on GopalHome does not come back to
        // this screen.
        Intent CmdA = new Intent(GopalHowTo.this, GopalHome.class);
        startActivity(CmdA);
        finish();
    }
}
