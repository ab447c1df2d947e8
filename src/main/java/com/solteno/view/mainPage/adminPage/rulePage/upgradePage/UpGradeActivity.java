/*
 * A menu screen for upgrade rules, with three cards. Each card starts its own activity: help
 * upgrades, unqualified upgrades, or quality-wall upgrades. Unlike the code-type menu, no extras
 * are sent, so each target screen loads its own data. The toolbar's home button closes this
 * screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.upgradePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeHelpPage.UpgradeHelpActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeQualityWallPage.UpgradeQualityWallActivity;
import com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeUnqualifiedPage.UpgradeUnqualifiedActivity;

/**
 * The activity is its own click listener for all three cards, so onClick tells them apart only by
 * view id.
 */
public class UpGradeActivity extends BaseActivity implements View.OnClickListener {
    private CardView mCardView_help;
    private CardView mCardView_unqualified;
    private CardView mCardView_qualityWall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("升级规则");
        setSupportActionBar(toolbar);

        // These ids must exist in activity_upgrade. If one is missing, findViewById returns null
        // and the setOnClickListener call below throws when the screen opens.
        mCardView_help = findViewById(R.id.cv_help);
        mCardView_unqualified = findViewById(R.id.cv_unqualified);
        mCardView_qualityWall = findViewById(R.id.cv_qualityWall);
        mCardView_help.setOnClickListener(this);
        mCardView_unqualified.setOnClickListener(this);
        mCardView_qualityWall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on any view other than the three cards matches no case and does nothing.
        switch (v.getId()) {
            case R.id.cv_help:
                Intent intent = new Intent();
                intent.setClass(UpGradeActivity.this, UpgradeHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_unqualified:
                // The intent declared in the first case is still in scope here but was never
                // initialised on this path. A new Intent must be assigned before it is used.
                intent = new Intent();
                intent.setClass(UpGradeActivity.this, UpgradeUnqualifiedActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_qualityWall:
                intent = new Intent();
                intent.setClass(UpGradeActivity.this, UpgradeQualityWallActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and returns true. Every other item goes to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
