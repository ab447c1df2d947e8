/*
 * Tests the emergency contacts on Home and their admin screens. The Home list starts with built-in
 * numbers, a contact added from the member picker appears there once Home is reopened, and tapping
 * a row starts a dial intent. Two more tests check the detail screen without rights and the add
 * form without a person.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.cell;
import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.contactsPage.ContactsActivity;
import com.solteno.view.mainPage.adminPage.contactsPage.ContactsDataActivity;

import org.junit.Test;

/** H2: emergency contacts — the built-in numbers, a contact picked from the members, a tap dials. */
public class H2ContactsTest extends AppTest {

    @Test
    public void aContactPickedFromTheMembersShowsOnHomeAndATapDialsIt() throws Exception {
        member();
        MainActivity main = main();
        RecyclerView home = main.findViewById(R.id.rv_contacts);
        // Three built-in numbers show before any contact is added, and row 0 dials 119.
        assertEquals(3, rows(home));
        row(home, 0);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:119", dial.getDataString());

        // Admin tab, grid item 7: the contacts list.
        row(tab(main, 2).findViewById(R.id.rv), 7);
        ContactsActivity list = next(ContactsActivity.class);
        tap(list, R.id.fab);
        ContactsDataActivity add = next(ContactsDataActivity.class);
        tap(add, R.id.tv_person);
        PersonSingleChoiceActivity picker = next(PersonSingleChoiceActivity.class);
        row(picker.findViewById(R.id.rv), 0);
        // The member picker asks for confirmation before its choice goes back to the form.
        confirm();
        back(add, picker);
        tap(add, R.id.btn_confirm);
        assertEquals("请填写描述", toast());
        type(add, R.id.et, "夜班值班");
        tap(add, R.id.btn_confirm);
        assertEquals("新增成功", toast());

        // Home is launched again to reload; the new contact is the fourth row, after the three
        // built-in ones.
        main = main();
        home = main.findViewById(R.id.rv_contacts);
        assertEquals(4, rows(home));
        assertEquals("夜班值班", cell(home, 3, R.id.tv_remark));
        row(home, 3);
        // Row 0 of the member picker is expected to be this user, whose mobile is stored under
        // "mobile".
        assertEquals("tel:" + SpUtil.getSP("mobile", ""), nextIntent().getDataString());
    }

    @Test
    public void withoutTheContactsRightTheDetailCannotBeEdited() throws Exception {
        member();
        // Clearing the static rights leaves a user who can only view an existing contact (id 5),
        // so both edit controls are hidden.
        AuthorityKey.ADMIN = 0;
        MainActivity.AUTHORITY_LIST.clear();
        ContactsDataActivity data = launch(ContactsDataActivity.class, new Intent().putExtra("contactsId", 5));
        assertEquals(View.GONE, data.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.GONE, data.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void aContactIsNotAddedWithoutAPerson() throws Exception {
        member();
        ContactsDataActivity add = launch(ContactsDataActivity.class, new Intent().putExtra("isAdd", true));
        type(add, R.id.et, "夜班值班");
        tap(add, R.id.btn_confirm);
        assertEquals("请选择人员", toast());
    }
}
