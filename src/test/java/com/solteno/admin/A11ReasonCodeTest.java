package com.solteno.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solteno.R;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeAddActivity;
import com.solteno.view.mainPage.adminPage.rulePage.branchPositionCodePage.BranchPositionCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.faultCodePage.FaultTypeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.fiveSCodePage.FiveSCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.qualityCodePage.QualityCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.safetyCodePage.SafetyTypeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.spotCodePage.SpotCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.suggestCodePage.SuggestTimeCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.suggestCodePage.SuggestTypeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.toolMoldCodePage.ToolMoldCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.trainCodePage.TrainCodeActivity;
import com.solteno.view.mainPage.adminPage.rulePage.wasteCodePage.WasteCodeActivity;

import org.junit.Test;

/** A11: category and reason-code presets, which the report forms then pick from. */
public class A11ReasonCodeTest extends AdminTest {

    @Test
    public void aFaultCategoryAddedHereIsOfferedByThePicker() throws Exception {
        // The type card of this screen opens the preset list whose typeId the menu table below
        // expects to be 14.
        tap(admin(14, FaultTypeActivity.class), R.id.cv_type);
        ReasonCodeActivity list = next(ReasonCodeActivity.class);
        tap(list, R.id.fab);
        ReasonCodeAddActivity add = next(ReasonCodeAddActivity.class);
        tap(add, R.id.btn_code);
        // The two row picks build the code that the list is later expected to show as E02.
        row(add.findViewById(R.id.rv), 4);
        tap(add, R.id.btn_codeNo);
        row(add.findViewById(R.id.rv), 1);
        type(add, R.id.et_codeName, "电气故障");
        tap(add, R.id.btn_confirm);
        assertEquals("新增成功", toast());
        // Copying the list's intent keeps its typeId extra, so the fresh screen reloads the same
        // category from the server.
        assertTrue(shows(launch(ReasonCodeActivity.class, new Intent(list.getIntent())), R.id.rv, "E02："));

        // The picker gets typeId 14, the category the list above was opened with, so it should
        // offer the new entry.
        Intent pick = new Intent().putExtra("typeId", 14);
        assertTrue(shows(launch(ReasonCodeSingleChoiceActivity.class, pick), R.id.rv, "电气故障"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyPresetMenuOpensItsListWithAddButton() throws Exception {
        // Each row holds the menu number, the screen it opens or null, the card to tap there, and
        // the typeId the list must receive. A null screen means the menu row itself opens the
        // list.
        Object[][] menus = {{14, FaultTypeActivity.class, R.id.cv_type, 14}, {14, FaultTypeActivity.class, R.id.cv_analysis, 1},
                {15, QualityCodeActivity.class, R.id.cv_find, 22}, {18, SafetyTypeActivity.class, R.id.cv_analysis, 12},
                {19, ToolMoldCodeActivity.class, R.id.cv_type, 34}, {20, FiveSCodeActivity.class, R.id.cv_reason, 33},
                {21, WasteCodeActivity.class, R.id.cv_type, 35}, {22, SuggestTypeActivity.class, R.id.cv_income, 37},
                {25, TrainCodeActivity.class, R.id.cv_source, 40}, {27, SpotCodeActivity.class, R.id.cv_summary, 44},
                {16, null, 0, 3}, {17, null, 0, 0}, {26, null, 0, 43}};
        admin(4, BranchPositionCodeActivity.class);
        for (Object[] m : menus) {
            // Rows with a screen open it and tap the card; the others click the menu row in the
            // grid directly.
            if (m[1] != null) tap(open((Integer) m[0], (Class<? extends Activity>) m[1]), (Integer) m[2]);
            else row(grid, (Integer) m[0]);
            ReasonCodeActivity list = next(ReasonCodeActivity.class);
            // The default of -1 makes a missing extra fail rather than match.
            assertEquals(m[3], list.getIntent().getIntExtra("typeId", -1));
            // The message names the typeId, so a failing row can be told apart inside the loop.
            assertEquals("typeId " + m[3], View.VISIBLE, list.findViewById(R.id.fab).getVisibility());
        }
    }

    @Test
    public void suggestionFeedbackTimeIsChangedAndMustNotBeZero() throws Exception {
        // A new company, so the stored feedback time starts at its initial value.
        login = member();
        tap(admin(22, SuggestTypeActivity.class), R.id.cv_time);
        SuggestTimeCodeActivity t = next(SuggestTimeCodeActivity.class);
        assertEquals("7", text(t, R.id.et_time)); // the company's from the start
        // Zero is refused with a toast and nothing is saved.
        type(t, R.id.et_time, "0");
        tap(t, R.id.btn_confirm);
        assertEquals("请填写正确的反馈时间", toast());
        type(t, R.id.et_time, "48");
        tap(t, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        // A new screen reloads the time, so 48 must have been stored by the server and not only
        // left in the field.
        assertEquals("48", text(launch(SuggestTimeCodeActivity.class, new Intent(t.getIntent())), R.id.et_time));
    }
}
