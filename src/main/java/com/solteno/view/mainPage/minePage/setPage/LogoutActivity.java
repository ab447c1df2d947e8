/*
 * Shows the account cancellation layout, whose tv_mobile text the user can tap to open the dialer
 * with that number. It sends no request itself, and the toolbar home button closes it.
 */
package com.solteno.view.mainPage.minePage.setPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;

public class LogoutActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTextView_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("注销账号");
        setSupportActionBar(toolbar);
        mTextView_mobile = findViewById(R.id.tv_mobile);
        mTextView_mobile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_mobile:
                // Builds a tel: URI from the view's current text and opens the dialer with it;
                // ACTION_DIAL does not start the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTextView_mobile.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up button of the support action bar arrives as android.R.id.home and simply
            // closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
