/*
 * A small menu screen with two cards that both open ReasonCodeActivity. Each card passes a
 * different numeric typeId and its matching display name from string resources, so one list screen
 * serves two code categories. The toolbar's home button closes the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.toolMoldCodePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;

public class ToolMoldCodeActivity extends BaseActivity implements View.OnClickListener {
    private CardView mCardView_type;
    private CardView mCardView_reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_mold_code);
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
        // Each card's view id picks the category. Only the two cards registered in onCreate have
        // this screen as their listener.
        switch (v.getId()) {
            case R.id.cv_type:
                Intent intent = new Intent();
                // The typeId is 34 here and 13 for the reason card. Each is paired with the
                // table_type string of the same number, so the id and the title shown on the next
                // screen stay in step.
                intent.putExtra("typeId", 34);
                intent.putExtra("typeName", getString(R.string.table_type34));
                intent.setClass(this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_reason:
                // Java switch cases share one scope, so this case reuses the intent variable
                // declared in the first case. It still needs a fresh assignment, because the first
                // case's initialisation does not run on this path.
                intent = new Intent();
                intent.putExtra("typeId", 13);
                intent.putExtra("typeName", getString(R.string.table_type13));
                intent.setClass(ToolMoldCodeActivity.this, ReasonCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up/home arrow finishes this activity and reports the event as handled. All
        // other menu items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
