/*
 * Tests the steps after a first login by a user without a company. MineRealActivity takes the real
 * name, then the user creates a company or joins one found by search or by scanning its invite
 * code. realName logs in a newly registered user and types the name, company makes a company with
 * another account through the server API, and rowView lays out a RecyclerView at a fixed size so
 * its rows can be tapped. Pickers are separate activities, and result must feed their answer back
 * to the caller before the caller's fields are checked.
 */
package com.solteno.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.PositionSingleChoiceActivity;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.enterPage.EnterActivity;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyAddActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyApprovalActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyDataActivity;
import com.solteno.view.loginPage.mineRealPage.CompanyIndustryActivity;
import com.solteno.view.loginPage.mineRealPage.CompanySearchActivity;
import com.solteno.view.loginPage.mineRealPage.MineRealActivity;
import com.solteno.view.mainPage.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** S7: real-name details, then create a company with its industry, or join one found by name or by its invite code. */
public class S7JoinOrCreateCompanyTest extends AppTest {

    /** Hands the picked screen's result back to the screen that opened it. */
    static void result(Activity caller, Activity picked) {
        // Passes the picker's own launch intent with its result code and data, so the caller can
        // match the result to the request it started, then settles.
        shadowOf(caller).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        settle();
    }

    /** A new user's real-name screen, reached by logging in; the name typed. */
    static MineRealActivity realName(String name) throws Exception {
        // A user registered just now has no company, so login lands on the real-name screen that
        // next() demands.
        S2LoginTest.logIn(registered("123456"), "123456");
        MineRealActivity real = next(MineRealActivity.class);
        type(real, R.id.et_name, name);
        return real;
    }

    /** A company made by another user; returns its record. */
    static JsonObject company() throws Exception {
        String owner = registered("123456");
        // Logs the owner in directly on the server with the encrypted password to get the token
        // for the create call.
        String token = post("login", Map.of("mobile", owner, "password", encrypted("123456")), null).get("token").getAsString();
        // The owner's mobile goes into the company name, so each call makes a name of its own that
        // search can find.
        return post("sfcompany/createcompany", Map.of("name", "Works " + owner, "industryCategories", 1,
                "industrySubdivision", 2, "position", "主管"), token);
    }

    @Test
    public void createACompanyWithItsIndustryThenLogInToIt() throws Exception {
        String industry = "汽车零部件", sub = "注塑件"; // from the dictionaries the server ships with
        MineRealActivity real = realName("张三");
        String mobile = SpUtil.getSP("mobile", "");
        tap(real, R.id.tv_createCompany);
        CompanyAddActivity add = next(CompanyAddActivity.class);
        type(add, R.id.et_name, "Acme " + mobile);
        tap(add, R.id.tv_city);
        // The city choice comes as three dialogs in turn; dialog() is read again each round, so
        // item 0 is picked in the newest one.
        for (int i = 0; i < 3; i++) shadowOf((AlertDialog) dialog()).clickOnItem(0);
        settle();
        tap(add, R.id.tv_industry);
        CompanyIndustryActivity pick = next(CompanyIndustryActivity.class);
        // The same list shows the industry and then, after that tap, its subdivisions, so rowView
        // is called again to find the second row.
        tap(rowView(pick.findViewById(R.id.rv_companyIndustry), industry));
        tap(rowView(pick.findViewById(R.id.rv_companyIndustry), sub));
        result(add, pick);
        // Once the result is back, the field shows both levels joined by " > ".
        assertEquals(industry + " > " + sub, text(add, R.id.tv_industry));
        tap(add, R.id.rl_position);
        PositionSingleChoiceActivity position = next(PositionSingleChoiceActivity.class);
        tap(rowView(position.findViewById(R.id.rv_position), "班组长"));
        result(add, position);
        tap(add, R.id.btn_confirm);
        // Creating a company ends the session with a toast asking for a new login, and the app
        // goes to the login screen.
        assertEquals("添加公司成功，您现在为公司的创始者,请重新登录", toast());
        next(LoginActivity.class);

        S2LoginTest.logIn(mobile, "123456");
        next(MainActivity.class);
        // After the new login, the company name and user name are stored in preferences.
        assertEquals("Acme " + mobile, SpUtil.getSP("company_name", ""));
        assertEquals("张三", SpUtil.getSP("user_name", ""));
        // Reads the company back through the API with the stored token to check the subdivision
        // saved on the server.
        JsonObject made = post("sfcompany/companyInfoByUid", Map.of(), SpUtil.getSP("token", ""));
        assertEquals(sub, made.get("industrySubdivisionName").getAsString());
    }

