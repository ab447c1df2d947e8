/*
 * Tests the non-production equipment screens. A piece of equipment is added with a type and a
 * keeper, seen on its detail and on the list, renamed, and then deleted from its edit screen. The
 * keeper comes from the person picker, and back returns the picker's choice to the edit form. The
 * list is relaunched after each change so it shows what is now stored.
 */
package com.solteno.admin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solteno.R;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.AuxiliaryActivity;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage.AuxiliaryDataActivity;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage.AuxiliaryEditActivity;

import org.junit.Test;

/** A5: non-production equipment: add with type and keeper, see it, rename it, delete. */
public class A5AuxiliaryTest extends AdminTest {

    @Test
    public void addSeeAndDeleteEquipment() throws Exception {
        AuxiliaryActivity a = admin(5, AuxiliaryActivity.class);
        tap(a, R.id.fab);
        AuxiliaryEditActivity e = next(AuxiliaryEditActivity.class);
        type(e, R.id.et_auxiliaryName, "行车1号");
        tap(e, R.id.btn_confirm);
        // The name alone is refused until a type is chosen.
        assertEquals("请选择设备类型", toast());
        tap(e, R.id.tv_auxiliaryType);
        choose(0);
        tap(e, R.id.rl_auxiliaryPerson);
        PersonSingleChoiceActivity p = next(PersonSingleChoiceActivity.class);
        row(p.findViewById(R.id.rv), 0);
        button(BUTTON_POSITIVE);
        back(e, p);
        // The picked person's name is copied into the form and later shown again on the detail.
        assertEquals("王主管", text(e, R.id.tv_auxiliaryPerson));
        tap(e, R.id.btn_confirm);
        button(BUTTON_POSITIVE);
        assertEquals("新增成功", toast());
        AuxiliaryDataActivity d = next(AuxiliaryDataActivity.class);
        assertEquals("行车1号", text(d, R.id.tv_auxiliaryName));
        assertEquals("王主管", text(d, R.id.tv_person));
        // The expected type is the first entry of the auxiliaryType array, matching the option
        // index 0 chosen above.
        String type = e.getResources().getStringArray(R.array.auxiliaryType)[0];
        assertEquals(type, text(d, R.id.tv_type));

        a = launch(AuxiliaryActivity.class);
        assertEquals("行车1号", ((AuxiliaryBean) data(a, R.id.rv).get(0)).getFacilityName());
        // d is still the detail from the add. Tapping its title opens the edit form used for both
        // the rename and the delete.
        tap(d, R.id.ll_title);
        AuxiliaryEditActivity u = next(AuxiliaryEditActivity.class);
        type(u, R.id.et_auxiliaryName, "行车1A");
        tap(u, R.id.btn_confirm);
        assertEquals("修改成功", toast());
        assertEquals("行车1A", ((AuxiliaryBean) data(launch(AuxiliaryActivity.class), R.id.rv).get(0)).getFacilityName());
        tap(d, R.id.ll_title);
        tap(next(AuxiliaryEditActivity.class), R.id.iv_delete);
        button(BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertTrue(data(launch(AuxiliaryActivity.class), R.id.rv).isEmpty());
    }
}
