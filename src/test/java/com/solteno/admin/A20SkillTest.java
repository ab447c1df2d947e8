/*
 * Seeds a job skill through the server with one holder, an evolution log and a training. It then
 * walks the matrix by skill down to the holder's detail tabs, and by person back to the skill. The
 * tab helper searches the attached fragments for the given class and returns that tab's recycler
 * view.
 */
package com.solteno.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.R;
import com.solteno.view.mainPage.adminPage.skillPage.SkillOneActivity;
import com.solteno.view.mainPage.adminPage.skillPage.SkillTwoActivity;
import com.solteno.view.mainPage.adminPage.skillPage.skillDatapage.SkillDataActivity;
import com.solteno.view.mainPage.adminPage.skillPage.skillDatapage.SkillEvolveFragment;
import com.solteno.view.mainPage.adminPage.skillPage.skillDatapage.SkillPlanFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A20: the job skills matrix, by skill and by person (its grid tile never shows: opened as the tile would). */
public class A20SkillTest extends AdminPlanTest {

    private static RecyclerView tab(SkillDataActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.rv);
        // Reached only when no attached fragment is an instance of the tab class; the message
        // names the class.
        throw new AssertionError(tab.getSimpleName());
    }

    @Test
    public void aSkillItsHoldersTheirEvolutionAndTraining() throws Exception {
        SkillOneActivity one = open(SkillOneActivity.class, new Intent());
        // The user name is set so that the holder rows have a name to match.
        post("userManger/updateUserInfo", Map.of("userName", "王主管"), token());
        long uid = login.get("uid").getAsLong();
        JsonObject skill = add("sfjobqualification/add", Map.of("qualificationName", "焊接", "no", "S-01", "status", 0));
        long id = skill.get("id").getAsLong();
        add("sfjobqualificationuser/add", Map.of("qualificationId", id, "qualificationName", "焊接", "relevanceUid", uid, "qualificationLevel", 2));
        // One log from level 1 to 2 is expected as the single row of the evolution tab.
        add("sfjobqualificationlog/add", Map.of("qualificationId", id, "relevanceUid", uid, "currentLevel", 1, "targetLevel", 2, "logType", 0));
        // One training for the same uid is expected as the single row of the plan tab.
        add("sftrain/jobQualificationTrain", Map.of("qualificationId", id, "type", -1, "trainAddress", "车间", "targetLevel", 3,
                "userList", List.of(Map.of("uid", uid))));

        // Relaunched because the first instance was built before any skill was posted.
        one = launch(SkillOneActivity.class);
        assertTrue(shows(one, R.id.rv_skill, "焊接"));
        row(one.findViewById(R.id.rv_skill), 0);
        SkillTwoActivity two = next(SkillTwoActivity.class);
        assertTrue(shows(two, R.id.rv, "王主管"));
        // The holder's level 2 shows as 2级.
        assertTrue(shows(two, R.id.rv, "2级"));
        // The holder's level area opens the detail screen, not the row itself.
        tap(item(two, R.id.rv, 0).findViewById(R.id.ll_level));
        SkillDataActivity d = next(SkillDataActivity.class);
        assertEquals(1, rows(tab(d, SkillEvolveFragment.class)));
        assertEquals(1, rows(tab(d, SkillPlanFragment.class)));

        // The earlier SkillOneActivity is still used here; its choice control switches the matrix
        // to the by-person list.
        tap(one, R.id.ll_choice);
        assertEquals("按人员", text(one, R.id.tv_choice));
        assertTrue(shows(one, R.id.rv_person, "王主管"));
        row(one.findViewById(R.id.rv_person), 0);
        two = next(SkillTwoActivity.class);
        assertTrue(shows(two, R.id.rv, "焊接"));
    }
}
