/*
 * Drives a quality gate from creation through review and approval, and checks a record filter that
 * is reset but not confirmed. Devices and reason codes are added on the server first, so the
 * pickers have a row 0 to take. Forms guarded by ClickUtil are sent with submit, which clears its
 * timer; other taps use tap. Each stage is checked by relaunching a screen and counting the rows
 * of the tab fragments.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solteno.R;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.QualityWallStateMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallUpdateActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallConductPage.QualityWallConductFragment;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallRecordPage.QualityWallRecordActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallUnApprovePage.QualityWallSubmitActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallUnApprovePage.QualityWallUnApproveFragment;

import org.junit.Test;

import java.util.Map;

/** A14: a quality gate is set up, reviewed and approved, then in force. */
public class A14QualityWallTest extends AdminPlanTest {

    /**
     * Counts the data of the list inside the first fragment of the given class. If no such
     * fragment is attached, it fails with the class name.
     */
    private static int shown(QualityWallActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return ((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                    f.requireView().findViewById(R.id.rv)).getAdapter()).getData().size();
        throw new AssertionError(tab.getSimpleName());
    }

    /**
     * Review and approval both confirm through a dialog and both report 已通过, so one helper serves
     * the two steps.
     */
    private static void decide(QualityWallDataActivity d, int button) {
        tap(d, button);
        button(BUTTON_POSITIVE);
        assertEquals("已通过", toast());
    }

    @Test
    public void aGateIsCreatedReviewedAndApproved() throws Exception {
        QualityWallActivity home = admin(30, QualityWallActivity.class);
        add("sfdevice/addORUpdateDevice", Map.of("deviceName", "总装线"));
        // A reason preset with typeId 25 gives the reason picker something to offer.
        add("sfcompanydicdata/add", Map.of("typeId", 25, "dataCode", "Q", "dicName", "客户投诉", "dicValue", "1"));
        tap(home, R.id.fab);
        QualityWallAddActivity a = next(QualityWallAddActivity.class);
        // The first send has no title, and the title is reported before the other fields.
        submit(a, R.id.btn_confirm);
        assertEquals("请填写质量门标题", toast());
        type(a, R.id.et_title, "车门间隙");
        tap(a, R.id.tv_device);
        pick(a, DeviceSingleChoiceActivity.class, 0);
        submit(a, R.id.btn_confirm);
        // With a title and a device chosen, a missing reason is the next field reported.
        assertEquals("请选择创建原因", toast());
        tap(a, R.id.tv_reason);
        pick(a, ReasonCodeSingleChoiceActivity.class, 0);
        tap(a, R.id.tv_time);
        // The time picker's proposed value is accepted as it stands.
        finishPicker();
        submit(a, R.id.btn_confirm);
        assertEquals(a.getString(R.string.toast_add_success), toast());
        QualityWallDataActivity d = next(QualityWallDataActivity.class);
        assertEquals("车门间隙", text(d, R.id.tv_title));
        tap(d, R.id.iv_edit);
        // The edit screen is loaded with the device picked earlier.
        assertEquals("总装线", text(next(QualityWallUpdateActivity.class), R.id.tv_device));
        // Approval is hidden until the gate has been sent for review.
        assertEquals(View.GONE, d.findViewById(R.id.btn_approve).getVisibility());
        // Before submitting, the new gate sits in the unapproved tab.
        assertEquals(1, shown(launch(QualityWallActivity.class), QualityWallUnApproveFragment.class));

        tap(d, R.id.btn_submit);
        QualityWallSubmitActivity s = next(QualityWallSubmitActivity.class);
        submit(s, R.id.btn_confirm);
        assertEquals("请选择审核人员", toast());
        tap(s, R.id.rl_personReview);
        // Row 0 of the person picker is taken for both the reviewer and the approver, so the
        // logged-in user can do both steps below.
        pick(s, PersonSingleChoiceActivity.class, 0);
        tap(s, R.id.rl_personApprove);
        pick(s, PersonSingleChoiceActivity.class, 0);
        submit(s, R.id.btn_confirm);
        assertEquals("提交成功", toast());

        // The data screen is relaunched with its old intent so its buttons reflect the submitted
        // state.
        d = launch(QualityWallDataActivity.class, new Intent(d.getIntent()));
        decide(d, R.id.btn_review);
        decide(d, R.id.btn_approve);
        // After approval the gate leaves the unapproved tab and appears in the in-force tab.
        home = launch(QualityWallActivity.class);
        assertEquals(0, shown(home, QualityWallUnApproveFragment.class));
        assertEquals(1, shown(home, QualityWallConductFragment.class));
    }

    @Test
    public void aFilterResetButNotConfirmedStillFiltersTheRecords() throws Exception {
        admin(30, QualityWallActivity.class);
        // Two gates with different states, 3 and 8, so a state filter can tell them apart.
        add("sfqualitywall/add", Map.of("qualityWallName", "车门间隙", "status", 3));
        add("sfqualitywall/add", Map.of("qualityWallName", "车门划伤", "status", 8));
        QualityWallRecordActivity r = launch(QualityWallRecordActivity.class);
        assertEquals(2, data(r, R.id.rv).size());
        tap(r, R.id.iv_filter);
        tap(r, R.id.tv_state);
        QualityWallStateMoreChoiceActivity states = next(QualityWallStateMoreChoiceActivity.class);
        row(states.findViewById(R.id.rv), 2); // 生效中 (3)
        tap(states, R.id.btn_confirm);
        back(r, states);
        // Confirming the filter for state 3 leaves one of the two records.
        tap(r, R.id.tv_confirm);
        assertEquals(1, data(r, R.id.rv).size());
        tap(r, R.id.iv_filter);
        tap(r, R.id.tv_reset);
        tap(r, R.id.iv_filter); // closed again without confirming
        // The search matches both titles, so a result of one shows the confirmed state filter
        // still applies after the unconfirmed reset.
        type(r, R.id.et_search, "车门");
        settle();
        assertEquals(1, data(r, R.id.rv).size());
    }
}
