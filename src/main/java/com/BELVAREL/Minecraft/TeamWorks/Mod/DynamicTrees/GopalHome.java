/*
 * Start screen: inflates its layout, then buttonstart opens GopalHome2 and buttonhowto opens
 * GopalHowTo by explicit intents; no state is kept.
 */
package com.BELVAREL.Minecraft.TeamWorks.Mod.DynamicTrees;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class GopalHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gopalhome);
        // Must follow setContentView; an id absent from this layout gives null and the listener
        // call throws.
        Button buttonstart = findViewById(R.id.buttonstart);
        buttonstart.setOnClickListener(view -> {
            Intent CmdA = new Intent(GopalHome.this, GopalHome2.class);
            startActivity(CmdA);
        });
        Button buttonhowto = findViewById(R.id.buttonhowto);
        buttonhowto.setOnClickListener(view -> {
            Intent CmdB = new Intent(GopalHome.this, GopalHowTo.class);
            startActivity(CmdB);
        });
    }
}
