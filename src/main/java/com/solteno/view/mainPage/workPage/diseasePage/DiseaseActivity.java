/*
 * Hosts a single DiseaseFragment in the fl_content container. It is added only on first creation,
 * because after recreation the fragment manager restores the fragment itself.
 */
package com.solteno.view.mainPage.workPage.diseasePage;

import android.os.Bundle;

import com.solteno.R;
import com.solteno.base.BaseActivity;

/**
 * 疫病防控：承载 DiseaseFragment（日报、风险两页）
 */
public class DiseaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new DiseaseFragment())
                    .commit();
        }
    }
}
