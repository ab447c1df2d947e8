/*
 * Tests skill trainings. One test plans a training for a seeded skill through the add screen and
 * opens it from the list. The other taps two skills in quick succession on the single-choice skill
 * picker. Skills are seeded through add and passed back by id and name with pick.
 */
package com.solteno.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.SkillSingleChoiceActivity;
import com.solteno.view.mainPage.workPage.trainPage.TrainSkillActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity;
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** W29: plan a skill training, find it among skill trainings, open it. */
public class W29TrainSkillTest extends WorkJobTest {

    @Test
    public void planASkillTraining() throws Exception {
        tile(30);
        int skill = add("sfjobqualificationpackage/add", Map.of("name", "氩弧焊"));
        TrainSkillActivity list = next(TrainSkillActivity.class);
        tap(list, R.id.fab);
        TrainSkillAddActivity add = next(TrainSkillAddActivity.class);
        // Submitting with no skill chosen is refused, so this first submit only checks the prompt.
        submit(add, R.id.btn_confirm);
        assertEquals("请选择培训技能", toast());
        tap(add, R.id.tv_title);
        // The SKILL result carries the seeded skill's id and name, as the picker would return
        // them.
        pick(add, ResultCodeKey.SKILL, new Intent().putExtra("skillId", skill).putExtra("skillName", "氩弧焊"));
        submit(add, R.id.btn_confirm);
        assertEquals("添加成功", toast());

        list = launch(TrainSkillActivity.class);
        // The list sits in the first fragment of the list screen, hence get(0).
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv);
        row(rv, 0);
        TrainDataActivity data = next(TrainDataActivity.class);
        assertEquals("氩弧焊", text(data, R.id.tv_title));
        assertEquals("岗位技能", text(data, R.id.tv_type));
        // No session time was added, so the time field shows 暂无.
        assertEquals("暂无", text(data, R.id.tv_time));
    }

    @Test
    public void aSecondTapBeforeTheQualificationsArriveStillPicksASkill() throws Exception {
        // Each skill carries one qualification, so the picker has a list to load for either row.
        add("sfjobqualificationpackage/add", Map.of("name", "氩弧焊", "qualificationList", List.of(Map.of("id", 17, "qualificationName", "氩弧焊一级"))));
        add("sfjobqualificationpackage/add", Map.of("name", "叉车", "qualificationList", List.of(Map.of("id", 18, "qualificationName", "叉车一级"))));
        SkillSingleChoiceActivity skills = launch(SkillSingleChoiceActivity.class);
        RecyclerView rv = skills.findViewById(R.id.rv);
        // Both rows are clicked before settle, so the second tap lands while the first skill's
        // qualifications are still loading.
        holder(rv, 0).performClick();
        holder(rv, 1).performClick();
        settle();
        // After settling, the picker is expected to still be open rather than finishing.
        assertFalse(skills.isFinishing());
    }
}
