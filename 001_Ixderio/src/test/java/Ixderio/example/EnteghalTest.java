package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Internal transfer (act_enteghal): owner check, limits, record; its list (act_ent): edit and cancel; prefills from act_vam and act_niko. */
public class EnteghalTest extends AppTest {
    private static final String DELETED = " حواله مورد نظر حذف گردید ";

    @Test
    public void transferFromTheMenuIsRecordedAndListed() {
        act_ent list = openList(login());
        assertEquals(" انتقال ها : 2", text(list, "lbl_foter"));
        act_enteghal e = newTransfer(list);
        checkOwner(e, "4009966");
        assertEquals("مریم احمدی", text(e, "txt_nam"));
        type(e, "txt_mablagh", "150000");
        assertEquals("150,000", text(e, "txt_mablagh"));
        type(e, "txt_desc", "بازپرداخت");
        type(e, "txt_p_a_s", "5678");
        act_ent l2 = send(e);
        waitFor(() -> text(l2, "lbl_foter").equals(" انتقال ها : 3"));
        Map<String, String> t = last("transfers");
        assertEquals("0", t.get("status"));
        assertEquals("13626", t.get("member_no"));
        assertEquals("150000", t.get("amount"));
        assertEquals("4001244", t.get("src_account"));
        assertEquals("4009966", t.get("dest_account"));
        assertEquals("بازپرداخت", t.get("desc2"));
        Map<String, String> hold = last("ledger");
        assertEquals("4001244", hold.get("account_no"));
        assertEquals("1", hold.get("bdbs"));
        assertEquals("150000", hold.get("amount"));
        View row = row(l2, t.get("id"));
        assertEquals("در حال بررسی", text(l2, "e_lbl_desc", row));
        assertEquals("150,000", text(l2, "e_lbl_mab", row));
        // the menu's Refresh shows what the fund made of it
        server.settle("transfer", t.get("id"), "1");
        menu(l2, "Refresh");
        waitFor(() -> !busy() && texts(l2, "e_lbl_desc").stream().filter("موفق"::equals).count() == 2);
    }

    @Test
    public void searchFiltersTheList() {
        act_ent list = openList(login());
        assertEquals("نام", list._sp_type_search.getSelectedItem());
        type(list, "txt_search_hav", "مریم");
        tap(list, "btn_search");
        waitFor(() -> text(list, "lbl_foter").equals(" انتقال ها : 1"));
        assertEquals(1, all(list, "btn_edit").size());
        assertEquals("1200001", all(list, "btn_edit").get(0).getTag());
        assertEquals("موفق", text(list, "e_lbl_desc"));
    }

    /** act_enteghal.java:749: the mobile and login password sent are the logged-in member's, not the first stored one's. */
    @Test
    public void transferCarriesTheLoggedInMembersMobileAndPassword() {
        quietMenu();
        register("13626", "09121112233");
        act_enteghal e = newTransfer(openList(logIn(register("24092", "09122223344"), "24092", "4321")));
        checkOwner(e, "4001244");
        type(e, "txt_mablagh", "200000");
        type(e, "txt_p_a_s", "8765");
        send(e);
        Map<String, String> t = last("transfers");
        assertEquals("24092", t.get("member_no"));
        assertEquals("4009966", t.get("src_account"));
        assertEquals("09122223344", t.get("mobile"));
    }

