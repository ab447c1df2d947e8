/*
 * Exercises the mould screens, moving between their tabs with tab(n). Records are seeded on the
 * server, and codes are fed in with scan(), including payloads built by qr() for a facility or a
 * storage location. The mount test goes from scanning the mould's code to mounting it on a
 * facility, dismounting it from the list and entering a usage count that later appears in the life
 * list. The other tests cover taking a stored mould out, storing without a mould after a type
 * change, a non-numeric count, the right the scan button needs, and a filter confirmed twice.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.homePage.recordPage.moldOperateRecordPage.MoldOperateRecordActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldNActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage.ToolMoldFacilityActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage.MoldStorageCountActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage.ToolMoldOutFragment;
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage.ToolMoldPutFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W5: a mould is scanned, mounted on a machine, listed, dismounted and its use counted; a stored mould is taken out. */
public class W5MouldTest extends WorkJobTest {

    @Test
    public void mountAndDismountMould() throws Exception {
        add("sftoolingmold/add", "moldName", "Die 5", "signCode", "M-5");
        int line = add("sfdevice/addORUpdateDevice", "deviceName", "Line 5");
        int spindle = add("sfdevicefacility/add", "deviceId", line, "facilityName", "Spindle");
        ToolMoldNActivity tool = tab(2);
        tap(tool, R.id.iv_scan);
        // The scanned code matches the mould's signCode, which leads straight to the mount screen
        // showing that mould.
        scan(tool, "M-5");
        ToolMoldFacilityActivity mount = next(ToolMoldFacilityActivity.class);
        assertEquals("Die 5", text(mount, R.id.tv_mould));
        tap(mount, R.id.tv_facility);
        // The facility payload carries the spindle's id and name, and the screen then shows that
        // name.
        scan(mount, qr(11, spindle, "Spindle", 0));
        assertEquals("Spindle", text(mount, R.id.tv_facility));
        tap(mount, R.id.btn_confirm);
        assertEquals("上机成功", toast());

        RecyclerView rv = tool.findViewById(R.id.rv_list);
        assertEquals(1, items(rv));
        // The row shows the device and facility names joined by " | ".
        assertEquals("Line 5 | Spindle", text(holder(rv, 0).findViewById(R.id.tv_facilityName)));
        row(rv, 0);
        // Tapping the row starts another screen; its intent is taken here and not checked further.
        nextIntent();
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_deplane).isShown());
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_deplane));
        assertEquals("下机成功", toast());
        // Dismounting asks for a usage count in a dialog; the 120 entered here is later read back
        // as the use number in the first row of tab 1's life list.
        type(dialog().findViewById(R.id.et_frequency), "120");
        confirm();
        assertEquals("添加成功", toast());
        assertEquals("已完成", text(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)));
        assertEquals("120", text(holder(tab(1).findViewById(R.id.life_list), 0).findViewById(R.id.item_use_num)));
    }

    @Test
    public void takeMouldOutOfStorage() throws Exception {
        int mould = add("sftoolingmold/add", "moldName", "Die 5", "signCode", "M-5", "moldType", 1);
        int location = add("sftoolingmoldstorehouselocation/add", "locationName", "A-01", "storehouseName", "Store 1");
        add("sftoolingmoldstorehouselocationlog/add", "locationId", location, "toolingMoldId", mould, "logType", 1);
        ToolMoldNActivity tool = open(4, ToolMoldNActivity.class);
        ((TabLayout) tool.findViewById(R.id.tablayout)).getTabAt(3).select();
        settle();
        // The out-of-storage form is a child fragment of a tab fragment, so the search looks into
        // each fragment's child fragment manager.
        View out = tool.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ToolMoldOutFragment).findFirst().get().requireView();
        tap(out.findViewById(R.id.iv_mold));
        scan(tool, "M-5");
        // Scanning the mould's signCode fills the stock field with the location its storage log
        // ties it to, A-01.
        assertEquals("A-01", text(out.findViewById(R.id.tv_stock)));
        tap(out.findViewById(R.id.iv_stock));
        scan(tool, qr(15, location, "A-01", 0));
        assertEquals("出库成功", toast());
    }

    @Test
    public void storingNeedsAMouldAgainAfterTheTypeIsChanged() throws Exception {
        add("sfcompanydicdata/add", "typeId", 61, "dicValue", "1", "dicName", "Die");
        ToolMoldNActivity tool = tab(3);
        View put = tool.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ToolMoldPutFragment).findFirst().get().requireView();
        tap(put.findViewById(R.id.tv_mold_type));
        pick(tool, ReasonCodeSingleChoiceActivity.class, 0);
        tap(put.findViewById(R.id.iv_stock));
        // After a mould type is chosen, storing with no mould scanned or picked gives the prompt
        // to scan or choose a mould first.
        assertEquals("请先扫描或选择工装", toast());
    }

    @Test
    public void aCountThatIsNoNumberIsNotSent() throws Exception {
        int mould = add("sftoolingmold/add", "moldName", "Die 5", "moldType", 1);
        add("sfcompanydicdata/add", "typeId", 61, "dicValue", "1", "dicName", "Die");
        add("sftoolingmoldstorehouselocationlog/add", "toolingMoldId", mould, "moldType", "1", "logType", 2);
        MoldStorageCountActivity count = launch(MoldStorageCountActivity.class);
        row(count.findViewById(R.id.rv), 0);
        tap(count, R.id.fab);
        // "12x" is not a number, so confirming gives the prompt to fill in the count and sends
        // nothing.
        type(dialog().findViewById(R.id.et_frequency), "12x");
        confirm();
        assertEquals("请填写使用次数", toast());
    }

    @Test
    public void scanToMountNeedsTheMouldOperateRight() throws Exception {
        // ADMIN is cleared before the first launch; the scan icon stays hidden until a role with
        // module 117 is granted to the user.
        AuthorityKey.ADMIN = 0;
        assertEquals(View.GONE, tab(2).findViewById(R.id.iv_scan).getVisibility());
        post("sfrole/add", Map.of("roleName", "Mould", "relevanceUidList", List.of(uid), "moduleIdList", List.of(117)), token);
        assertEquals(View.VISIBLE, tab(2).findViewById(R.id.iv_scan).getVisibility());
    }

    @Test
    public void mountRecordsKeepTheChosenStateWhenTheFilterIsConfirmedAgain() throws Exception {
        add("sftoolingmoldoperate/add", "moldName", "Die 5", "status", 0);
        add("sftoolingmoldoperate/add", "moldName", "Die 6", "status", 1);
        MoldOperateRecordActivity records = launch(MoldOperateRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_list);
        assertEquals(2, items(rv));
        View filter = records.findViewById(R.id.rl_fragment);
        tap(filter.findViewById(R.id.cb_finish));
        tap(filter.findViewById(R.id.tv_confirm));
        assertEquals(1, items(rv));
        // Confirming the same filter a second time must keep the finished choice, so the list
        // still shows one record.
        tap(filter.findViewById(R.id.tv_confirm));
        assertEquals(1, items(rv));
    }

    /**
     * tab(n) opens the screen, selects tab n (counted from 0, as TabLayout counts them) and lets
     * the screen settle before returning it.
     */
    private ToolMoldNActivity tab(int n) {
        ToolMoldNActivity tool = open(4, ToolMoldNActivity.class);
        ((TabLayout) tool.findViewById(R.id.tablayout)).getTabAt(n).select();
        settle();
        return tool;
    }
}
