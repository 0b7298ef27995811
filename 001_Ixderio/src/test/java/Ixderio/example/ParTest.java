package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.Spinner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;

/** Deposits through the payment gateway: act_sel_par (the form and its history) and act_par (the gateway page). */
public class ParTest extends AppTest {
    static final String MEMBER_NAME = "علی محمدی";

    /** The member's deposit screen, reached from the menu's drawer, with its history and the member's loans loaded. */
    private act_sel_par openDeposit() {
        act_mnue1 m = login();
        clickItem(m, "lv", 2); // واریز به قرض الحسنه
        assertEquals("act_sel_par", nextName());
        act_sel_par s = (act_sel_par) next();
        waitFor(() -> act_sel_par.mostCurrent._spin_hsb.getSize() == 4 && !all(s, "lbl_peyg").isEmpty());
        return s;
    }

    @Test
    public void ownAccountDepositOpensTheGatewayWhichAnswersUnpaid() throws Exception {
        StringBuilder reports = new StringBuilder("[gateway_reports]\nid|member_no|ref|number|amount|status|date\n");
        for (int i = 0; i < 35; i++)
            reports.append("|13626|9").append(10000 + i).append("|4001244|100000|1|1405/01/01\n");
        serveWith(reports.toString());
        act_sel_par s = openDeposit();
        // the history of the gateway payments into the member's accounts, newest first
        assertEquals("731245981", texts(s, "lbl_peyg").get(texts(s, "lbl_peyg").size() - 1));
        assertTrue(texts(s, "lbl_status").contains("واریز شده - موفق "));
        // own account: the first one (4001244), the amount typed with separators
        type(s, "txt_mab", "1500000");
        assertEquals("1,500,000", text(s, "txt_mab"));
        tap(s, "rb_hsb_me");
        tap(s, "btn_par");
        String link = "http://www.gateway-b.example/gateway-pay.php?shen=400124485&mab=1500000&mob=09121112233&nam=" + MEMBER_NAME;
        assertEquals(link, act_par._link_par);
        assertEquals("act_par", nextName());
        act_par p = (act_par) next();

        // the gateway page in the WebView: the URL the app built, and the stand-in's page answers unpaid
        WebView w = (WebView) find(p, "w");
        assertEquals(link, shadowOf(w).getLastLoadedUrl());
        String page = fetch(link);
        assertTrue(page.contains("400124485"));
        assertTrue(page.contains("B4A.CallSub(\"purchase_failure\", true, \"unpaid\")"));
        Object js = shadowOf(w).getJavascriptInterface("B4A");
        assertNotNull("no JavaScript interface on w", js);
        int before = server.rows("gateway_reports").size();
        answerNext(DialogInterface.BUTTON_POSITIVE); // the app's "خطا" message
        ((WebViewExtras.SubCaller) js).CallSub("purchase_failure", true, "unpaid");
        waitFor(() -> server.rows("gateway_reports").size() == before + 1);
        Map<String, String> r = server.rows("gateway_reports").get(before);
        assertEquals("13626", r.get("member_no"));
        assertEquals("30", r.get("status"));
        // the failure reloads the history: the newest first, and 30 rows of the 38 (not 31)
        waitFor(() -> !all(p, "lbl_bdbs").isEmpty());
        assertEquals("ناموفق", texts(p, "lbl_bdbs").get(0));
        assertEquals(30, all(p, "lbl_bdbs").size());
        assertEquals("کد پیگیری : 910034", texts(p, "lbl_desc").get(1));

        // the menu's Refresh asks without parameters: the server refuses it and the list stays
        menu(p, "Refresh");
        waitFor(() -> !act_par.mostCurrent._http._success);
        assertEquals(30, all(p, "lbl_bdbs").size());
    }

    @Test
    public void anotherMembersAccountNeedsItsOwnersName() {
        act_sel_par s = openDeposit();
        tap(s, "btn_par");
        assertEquals(" لطفا مبلغ واریز را وارد نمایید ", ShadowToast.getTextOfLatestToast());
        type(s, "txt_mab", "200000");
        type(s, "txt_hsb", "9966"); // savings (the first type), short form
        assertTrue(act_sel_par.mostCurrent._rb_dig.getChecked());
        tap(s, "btn_par");
        assertEquals("لطفا دکمه بررسی نام را بفشارید ", ShadowToast.getTextOfLatestToast());
        assertNull(nextName());
        // an account that is not there
        type(s, "txt_hsb", "9999");
        tap(s, "btn_check_nam");
        waitFor(() -> "لطفا شماره حساب را بدرستی وارد نمایید و یا نوع حساب را تغییر دهید".equals(ShadowToast.getTextOfLatestToast()));
        type(s, "txt_hsb", "9966");
        tap(s, "btn_check_nam");
        waitFor(() -> !text(s, "lbl_nam").isEmpty());
        assertEquals("مریم احمدی", text(s, "lbl_nam"));
        assertEquals("4009966", text(s, "txt_hsb"));
        tap(s, "btn_par");
        assertEquals("http://www.gateway-b.example/gateway-pay.php?shen=400996698&mab=200000&mob=09121112233&nam="
                + MEMBER_NAME + " جهت مریم احمدی", act_par._link_par);
        assertEquals("act_par", nextName());
    }

    @Test
    public void menuRefreshReloadsTheHistory() {
        act_sel_par s = openDeposit();
        for (Map<String, String> r : server.rows("gateway_payments"))
            r.put("status", "1");
        menu(s, "Refresh");
        // the loans are in the list now too, and the payment into 4001244 is being credited again
        waitFor(() -> all(s, "lbl_peyg").size() == 2);
        assertEquals(List.of("731245999", "731245981"), texts(s, "lbl_peyg"));
        assertFalse(texts(s, "lbl_status").contains("واریز شده - موفق "));
    }

    @Test
    public void reopenedFormSendsEachLoanOnce() {
        act_sel_par s = openDeposit();
        assertEquals("40012446005517" + "20001232000456", act_sel_par._str_hsb);
        // the screen made again (turned, or left and reopened): the member's loans are asked again
        s.recreate();
        waitFor(() -> act_sel_par.mostCurrent != null && act_sel_par.mostCurrent._spin_hsb.getSize() == 4 && !busy());
        assertEquals("40012446005517" + "20001232000456", act_sel_par._str_hsb);
    }

    @Test
    public void checkDigitsUnderTenArePadded() {
        act_par p = start(act_par.class);
        act_par.mostCurrent._co_hsb.Add("4001244");
        act_par.mostCurrent._co_hsb.Add("4000039"); // 101 mod 99 = 2
        Spinner co = (Spinner) find(p, "co_hsb");
        co.setSelection(1);
        idle();
        assertEquals("400003902", text(p, "lbl_shenase"));
    }

    // ---------------------------------------------------------------- helpers

    /** The page at that URL, asked of the test's server. */
    private String fetch(String link) throws Exception {
        int q = link.indexOf('?');
        String path = link.substring(link.indexOf('/', "http://".length()), q);
        URL url = new URL(new URI("http", null, "127.0.0.1", server.port(), path, link.substring(q + 1), null).toASCIIString());
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
