/*
 * Shows two cards that each open ReasonCodeActivity for one fixed code type. A tap sets typeId and
 * typeName from the tapped card, puts both into an intent under the keys "typeId" and "typeName",
 * and starts that screen. The toolbar's home item closes this activity.
 */
package com.solteno.view.mainPage.adminPage.rulePage.faultCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class FaultTypeActivity extends BaseActivity implements View.OnClickListener {
    private CardView mCardView_type;
    private CardView mCardView_analysis;
    /**
     * Set in onClick just before the intent is built, e.g. cv_type gives 14 with the table_type14
     * string and cv_analysis gives 1 with table_type1.
     */
    private int typeId;
    private String typeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_type);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("代码类型");
        setSupportActionBar(toolbar);

        mCardView_type = (CardView) findViewById(R.id.cv_type);
        mCardView_analysis = (CardView) findViewById(R.id.cv_analysis);

        mCardView_type.setOnClickListener(this);
        mCardView_analysis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cv_type) {
            typeId = 14;
            typeName = getString(R.string.table_type14);
        } else if (id == R.id.cv_analysis) {
            typeId = 1;
            typeName = getString(R.string.table_type1);
        }
        // ReasonCodeActivity reads the extras under the keys "typeId" and "typeName";
        // FiveSCodeActivity sends the same keys.
        Intent intent = new Intent();
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        intent.setClass(this, ReasonCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's home item, which exists once setSupportActionBar has
        // installed the toolbar; finishing returns to the screen below.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
