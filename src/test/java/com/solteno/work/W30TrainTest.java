/*
 * Tests staff trainings. The first test plans a training through its required fields and opens it
 * from the list. The second adds a trainee and checks that the next add dialog starts with nobody
 * chosen. The third checks that a session whose end does not follow its start is refused. Type
 * choices come back through pick with typeId, codeName and codeValue, and trainees come back as a
 * parcelable list of PersonChoiceItemBean under person_choice_list.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.trainPage.TrainActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity;

import org.junit.Test;

import java.util.ArrayList;

/** W30: plan a staff training, find it in progress, open it. */
public class W30TrainTest extends WorkJobTest {

    @Test
    public void planATraining() throws Exception {
        tile(31);
        TrainActivity list = next(TrainActivity.class);
        tap(list, R.id.fab);
        TrainAddActivity add = next(TrainAddActivity.class);
        submit(add, R.id.btn_confirm);
        // Each submit is refused until the next required field is filled: the category first, then
        // the title.
        assertEquals("请选择培训类别", toast());
        tap(add, R.id.tv_type);
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 39).putExtra("codeName", "安全").putExtra("codeValue", "2"));
        submit(add, R.id.btn_confirm);
        assertEquals("请填写培训主题", toast());
        type(add, R.id.et_title, "消防演练");
        type(add, R.id.et_address, "一号车间");
        submit(add, R.id.btn_confirm);
        // The address is filled along with the title before the submit that succeeds.
        assertEquals("添加成功", toast());

        list = launch(TrainActivity.class);
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv);
        row(rv, 0);
        TrainDataActivity data = next(TrainDataActivity.class);
        assertEquals("消防演练", text(data, R.id.tv_title));
        assertEquals("一号车间", text(data, R.id.tv_address));
        // No session was added, so the time field shows 暂无.
        assertEquals("暂无", text(data, R.id.tv_time));
    }

    @Test
    public void theNextTraineeAddStartsWithNobodyChosen() throws Exception {
        tile(31);
        tap(next(TrainActivity.class), R.id.fab);
        TrainAddActivity add = next(TrainAddActivity.class);
        tap(add, R.id.tv_type);
        pick(add, ResultCodeKey.REASON_CODE_RESULT, new Intent().putExtra("typeId", 39).putExtra("codeName", "安全").putExtra("codeValue", "2"));
        type(add, R.id.et_title, "消防演练");
        type(add, R.id.et_address, "一号车间");
        submit(add, R.id.btn_confirm);
        TrainActivity list = launch(TrainActivity.class);
        row(list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv), 0);
        TrainDataActivity data = next(TrainDataActivity.class);
        tap(data, R.id.tv_add);
        // The trainee dialog is an AlertDialog, so its positive button is reached with
        // getButton(-1), the value of DialogInterface.BUTTON_POSITIVE.
        AlertDialog trainee = (AlertDialog) dialog();
        tap(trainee.findViewById(R.id.tv_person));
        PersonChoiceItemBean me = new PersonChoiceItemBean();
        me.setUid(uid());
        me.setUserName("Me");
        ArrayList<PersonChoiceItemBean> chosen = new ArrayList<>();
        chosen.add(me);
        // The chosen list holds only the current user, shaped as the person picker returns it.
        pick(data, ResultCodeKey.PERSON_RESULT, new Intent().putParcelableArrayListExtra("person_choice_list", chosen));
        // cb_know is ticked before the positive button is pressed, and the dialog then closes.
        tap(trainee.findViewById(R.id.cb_know));
        tap(trainee.getButton(-1));
        assertFalse(trainee.isShowing());
        tap(data, R.id.tv_add);
        // Pressing the positive button at once in the new dialog must be refused for lack of a
        // trainee, so the earlier choice did not carry over.
        tap(((AlertDialog) dialog()).getButton(-1));
        assertEquals("请选择培训学员", toast());
    }

    @Test
    public void aSessionMustEndAfterItStarts() {
        // The add screen is launched directly with nothing filled in, since only the session
        // dialog is tested.
        TrainAddActivity add = launch(TrainAddActivity.class);
        tap(add, R.id.iv_timeAdd);
        AlertDialog session = (AlertDialog) dialog();
        // Confirming before any begin time is set is refused.
        tap(session.getButton(-1));
        assertEquals("请选择开始时间", toast());
        tap(session.findViewById(R.id.tv_beginTime));
        finishPicker();
        tap(session.findViewById(R.id.tv_endTime));
        // Begin and end are both set through finishPicker in the same way, and the resulting range
        // is then refused.
        finishPicker();
        tap(session.getButton(-1));
        assertEquals("时间范围错误", toast());
    }
}
