/*
 * Shows two cards that each open ReasonCodeActivity for a different code table, passing the
 * table's numeric id as "typeId" and its display name from string resources as "typeName"; the
 * toolbar's home button closes the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.wasteCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class WasteCodeActivity extends BaseActivity implements View.OnClickListener{
    private CardView mCardView_type, mCardView_reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waste_code);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("代码类型");
        setSupportActionBar(toolbar);

        mCardView_type = findViewById(R.id.cv_type);
        mCardView_reason = findViewById(R.id.cv_reason);
        
        mCardView_type.setOnClickListener(this);
        mCardView_reason.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches build the same kind of Intent and differ only in the id and name they
        // pass, so a further card needs its own case with its own pair of extras.
        switch (v.getId()){
            case R.id.cv_type:
                {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("typeId",35);
                    mIntent.putExtra("typeName",getString(R.string.table_type35));
                    mIntent.setClass(this, ReasonCodeActivity.class);
                    startActivity(mIntent);
                    break;
                }
            case R.id.cv_reason:
                {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("typeId",36);
                    mIntent.putExtra("typeName",getString(R.string.table_type36));
                    mIntent.setClass(this, ReasonCodeActivity.class);
                    startActivity(mIntent);
                    break;
                }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's up arrow; handling it here closes this screen and returns
        // true so the event is consumed, while any other item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
