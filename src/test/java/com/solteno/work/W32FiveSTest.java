package com.solteno.work;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity;

import org.junit.Test;

/** W32: report a 5S non-conformity, see it in progress, close it. */
public class W32FiveSTest extends WorkJobTest {

    @Test
    public void reportThenCloseFromTheList() throws Exception {
        tile(33);
        FiveSActivity list = next(FiveSActivity.class);
        tap(list, R.id.fab);
        FiveSAddActivity add = next(FiveSAddActivity.class);
        tap(add, R.id.tv_deviceType);
        choose(2);
        pick(add, 1500, new Intent().putExtra("regionId", 5).putExtra("regionName", "A区"));
        tap(add, R.id.tv_describeType);
        int sort = add("sfcompanydicdata/add", "typeId", 32, "dicName", "整理");
        pick(add, 500, new Intent().putExtra("codeName", "整理").putExtra("codeValue", String.valueOf(sort)));
        tap(add, R.id.tv_receivePerson);
        pick(add, 100, new Intent().putExtra("uid", (int) SpUtil.getSP("uid", 0)).putExtra("userName", "me"));
        type(add, R.id.et_describe, "通道堵塞");
        submit(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        list = launch(FiveSActivity.class);
        RecyclerView rv = list.findViewById(R.id.viewpager).findViewById(R.id.rv);
        row(rv, 0);
        FiveSDataActivity data = next(FiveSDataActivity.class);
        assertEquals("通道堵塞", text(data, R.id.tv_describe));
        assertEquals("整理", text(data, R.id.tv_describeType));
        tap(data, R.id.ll_close);
        confirm();
        assertEquals("提交成功", toast());
    }
}
