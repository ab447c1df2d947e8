/*
 * Checks the help document's send button. With an empty email in preferences the button only
 * toasts. With an email set it asks for confirmation and then reports that the document was sent.
 */
package com.solteno.mine;

import static com.solteno.home.MainTabsTest.main;
import static com.solteno.home.MainTabsTest.tab;
import static org.junit.Assert.assertEquals;

import com.solteno.AppTest;
import com.solteno.R;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.minePage.documentPage.DocumentActivity;

import org.junit.Test;

/** M10: the help document, mailed to me on request. */
public class M10DocumentTest extends AppTest {

    @Test
    public void theDocumentIsMailedOnlyToAUserWithAMailAddress() throws Exception {
        member();
        tap(tab(main(), 3).findViewById(R.id.rl_document));
        DocumentActivity doc = next(DocumentActivity.class);
        // The email is written to preferences after the document screen has opened, so the button
        // must read it at tap time.
        SpUtil.putSP("email", "");
        tap(doc, R.id.iv_sendEmail);
        assertEquals("请先在个人信息中填写邮箱", toast());
        SpUtil.putSP("email", "me@example.com");
        tap(doc, R.id.iv_sendEmail);
        confirm();
        assertEquals("帮助文档已发送到邮箱", toast());
    }
}
