/*
 * Offers two cards, and each opens ReasonCodeActivity for one code category, passing its id and
 * label as the "typeId" and "typeName" extras. Unlike the sibling menus, the click handler first
 * stores the chosen pair in fields and then builds one shared intent after the switch.
 */
package com.solteno.view.mainPage.adminPage.rulePage.safetyCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class SafetyTypeActivity extends BaseActivity implements View.OnClickListener {
    private CardView mCardView_type;
    private CardView mCardView_analysis;

    /**
     * These hold the last selection; onClick writes them and reads them back in the same call, and
     * nothing else uses them.
     */
    private String typeName;
    private int typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_type);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("代码类型");
        setSupportActionBar(toolbar);

        mCardView_type = findViewById(R.id.cv_type);
        mCardView_analysis = findViewById(R.id.cv_analysis);
        mCardView_type.setOnClickListener(this);
        mCardView_analysis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two cards registered in onCreate have this listener, so one of the cases always
        // sets both fields before the launch below.
        switch (v.getId()) {
            case R.id.cv_type:
                typeId = 16;
                typeName = getString(R.string.table_type16);
                break;
            case R.id.cv_analysis:
                typeId = 12;
                typeName = getString(R.string.table_type12);
                break;
        }
        Intent intent = new Intent();
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        intent.setClass(this, ReasonCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
