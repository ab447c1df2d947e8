/*
 * Checks where the app takes a user whose request to join a company is still pending. waiting()
 * builds that state with direct server calls: it registers an owner, creates a company with the
 * owner's token, registers a second user, files that user's join request, then logs the user in
 * through the UI. It stores owner, name and requestId in fields that each test reads afterwards,
 * so every test calls it first. The tests then either stay in the UI or act as the owner on the
 * server and restart from EnterActivity to see where it routes.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.adapter.RvApproveAdapter;
import com.solteno.bean.PersonBean;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyApprovalActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.personPage.ApproveActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** S8: a user whose join request waits sees its approvers, withdraws it, or gets in once it is approved. */
public class S8JoinRequestTest extends AppTest {
    /**
     * Set by waiting(): owner is the creator's mobile, and name is the company name as the server
     * returned it.
     */
    String owner, name;
    /**
     * The id the server returned for the join request; the owner-side sfinviteuser/done calls need
     * it.
     */
    int requestId;

    /** A company with its creator (the approver), and a new user who asked to join it; logs the user in. */
    CompanyApprovalActivity waiting() throws Exception {
        owner = registered("123456");
        // The login call carries no token, since there is no session yet, and sends the password
        // through encrypted().
        String token = post("login", Map.of("mobile", owner, "password", encrypted("123456")), null).get("token").getAsString();
        JsonObject company = post("sfcompany/createcompany", Map.of("name", "Works " + owner, "industryCategories", 1,
                "industrySubdivision", 2, "position", "主管"), token);
        // Reading the name back from the response means the later screen check compares against
        // what the server stored, not against the string that was sent.
        name = company.get("name").getAsString();
        String mobile = registered("123456");
        String userToken = post("login", Map.of("mobile", mobile, "password", encrypted("123456")), null).get("token").getAsString();
        // The request is filed with the new user's own token, so that user is the requester and
        // the owner is the one who decides.
        requestId = post("sfinviteuser/add", Map.of("type", 1, "companyId", company.get("cid").getAsInt(), "remark", ""), userToken)
                .get("id").getAsInt();
        // With a request pending, logging in through the UI is expected to land on
        // CompanyApprovalActivity and not on the main screen.
        S2LoginTest.logIn(mobile, "123456");
        CompanyApprovalActivity approval = next(CompanyApprovalActivity.class);
        assertEquals(name, text(approval, R.id.tv_name));
        return approval;
    }

    @Test
    public void seeTheApproversThenWithdrawTheRequest() throws Exception {
        CompanyApprovalActivity approval = waiting();
        tap(approval, R.id.ll_search);
        RecyclerView rv = next(ApproveActivity.class).findViewById(R.id.rv);
        List<PersonBean.list> approvers = ((RvApproveAdapter) rv.getAdapter()).getData();
        // The company has only its creator, so exactly one approver is expected, and it must be
        // the owner's mobile.
        assertEquals(1, approvers.size());
        assertEquals(owner, approvers.get(0).getMobile());

        // The withdraw tap goes to the approval screen, not to the approver list that was opened
        // above it.
        tap(approval, R.id.ll_revoke);
        confirm();
        assertEquals("已撤销申请", toast());
        next(LoginActivity.class);
        // A fresh start after withdrawal must route to MineRealActivity, not back to the approval
        // screen.
        launch(EnterActivity.class);
        next(MineRealActivity.class);
    }

    @Test
    public void onceApprovedTheStartGoesToTheMainScreen() throws Exception {
        waiting();
        String token = post("login", Map.of("mobile", owner, "password", encrypted("123456")), null).get("token").getAsString();
        // Status 1 approves the request; the owner's token is used because only the approver
        // decides.
        post("sfinviteuser/done", Map.of("id", requestId, "status", 1), token);
        launch(EnterActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void aRefusedRequestShowsOnTheRealNameScreenAndIsDeleted() throws Exception {
        waiting();
        String token = post("login", Map.of("mobile", owner, "password", encrypted("123456")), null).get("token").getAsString();
        // Status 2 refuses the request.
        post("sfinviteuser/done", Map.of("id", requestId, "status", 2), token);
        launch(EnterActivity.class);
        RecyclerView rv = next(MineRealActivity.class).findViewById(R.id.rv);
        assertEquals(1, rows(rv));
        tap(S7JoinOrCreateCompanyTest.rowView(rv, "已拒绝"));
        confirm();
        // Confirming on the row marked as refused deletes it, so the list drops from one row to
        // none.
        assertEquals(0, rows(rv));
    }
}
