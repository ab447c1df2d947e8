/*
 * Gates entry to the app on the privacy-policy consent stored in SpUtil. It then either shows the
 * guide pager on first use or hands off to EnterActivity. Without stored consent, a non-cancelable
 * PrivacyPolicyDialog asks for it: agreeing records consent and grants JCollectionAuth, while
 * refusing revokes it and closes the screen.
 */
package com.solteno.view.enterPage;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import cn.jiguang.api.utils.JCollectionAuth;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;
import com.solteno.R;
import com.solteno.adapter.UltraPagerGuideAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.view.PrivacyPolicyDialog;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // is_first defaults to true, so a fresh install gets the guide pages; nothing in this
        // screen sets it to false.
        Boolean is_first = SpUtil.getSP("is_first",Boolean.TRUE);
        Boolean is_agree = SpUtil.getSP("is_agree",false);

        if (is_agree){
            //已同意过隐私政策，直接进入
            SpUtil.putSP("is_agree",Boolean.TRUE);
            if (is_first){
                //第一次打开app进入引导页
                init();
            }else {
                //进入闪屏页
                Intent intent = new Intent();

                intent.setClass(GuideActivity.this, EnterActivity.class);
                startActivity(intent);
                finish();
            }
        }else {
            //第一次打开app弹出隐私政策展示框
            PrivacyPolicyDialog builder = new PrivacyPolicyDialog(GuideActivity.this);
            //禁止点击非dialog区域和返回键使dialog消失
            builder.setCancelable(false);
            // Both listener paths use the is_first value read before the dialog opened, and agree
            // repeats the same first-use check as the already-consented branch above.
            builder.setListener(new PrivacyPolicyDialog.AgreeOrRefuseListener() {
                @Override
                public void agree(){
                    //同意隐私政策(允许极光获取设备ID)
                    JCollectionAuth.setAuth(getApplicationContext(),true);
                    SpUtil.putSP("is_agree",Boolean.TRUE);
                    if (is_first){
                        //第一次打开app进入引导页
                        init();
                    }else {
                        //进入闪屏页
                        Intent intent = new Intent();

                        intent.setClass(GuideActivity.this, EnterActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void refuse(){
                    JCollectionAuth.setAuth(getApplicationContext(),false);
                    // Refusing closes the screen without saving is_agree, so the dialog appears
                    // again on the next launch.
                    finish();
                }
            });
            builder.show();
        }
    }

    /**
     * Status bar styling is applied only on the path that shows the guide pages.
     */
    private void init() {
        UltimateBarX.statusBarOnly(this)                        // 仅管理状态栏
                .fitWindow(false)                                 // 设置5.0及以上时 fitWindow
                .light(true)                                    // 白底黑字状态栏
                .apply();

        ViewPager2 ultraViewPager = findViewById(R.id.ultra_viewpager);
        ultraViewPager.setAdapter(new UltraPagerGuideAdapter(this));
        // Keeps up to two pages on each side of the current one built off screen, so swiping
        // between nearby guide pages does not rebuild them.
        ultraViewPager.setOffscreenPageLimit(2);
    }
}
