package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying a loan instalment by the bank's USSD code (act_par_ussd), joined from the loan screen's pay panel. */
public class ParUssdTest extends AppTest {
    /** Logs in, opens the loans, picks loan 2000284 and chooses USSD on its pay panel; the member may have saved a card. */
    private act_par_ussd openUssd(boolean savedCard) throws Exception {
        serveWith(VamTest.loanOf45Instalments());
        act_mnue1 m = login();
        if (savedCard)
            localExec("hsb.db", "INSERT INTO tbl_bargozide (id, nam, bank, kart) VALUES (?, ?, ?, ?)", 1, "علی محمدی", "ملی", "6037991234567891");
        act_vam v = VamTest.openLoans(m, 3);
        VamTest.pickLoan(v, 1, "45");
        VamTest.payPanel(v);
        tap(v, "btn_par_ussd");
        assertEquals("act_par_ussd", nextName());
        act_par_ussd u = (act_par_ussd) next();
        waitFor(() -> all(u, "lbl_bdbs").size() == 2);
        return u;
    }

    @Test
    public void instalmentByUssdDialsTheBankAndIsRecorded() throws Exception {
        act_par_ussd u = openUssd(true);
        // the loan and its instalment come from the loan screen
        assertEquals("2000284", act_par_ussd.mostCurrent._co_hsb.getSelectedItem());
        assertEquals("100000", text(u, "txt_mab"));
        // the member's USSD requests, newest first (on this screen 30 = succeeded, 1 = failed)
        assertEquals(List.of("ناموفق", "موفق"), texts(u, "lbl_bdbs"));
        // the saved card, picked from the list and confirmed
        tap(u, "btn_kart");
        assertEquals(View.VISIBLE, find(u, "list_kart").getVisibility());
        answerNext(DialogInterface.BUTTON_POSITIVE);
        clickItem(u, "list_kart", 0);
        assertEquals("6037991234567891", text(u, "txt_kart"));

        int before = server.rows("ussd_requests").size();
        answerNext(DialogInterface.BUTTON_POSITIVE); // "the deposit id was copied"
        tap(u, "btn_send_havale");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*741*3*2863575*100000*6037991234567891%23", call.getData().toString());
        // the deposit id (loan + check value 05, zero-padded) is on the clipboard for the bank's menu
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("200028405", cm.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> server.rows("ussd_requests").size() == before + 1);
        Map<String, String> r = server.rows("ussd_requests").get(before);
        assertEquals("13626", r.get("member_no"));
        assertEquals("2000284", r.get("account_no"));
        assertEquals("100000", r.get("amount"));
        assertEquals("6037991234567891", r.get("card"));
        assertEquals("200028405", r.get("shenase"));
        assertEquals("pending", r.get("state"));
        // recorded: the screen says so and lists it first, under review (the send and the answer each reload
        // the list: when the first reload comes after the answer cleared the list, its rows stay too)
        waitFor(() -> all(u, "lbl_bdbs").size() >= 3 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(" درخواست با موفقیت ثبت گردید ", ShadowToast.getTextOfLatestToast());
        assertEquals("در حال بررسی", texts(u, "lbl_bdbs").get(0));
        assertEquals("", text(u, "txt_kart"));
    }

    @Test
    public void amountLimitsAndCardNumberAreChecked() throws Exception {
        act_par_ussd u = openUssd(false);
        int before = server.rows("ussd_requests").size();
        tap(u, "btn_send_havale");
        assertEquals(" مبلغ و شماره کارت را وارد نمایید ", ShadowToast.getTextOfLatestToast());
        type(u, "txt_kart", "6037991234567891");
        for (String mab : new String[] {"49999", "2000001"}) {
            ShadowToast.reset();
            type(u, "txt_mab", mab);
            tap(u, "btn_send_havale");
            assertEquals(mab, "حداقل مبلغ پنج هزار تومان و حداکثر دویست هزار تومان", ShadowToast.getTextOfLatestToast());
        }
        type(u, "txt_mab", "50000");
        type(u, "txt_kart", "603799123456789");
        tap(u, "btn_send_havale");
        assertEquals("شماره کارت باید 16 رقم باشد", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(before, server.rows("ussd_requests").size());
        // Back goes to the deposit form
        back(u);
        assertEquals("act_sel_par", nextName());
    }
}