    @Test
    public void ownerCheckNamesTheOwnerOfAnAccountOfTheChosenType() {
        act_enteghal e = newTransfer(openList(login()));
        type(e, "txt_hsb2", "6000048"); // a current account, while the type is still savings
        assertEquals("پس انداز", e._sp_type_hsb.getSelectedItem());
        type(e, "txt_nam", "x");
        expectToast("لطفا شماره حساب را بدرستی وارد نمایید و یا نوع حساب را تغییر دهید", () -> tap(e, "btn_check_nam"));
        assertEquals("", text(e, "txt_nam"));
        ((Spinner) find(e, "sp_type_hsb")).setSelection(1);
        idle();
        assertEquals("جاری", e._sp_type_hsb.getSelectedItem());
        checkOwner(e, "48"); // a short serial is padded to the account of that type
        assertEquals("6000048", text(e, "txt_hsb2"));
        assertEquals("صندوق نیکوکاری", text(e, "txt_nam"));
        answerNext(DialogInterface.BUTTON_POSITIVE);
        ((EditText) find(e, "txt_nam")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(messageText((android.app.AlertDialog) ShadowDialog.getLatestDialog()).contains("دکمه بررسی حساب"));
    }

    @Test
    public void formRulesAndTheDailyLimit() {
        act_mnue1 m = login();
        server.rows("members").get(0).put("limit_enteghal", "500000");
        act_enteghal e = newTransfer(openList(m));
        int count = server.rows("transfers").size();
        expectToast("کادر های بالا را کامل نمایید", () -> tap(e, "btn_send_en"));
        type(e, "txt_hsb2", "4001244");
        type(e, "txt_nam", "علی محمدی");
        type(e, "txt_mablagh", "100000");
        type(e, "txt_p_a_s", "5678");
        expectToast("شماره حساب مبداء و مقصد نباید یکی باشد", () -> tap(e, "btn_send_en"));
        checkOwner(e, "4009966");
        waitFor(() -> act_enteghal._mande_1 > 0 && act_enteghal._var_saghf > 0); // the balance and today's limit came
        type(e, "txt_mablagh", "30000000");
        expectToast("حساب مورد نظر موجودی کافی ندارد", () -> sendAndWait(e));
        type(e, "txt_mablagh", "600000");
        expectToast(" مبلغ باید بین ده هزار ریال تا 500,000 ریال باشد ", () -> sendAndWait(e));
        type(e, "txt_mablagh", "100000");
        type(e, "txt_nam", "مریم");
        expectToast(" نام صاحب حساب مقصد را بدرستی وارد نمایید ", () -> sendAndWait(e));
        type(e, "txt_nam", "مریم احمدی");
        type(e, "txt_p_a_s", "567");
        expectToast("رمز انتقال را بدرستی وارد نمایید  ", () -> sendAndWait(e));
        type(e, "txt_p_a_s", "1111"); // a wrong transfer password: the server refuses, the form stays open
        expectToast(" مشکلی در ارسال بوجود آمده ", () -> sendAndWait(e));
        assertEquals(count, server.rows("transfers").size());
        assertNull(nextName());
    }

    @Test
    public void editReplacesTheTransferWithANewOne() {
        act_ent list = openList(login());
        act_enteghal e = edit(list, "1200002");
        assertEquals("100000", text(e, "txt_mablagh"));
        assertEquals("6000048", text(e, "txt_hsb2"));
        assertEquals("صندوق نیکوکاری", text(e, "txt_nam"));
        assertEquals("کمک به نیازمندان", text(e, "txt_desc"));
        assertEquals("6005517", e._co_hsb.getSelectedItem());
        assertEquals("جاری", e._sp_type_hsb.getSelectedItem());
        type(e, "txt_mablagh", "200000");
        type(e, "txt_p_a_s", "5678");
        send(e);
        waitFor(() -> "9".equals(transfer("1200002").get("status")));
        Map<String, String> t = last("transfers");
        assertEquals("0", t.get("status"));
        assertEquals("200000", t.get("amount"));
        assertEquals("6005517", t.get("src_account"));
        assertEquals("6000048", t.get("dest_account"));
        assertEquals("کمک به نیازمندان", t.get("desc2"));
    }

    /** act_ent.java:832: after a search, edit looked for the chosen row only among as many entries as were found. */
    @Test
    public void editAfterASearchOpensTheChosenRow() {
        act_ent list = openList(login());
        type(list, "txt_search_hav", "نیکوکاری");
        tap(list, "btn_search");
        waitFor(() -> text(list, "lbl_foter").equals(" انتقال ها : 1"));
        act_enteghal e = edit(list, "1200002");
        assertEquals("6000048", text(e, "txt_hsb2"));
        assertEquals("صندوق نیکوکاری", text(e, "txt_nam"));
    }

    /** After an edit was left, the new-transfer button opened the form prefilled with the old transfer, and saving cancelled it. */
    @Test
    public void newTransferAfterALeftEditStartsEmpty() {
        act_ent list = openList(login());
        act_enteghal e = edit(list, "1200002");
        back(e);
        act_ent l2 = (act_ent) next();
        waitFor(() -> !text(l2, "lbl_foter").isEmpty());
        act_enteghal n = newTransfer(l2);
        assertEquals("", text(n, "txt_mablagh"));
        assertEquals("", text(n, "txt_hsb2"));
        assertEquals("", text(n, "txt_desc"));
        checkOwner(n, "4009966");
        type(n, "txt_mablagh", "150000");
        type(n, "txt_p_a_s", "5678");
        send(n);
        pause(500);
        assertEquals("0", transfer("1200002").get("status"));
    }

    @Test
    public void cancelUnderReviewRefundsTheHold() {
        act_ent list = openList(login());
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        expectToast(DELETED, () -> editButton(list, "1200002").performClick());
        assertEquals("9", transfer("1200002").get("status"));
        Map<String, String> refund = last("ledger");
        assertEquals("6005517", refund.get("account_no"));
        assertEquals("2", refund.get("bdbs"));
        assertEquals("100000", refund.get("amount"));
        waitFor(() -> text(list, "lbl_foter").equals(" انتقال ها : 1"));
    }

    /** act_ent.java:860-867: at status 5 and 30 the cancel sent id_s/st, which edit_s_ent does not read. */
    @Test
    public void cancelInTransferOrFailedIsRecorded() {
        transfer("1200001").put("status", "30");
        act_ent list = openList(login());
        server.settle("transfer", "1200002", "5"); // under review when listed, in transfer when cancelled
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        expectToast(DELETED, () -> editButton(list, "1200002").performClick());
        assertEquals("9", transfer("1200002").get("status"));
        assertEquals("100000", last("ledger").get("amount"));
        waitFor(() -> text(list, "lbl_foter").equals(" انتقال ها : 1"));
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        expectToast(DELETED, () -> editButton(list, "1200001").performClick());
        assertEquals("9", transfer("1200001").get("status"));
    }

    /** act_ent.java:742: a cancel on the last page that left a page fewer showed the old page, past the list's end. */
    @Test
    public void cancelOnTheLastPageShowsTheNewLastPage() throws Exception {
        StringBuilder s = new StringBuilder("[transfers]\nid|member_no|src_account|dest_account|dest_name|amount|date|time"
                + "|client_ref|disc|desc2|mobile|status\n");
        for (int i = 0; i < 48; i++)
            s.append(1200100 + i).append("|13626|4001244|4009966|مریم احمدی|").append(20000 + 1000 * i)
                    .append(String.format("|1404/01/%02d|10:00:00|%d|در حال بررسی|||0\n", 1 + i % 28, 400000 + i));
        serveWith(s.toString());
        act_ent list = openList(login());
        assertEquals(" انتقال ها : 50", text(list, "lbl_foter"));
        tap(list, "cbl_kol");
        waitFor(() -> all(list, "btn_edit").size() == 10); // the last of Round(50 / 20) = 3 pages
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        expectToast(DELETED, () -> all(list, "btn_edit").get(0).performClick());
        waitFor(() -> text(list, "lbl_foter").equals(" انتقال ها : 49"));
        assertEquals("2", text(list, "cbl_now")); // Round(49 / 20) = 2 pages: the second runs to the end
        assertEquals(29, all(list, "btn_edit").size());
    }

    /** act_enteghal.java:693: the fund's service fails (500), so the limit's answer is empty; the form stays open. */
    @Test
    public void formStaysOpenWhenTheLimitIsNotAnswered() throws Exception {
        act_ent list = openList(login());
        java.util.concurrent.atomic.AtomicInteger soap = soapFails();
        act_enteghal e = newTransfer(list);
        waitFor(() -> soap.get() >= 1); // req_sge
        pause(1000);
        assertFalse(e.isFinishing());
        assertEquals(0, act_enteghal._var_saghf);
    }

    @Test
    public void loanInstalmentPrefillsTheForm() {
        act_vam v = VamTest.openLoans(login(), 2);
        VamTest.payPanel(v);
        tap(v, "btn_par_dakh");
        act_enteghal e = (act_enteghal) next();
        waitFor(() -> !text(e, "txt_nam").isEmpty());
        assertEquals("1000000", text(e, "txt_mablagh")); // set in Activity_Create: no textchanged yet
        assertEquals("2000123", text(e, "txt_hsb2"));
        assertEquals("وام", e._sp_type_hsb.getSelectedItem());
        assertEquals("علی محمدی", text(e, "txt_nam"));
    }

    /** The charity screen (act_niko): paying from an account opens the transfer to the charity fund, prefilled with the checked kind. */
    @Test
    public void charityPrefillsTheFormAndTheGiftIsRecorded() {
        act_mnue1 m = login();
        tap(m, "btn_kh");
        assertEquals("act_niko", nextName());
        Activity niko = next();
        tap(niko, "rb_fet");
        assertFalse(((RadioButton) find(niko, "rb_sa")).isChecked());
        tap(niko, "btn_ent_dakh");
        assertEquals("act_enteghal", nextName());
        act_enteghal e = (act_enteghal) next();
        assertEquals("فطریه", text(e, "txt_desc"));
        assertEquals("6000048", text(e, "txt_hsb2"));
        assertEquals("جاری", e._sp_type_hsb.getSelectedItem());
        assertEquals("صندوقهای صدقات خیریه آقاامام زمان عج", text(e, "txt_nam"));
        // the fund holds that account: the charity's current account
        assertEquals("1000", row(server.rows("accounts"), "account_no", "6000048").get("member_no"));
        type(e, "txt_mablagh", "50000");
        type(e, "txt_p_a_s", "5678");
        send(e);
        Map<String, String> t = last("transfers");
        assertEquals("6000048", t.get("dest_account"));
        assertEquals("فطریه", t.get("desc2"));
        assertEquals("50000", t.get("amount"));
    }

    // ------------------------------------------------------------ helpers

    /** Opens the list of transfers from the drawer of the main menu (حواله داخلی). */
    private static act_ent openList(act_mnue1 m) {
        ShadowToast.reset();
        clickItem(m, "lv", 6);
        act_ent l = (act_ent) next();
        waitFor(() -> !text(l, "lbl_foter").isEmpty() || ShadowToast.getTextOfLatestToast() != null); // no rows: a toast
        return l;
    }

    private static act_enteghal newTransfer(act_ent list) {
        tap(list, "btn_sabt_new");
        return (act_enteghal) next();
    }

    /** Chooses edit on a row of the list; the form opens prefilled. */
    private static act_enteghal edit(act_ent list, String id) {
        answerNext(DialogInterface.BUTTON_POSITIVE);
        editButton(list, id).performClick();
        waitFor(() -> nextName() != null);
        return (act_enteghal) next();
    }

    /** Types the destination and asks the server for its owner. */
    private static void checkOwner(act_enteghal e, String account) {
        type(e, "txt_hsb2", account);
        type(e, "txt_nam", "");
        tap(e, "btn_check_nam");
        waitFor(() -> !text(e, "txt_nam").isEmpty());
    }

    /** Taps send and lets the 3-second timer check the form. */
    private static void sendAndTick(act_enteghal e) {
        tap(e, "btn_send_en");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Taps send on a form that stays open and waits for the balance that the send asks for, so that no reply is left over. */
    private static void sendAndWait(act_enteghal e) {
        act_enteghal._hsb_1 = "";
        sendAndTick(e);
        waitFor(() -> !act_enteghal._hsb_1.isEmpty());
    }

    /** Sends a valid form: the app says where to see the result and opens the list. */
    private act_ent send(act_enteghal e) {
        waitFor(() -> act_enteghal._mande_1 > 0 && act_enteghal._var_saghf > 0); // the balance and today's limit came
        answerNext(DialogInterface.BUTTON_POSITIVE);
        sendAndTick(e);
        try {
            waitFor(() -> nextName() != null);
        } catch (AssertionError x) {
            throw new AssertionError("the transfer was not recorded (the form stayed open)");
        }
        assertTrue(messageText((android.app.AlertDialog) ShadowDialog.getLatestDialog()).contains("لیست انتقال ها"));
        act_ent l = (act_ent) next();
        waitFor(() -> !text(l, "lbl_foter").isEmpty());
        return l;
    }

    /** Runs the action and waits until it (or the server's replies to it) shows that toast. */
    private static void expectToast(String expected, Runnable action) {
        ShadowToast.reset();
        action.run();
        try {
            waitFor(() -> ShadowToast.showedToast(expected));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + expected + "\"; the last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The row panel of the list showing that transfer. */
    private static View row(act_ent list, String id) {
        return (View) editButton(list, id).getParent();
    }

    private static View editButton(act_ent list, String id) {
        for (View b : all(list, "btn_edit"))
            if (id.equals(b.getTag()))
                return b;
        throw new AssertionError("no row " + id);
    }

    private static String text(act_ent list, String name, View row) {
        for (View v : all(list, name))
            if (v.getParent() == row)
                return ((android.widget.TextView) v).getText().toString();
        throw new AssertionError("no " + name + " in the row");
    }

    private Map<String, String> transfer(String id) {
        return row(server.rows("transfers"), "id", id);
    }
}
