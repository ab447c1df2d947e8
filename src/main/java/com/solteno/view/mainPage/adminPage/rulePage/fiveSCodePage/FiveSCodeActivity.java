/*
 * Shows two cards that open ReasonCodeActivity with a fixed code type each, using the same
 * "typeId" and "typeName" extras as FaultTypeActivity. Each branch of onClick builds and starts
 * its own intent, so no type id is kept between clicks. The toolbar's home item closes the
 * activity.
 */
package com.solteno.view.mainPage.adminPage.rulePage.fiveSCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class FiveSCodeActivity extends BaseActivity implements View.OnClickListener {
    private CardView mCardView_type;
    private CardView mCardView_reason;
    /**
     * Holds only the label for the intent being built in the current click.
     */
    private String typeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_scode);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("代码类型");
        setSupportActionBar(toolbar);

        mCardView_type = (CardView) findViewById(R.id.cv_type);
        mCardView_reason = (CardView) findViewById(R.id.cv_reason);

        mCardView_type.setOnClickListener(this);
        mCardView_reason.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each card sends a literal type id that matches its label resource: cv_type sends 32 with
        // table_type32, and cv_reason sends 33 with table_type33. A view that matches neither id
        // starts nothing.
        int id = v.getId();
        if (id == R.id.cv_type) {
            typeName = getString(R.string.table_type32);
            Intent intent = new Intent();
            intent.putExtra("typeId", 32);
            intent.putExtra("typeName", typeName);
            intent.setClass(this, ReasonCodeActivity.class);
            startActivity(intent);
        } else if (id == R.id.cv_reason) {
            typeName = getString(R.string.table_type33);
            Intent intent1 = new Intent();
            intent1.putExtra("typeId", 33);
            intent1.putExtra("typeName", typeName);
            intent1.setClass(this, ReasonCodeActivity.class);
            startActivity(intent1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item exists because the toolbar is installed as the action bar in onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