    /** The row view of a list that shows this text. */
    static View rowView(RecyclerView rv, String text) {
        // Measures at 1080 pixels wide and up to 100000 high, then lays out, so the short lists
        // here bind all their rows; a row beyond that height would not be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 100000);
        // Checks only the attached children and returns the first whose view tree has a view
        // showing the text; withText gives null when none does.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (withText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    @Test
    public void joinACompanyFoundByNameAndWaitForApproval() throws Exception {
        JsonObject company = company();
        String name = company.get("name").getAsString();
        tap(realName("李四"), R.id.ll_search);
        CompanySearchActivity search = next(CompanySearchActivity.class);
        type(search, R.id.et_search, name);
        // Settles after typing so the search can run and fill the list before it is laid out.
        settle();
        tap(rowView(search.findViewById(R.id.rv), name));
        CompanyDataActivity data = next(CompanyDataActivity.class);
        assertEquals(name, text(data, R.id.tv_companyName));
        tap(data, R.id.btn_companyJoin);
        // Takes the join dialog's root from its message field, so the confirm button tapped is the
        // one in the same dialog.
        View join = dialog().findViewById(R.id.et_content).getRootView();
        ((EditText) join.findViewById(R.id.et_content)).setText("我是新员工");
        tap(join.findViewById(R.id.btn_confirm));
        assertEquals("成功加入该公司，请等待公司管理员审批", toast());
        // After joining, the app returns to EnterActivity, which sends a user awaiting approval to
        // the approval screen showing the company name.
        next(EnterActivity.class);
        CompanyApprovalActivity waiting = next(CompanyApprovalActivity.class);
        assertEquals(name, text(waiting, R.id.tv_name));
    }

    @Test
    public void scanTheInviteCodeToSeeTheCompany() throws Exception {
        JsonObject company = company();
        // Grants the camera permission before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MineRealActivity real = realName("王五");
        tap(real, R.id.ll_scan);
        QRScanActivity scan = next(QRScanActivity.class);
        // Hands the invite code to the scan view as the scanned text, and asserts that it was
        // accepted.
        assertTrue(QRCodeView.deliverScan(company.get("inviteCode").getAsString()));
        result(real, scan);
        assertEquals(company.get("name").getAsString(), text(next(CompanyDataActivity.class), R.id.tv_companyName));
        // an unknown code finds nothing
        real = realName("赵六");
        tap(real, R.id.ll_scan);
        scan = next(QRScanActivity.class);
        // A code no company has still opens the company screen, which then shows the not-found
        // toast.
        assertTrue(QRCodeView.deliverScan("000000x"));
        result(real, scan);
        next(CompanyDataActivity.class);
        assertEquals("未找到该公司", toast());
    }

    @Test
    public void emptyFieldsGiveTheirMessages() throws Exception {
        // An empty name stops at the real-name screen with its message before the company screen
        // opens.
        MineRealActivity real = realName("");
        tap(real, R.id.tv_createCompany);
        assertEquals("请填写真实姓名", toast());
        CompanyAddActivity add = launch(CompanyAddActivity.class);
        tap(add, R.id.btn_confirm);
        assertEquals("请填写公司名称", toast());
        type(add, R.id.et_name, "Acme");
        // With a name but no city, the city message comes next.
        tap(add, R.id.btn_confirm);
        assertEquals("请选择所在城市", toast());
        tap(add, R.id.tv_city);
        // Picks item 0 in each of the three city dialogs, so the missing industry is the next
        // message.
        for (int i = 0; i < 3; i++) shadowOf((AlertDialog) dialog()).clickOnItem(0);
        tap(add, R.id.btn_confirm);
        assertEquals("请选择所属行业", toast());
    }

    @Test
    public void aRealNamePhotoGetsTheFaceVerified() throws Exception {
        MineRealActivity real = realName("张三");
        // Grants camera and media read permissions so the photo choice can open without a
        // permission prompt.
        shadowOf(real.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        tap(real, R.id.iv_realPic);
        tap(dialog().findViewById(R.id.tv_photo));
        // Creates the media entry for the picked photo, with a small temp file as its real path.
        LocalMedia m = LocalMedia.create();
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        m.setRealPath(f.getPath());
        // Returns the entry as the picker's result under extra_result_media, using nextIntent() as
        // the request the screen started.
        shadowOf(real).receiveResult(nextIntent(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(m))));
        settle();
        // The face label then shows the verified text.
        assertEquals("（已认证）", text(real, R.id.tv_face));
    }
}
