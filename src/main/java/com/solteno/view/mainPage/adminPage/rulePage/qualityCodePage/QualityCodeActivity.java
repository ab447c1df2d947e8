/*
 * Shows a menu of three cards, and each card opens ReasonCodeActivity with its own pair of
 * "typeId" and "typeName" extras. One shared list screen therefore serves several code categories.
 * onCreate binds the cards and registers this activity as their click listener, onClick maps the
 * tapped card to its extras, and the toolbar's home item closes the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.qualityCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class QualityCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These card views are kept only so onCreate can attach the listener; onClick tells them apart
     * by view id, not through these fields.
     */
    private CardView mCardView_type;
    private CardView mCardView_reason;
    private CardView mCardView_find;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_code);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("代码类型");
        setSupportActionBar(toolbar);

        mCardView_type = findViewById(R.id.cv_type);
        mCardView_reason = findViewById(R.id.cv_reason);
        mCardView_find = findViewById(R.id.cv_find);
        mCardView_type.setOnClickListener(this);
        mCardView_reason.setOnClickListener(this);
        mCardView_find.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case sends a fixed integer id together with the label from the table_type string
        // resource of the same number. The receiving screen reads both under these exact keys, so
        // renaming a key here breaks the hand-off. A view without a matching id starts nothing.
        switch (v.getId()) {
            case R.id.cv_type:
                intent = new Intent();
                intent.putExtra("typeId", 2);
                intent.putExtra("typeName", getString(R.string.table_type2));
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_reason:
                intent = new Intent();
                intent.putExtra("typeId", 24);
                intent.putExtra("typeName", getString(R.string.table_type24));
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_find:
                intent = new Intent();
                intent.putExtra("typeId", 22);
                intent.putExtra("typeName", getString(R.string.table_type22));
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home, and finishing returns to the
        // previous screen; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
