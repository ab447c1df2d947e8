/*
 * Lists four code categories as cards. Three of them open the generic ReasonCodeActivity list,
 * while the time card opens SuggestTimeCodeActivity, which edits a single value instead of a list.
 * Every target receives the category id and label under the same "typeId" and "typeName" extras.
 */
package com.solteno.view.mainPage.adminPage.rulePage.suggestCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class SuggestTypeActivity extends BaseActivity implements View.OnClickListener {
    private CardView mCardView_type;
    private CardView mCardView_source;
    private CardView mCardView_time;
    private CardView mCardView_income;
    /**
     * These are scratch values that onClick sets just before building each intent; nothing else
     * reads them.
     */
    private String typeName;
    private int typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_type);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("代码类型");
        setSupportActionBar(toolbar);

        mCardView_type = findViewById(R.id.cv_type);
        mCardView_source = findViewById(R.id.cv_source);
        mCardView_time = findViewById(R.id.cv_time);
        mCardView_income = findViewById(R.id.cv_income);
        mCardView_type.setOnClickListener(this);
        mCardView_source.setOnClickListener(this);
        mCardView_time.setOnClickListener(this);
        // All four cards share this activity as their listener, so onClick must tell them apart by
        // view id.
        mCardView_income.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case pairs its integer id with the table_type string resource of the same number. A
        // view without a matching id starts nothing.
        switch (v.getId()) {
            case R.id.cv_type:
                typeId = 18;
                typeName = getString(R.string.table_type18);
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("typeName", typeName);
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_source:
                typeId = 19;
                typeName = getString(R.string.table_type19);
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("typeName", typeName);
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
            // This is the only branch that targets SuggestTimeCodeActivity. That screen reads
            // typeId and typeName from its intent in onCreate and loads the category's first
            // entry, so the keys must match there.
            case R.id.cv_time:
                typeId = 20;
                typeName = getString(R.string.table_type20);
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("typeName", typeName);
                intent.setClass(this, SuggestTimeCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_income:
                typeId = 37;
                typeName = getString(R.string.table_type37);
                intent = new Intent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("typeName", typeName);
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
