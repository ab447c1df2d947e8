/*
 * Exercises the Home scanner. scan() opens the scan screen, feeds it a code's text and returns to
 * Home, where the app acts on the code's JSON type and body. One test signs into a meeting and
 * starts a start-up check. The other feeds a code of another company, text that is not JSON, and a
 * type 12 code to a user without admin rights.
 */
package com.solteno.home;

import static com.solteno.home.MainTabsTest.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonObject;
import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** H4: scan a QR code from Home: a meeting sign-in, a start-up check, and the company and right checks. */
public class H4ScanTest extends AppTest {

    /**
     * Camera permission is granted before the scan screen opens, and deliverScan must report that
     * a scan view took the text.
     */
    static void scan(MainActivity main, String qr) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main, R.id.iv_scan);
        QRScanActivity scan = next(QRScanActivity.class);
        assertTrue(QRCodeView.deliverScan(qr));
        back(main, scan);
    }

    @Test
    public void aMeetingCodeSignsMeInAndAStartUpCodeStartsACheck() throws Exception {
        JsonObject login = member();
        String token = login.get("token").getAsString();
        int cid = login.get("cid").getAsInt();
        // This dictionary record is row 0 of the reason picker shown after the start-up code.
        post("sfcompanydicdata/add", Map.of("typeId", 45, "dicName", "开班点检"), token);
        MainActivity main = main();
        scan(main, "{\"type\":4,\"body\":{\"cid\":" + cid + ",\"id\":77}}");
        assertEquals("扫码成功", toast());
        // The meeting code signed this user in: meeting 77 now has one clock-in record.
        assertEquals(1, post("sfmeetingclock/list", Map.of("meetingId", 77, "page", 1), token).get("totalCount").getAsInt());

        int plan = post("sfspotcheckplan/add", Map.of("planName", "开机点检", "listId", 3, "versionId", 5), token).get("id").getAsInt();
        scan(main, "{\"type\":9,\"body\":{\"cid\":" + cid + ",\"listId\":3,\"planId\":" + plan + "}}");
        // A confirmation dialog comes first, then the reason picker; after the pick the check is
        // assigned and its detail opens with a new spotId.
        confirm();
        ReasonCodeSingleChoiceActivity reason = next(ReasonCodeSingleChoiceActivity.class);
        row(reason.findViewById(R.id.rv), 0);
        back(main, reason);
        assertEquals("点检指派新增成功", toast());
        assertTrue(next(SpotInfoActivity.class).getIntent().getIntExtra("spotId", 0) > 0);
    }

    @Test
    public void codesOfAnotherCompanyUnreadableCodesAndMouldCodesWithoutTheRightAreRefused() throws Exception {
        JsonObject login = member();
        int cid = login.get("cid").getAsInt();
        MainActivity main = main();
        // cid + 1000 cannot equal this user's company, so the code is refused.
        scan(main, "{\"type\":4,\"body\":{\"cid\":" + (cid + 1000) + ",\"id\":77}}");
        assertEquals("您不属于该公司", toast());
        scan(main, "not a code");
        assertEquals("请扫描正确的二维码", toast());
        AuthorityKey.ADMIN = 0;
        scan(main, "{\"type\":12,\"body\":{\"cid\":" + cid + ",\"id\":5}}");
        assertEquals(main.getString(R.string.no_authority), toast());
    }
}
