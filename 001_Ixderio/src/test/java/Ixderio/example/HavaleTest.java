/*
 * Robolectric tests drive the internet remittance form against the test server: each opens it from
 * the remittance list, fills it, sends, and checks both the screen and the server's rows, SMS log
 * and ledger. openForm waits until the form has loaded its limit, balance and SMS senders, and
 * send then advances the main looper's clock by 3 seconds so the delayed check and send can run.
 * Flows cover confirming with an SMS code, resending after the countdown, saving and picking
 * favourites, field-by-field refusals, server failures and the amount in words. receiveSms builds
 * a raw SMS PDU so the form's SMS handling is reached as on a phone.
 */
package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** act_havale: the internet remittance form, reached from the menu's remittance list. */
public class HavaleTest extends AppTest {
    /**
     * The member's mobile, the key under which the server logs the SMS that carries the
     * confirmation code.
     */
    static final String MOBILE = "09121112233";
    static final String CARD = "6037991234567893";

    @Test
    public void sendOnAPickedDateThenConfirmWithTheCodeOfTheSms() {
        act_havale a = openForm();
        // the date picker: one year on, accepted
        String today = text(a, "txt_date");
        // One tap of the year-up button should move the picked date exactly one year past today's
        // year.
        int year = Integer.parseInt(today.substring(0, 4)) + 1;
        tap(a, "txt_date");
        tap(a._date_picker._btn_up_year);
        tap(a._date_picker._btn_accept);
        String picked = text(a, "txt_date");
        assertTrue(picked, picked.startsWith(year + "/"));
        fill(a, "1000000", CARD, "احمد رضایی", "5678");
        assertEquals("1,000,000", text(a, "txt_mablagh"));
        assertEquals("يك میلیون ریال", text(a, "lbl_horof"));
        assertEquals("ملی", text(a, "txt_nam_bank"));
        type(a, "txt_desc", "قسط");
        tap(a, "ch_resid");
        send(a);
        waitFor(() -> find(a, "pan_taeed").getVisibility() == View.VISIBLE);
        assertNotEquals(View.VISIBLE, find(a, "pan1").getVisibility());
        assertEquals("1,000,000", text(a, "lbl_sht_mab"));
        assertEquals(CARD, text(a, "lbl_sht_hsb"));
        assertEquals("ملی", text(a, "lbl_sht_bank"));
        assertEquals("احمد رضایی", text(a, "lbl_sht_nam"));
        Map<String, String> r = newest();
        assertEquals("-1", r.get("status"));
        // The stored date is the picked year followed by today's month and day, e.g. today
        // 1404/07/10 gives 1405/07/10.
        assertEquals(year + today.substring(4), r.get("date")); // padded yyyy/mm/dd
        assertEquals("1000000", r.get("amount"));
        assertEquals("1", r.get("resid"));
        assertEquals("قسط", r.get("sharh"));
        assertTrue(server.lastSms(MOBILE).contains(r.get("sms_code")));

        // a wrong code is refused with the warning
        type(a, "txt_sms", r.get("sms_code").equals("11111") ? "22222" : "11111");
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "btn_edame");
        // The server counts the failed attempt in code_tries, while the remittance stays at status
        // -1.
        waitFor(() -> "1".equals(r.get("code_tries")) && !busy());
        assertTrue(messageText(lastMessage()).contains("شناسه تایید نامعتبر است"));
        assertEquals("-1", r.get("status"));

        // the code of the SMS log confirms it; the list opens with it
        type(a, "txt_sms", server.lastCode(MOBILE));
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "btn_edame");
        waitFor(() -> "act_hav".equals(nextName()));
        assertTrue(messageText(lastMessage()).contains("نتیجه درخواست را در لیست حواله ها مشاهده نمایید"));
        assertEquals("0", r.get("status"));
        assertTrue(server.rows("ledger").stream().anyMatch(l -> l.get("sharh").equals("حواله اینترنتی به " + CARD)));
        Activity l = next();
        // The default data holds three remittances, so four in the footer means the confirmed one
        // was added.
        waitFor(() -> text(l, "lbl_foter").equals(" حواله ها : 4"));
        assertEquals(CARD, texts(l, "e_lbl_hsb_bank").get(0));
        assertEquals("در حال بررسی", texts(l, "e_lbl_desc").get(0));
    }

    @Test
    public void resendAfterTheCountdownAndTakeTheCodeFromTheIncomingSms() {
        act_havale a = openForm();
        fill(a, "250000", CARD, "احمد رضایی", "5678");
        send(a);
        waitFor(() -> find(a, "pan_taeed").getVisibility() == View.VISIBLE);
        // Sixty seconds after the send, the countdown label reads 40, and the resend button stays
        // hidden while it runs.
        later(60);
        assertEquals("40", text(a, "lbl_timer"));
        assertNotEquals(View.VISIBLE, find(a, "btn_send2").getVisibility());
        // Forty-one more seconds take the countdown past zero, and only then does the resend
        // button show.
        later(41);
        assertEquals(View.VISIBLE, find(a, "btn_send2").getVisibility());
        tap(a, "btn_send2");
        waitFor(() -> " شناسه تایید مجدد ارسال گردید ".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotEquals(View.VISIBLE, find(a, "btn_send2").getVisibility());
        String code = newest().get("sms_code");
        // Both SMSs in the log carry the same code, so a resend repeats the pending code rather
        // than issuing a new one.
        assertEquals(2, server.smsLog().stream().filter(s -> s.contains("code=" + code)).count());

        // an SMS from another sender is left alone; the fund's sender fills the box
        String sms = server.lastSms(MOBILE);
        // A number that is not the fund's sender is ignored, so the code box stays empty.
        receiveSms("9876543210", sms);
        assertEquals("", text(a, "txt_sms"));
        // The first row of sms_senders is a number the form accepts as the fund's sender.
        String sender = server.rows("sms_senders").get(0).get("number");
        receiveSms(sender, sms);
        assertEquals(code, text(a, "txt_sms"));
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "btn_edame");
        waitFor(() -> "act_hav".equals(nextName()));
        assertEquals("0", newest().get("status"));
    }

    @Test
    public void saveTheDestinationAsFavouriteGoBackToEditAndPickIt() {
        act_havale a = openForm();
        fill(a, "300000", CARD, "احمد رضایی", "5678");
        send(a);
        waitFor(() -> find(a, "pan_taeed").getVisibility() == View.VISIBLE);
        // The first save reports success with a toast; the same destination saved again gets a
        // dialog instead.
        tap(a, "btn_save_to_bargozid");
        assertEquals("شماره با موفقیت ذخیره شد", ShadowToast.getTextOfLatestToast());
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "btn_save_to_bargozid");
        assertTrue(messageText(lastMessage()).contains("قبلا ذخیره شده"));

        // back to edit: the form again, the password cleared, the pending remittance cancelled
        tap(a, "btn_edit_hav");
        assertEquals(View.VISIBLE, find(a, "pan1").getVisibility());
        assertNotEquals(View.VISIBLE, find(a, "pan_taeed").getVisibility());
        assertEquals("", text(a, "txt_p_a_s"));
        Map<String, String> r = newest();
        waitFor(() -> "9".equals(r.get("status")));

        // the favourites: listed, searched by name, picked into the form
        type(a, "txt_hsb_bank", "");
        type(a, "txt_nam", "");
        type(a, "txt_nam_bank", "");
        tap(a, "btn_kart");
        assertEquals(View.VISIBLE, find(a, "pan_listkart").getVisibility());
        ListView list = (ListView) find(a, "list_kart");
        assertEquals(1, list.getAdapter().getCount());
        // The favourite search matches on the saved name: "مریم" finds nothing, "احمد" finds the
        // one saved entry.
        type(a, "txt_search_favorite", "مریم");
        assertEquals(0, list.getAdapter().getCount());
        type(a, "txt_search_favorite", "احمد");
        assertEquals(1, list.getAdapter().getCount());
        answerNext(DialogInterface.BUTTON_POSITIVE);
        clickItem(a, "list_kart", 0);
        assertEquals(CARD, text(a, "txt_hsb_bank"));
        assertEquals("احمد رضایی", text(a, "txt_nam"));
        assertEquals("ملی", text(a, "txt_nam_bank"));
        assertNotEquals(View.VISIBLE, find(a, "pan_listkart").getVisibility());
    }

    @Test
    public void eachFieldIsCheckedBeforeSending() {
        // Lowers the member's limit before the form opens, so the range message below reads
        // 1,500,000.
        row(server.rows("members"), "member_no", "13626").put("limit_havale", "1500000");
        act_havale a = openForm();
        tap(a, "btn_send_havale");
        assertEquals("کادر های بالا را کامل نمایید", ShadowToast.getTextOfLatestToast());
        answerNext(DialogInterface.BUTTON_POSITIVE);
        // A bad card is refused as soon as it is typed, with a dialog rather than a toast.
        type(a, "txt_hsb_bank", "6037991234567891");
        assertEquals("شماره کارت اشتباه است", messageText(lastMessage()));

        // a date before today
        tap(a, "txt_date");
        tap(a._date_picker._btn_down_year);
        tap(a._date_picker._btn_accept);
        // A date in the past refuses even an otherwise valid form.
        refused(a, "1000000", CARD, "احمد رضایی", "5678", "ملی", "تاریخ حواله نمی تواند قبل از امروز ثبت شود");
        tap(a, "txt_date");
        tap(a._date_picker._btn_today);
        tap(a._date_picker._btn_accept);
        // 30,000,000 also exceeds the 1,500,000 limit, yet the balance message comes, so balance
        // is checked before the amount range.
        refused(a, "30000000", CARD, "احمد رضایی", "5678", "ملی", "حساب مورد نظر موجودی کافی جهت این حواله را ندارد");
        refused(a, "1000000", "1234", "احمد رضایی", "5678", "ملی", "حساب بانکی را بدرستی وارد نمایید");
        // 5,000 is below the 10,000 floor and 2,000,000 above the limit, and both give the same
        // range message.
        refused(a, "5000", CARD, "احمد رضایی", "5678", "ملی", "مبلغ باید بین 10 هزار ریال تا  1,500,000 ریال باشد ");
        refused(a, "2000000", CARD, "احمد رضایی", "5678", "ملی", "مبلغ باید بین 10 هزار ریال تا  1,500,000 ریال باشد ");
        refused(a, "1000000", CARD, "علی", "5678", "ملی", " نام صاحب حساب را بدرستی وارد نمایید ");
        refused(a, "1000000", CARD, "احمد رضایی", "567", "ملی", "رمز انتقال را بدرستی وارد نمایید  ");
        // A ten-digit account does not fill the bank name, so the typed "مل" is what gets refused.
        refused(a, "1000000", "0101234567", "احمد رضایی", "5678", "مل", "نام بانک را بدرستی وارد نمایید");
        // None of the refusals reached the server, whose three rows are unchanged.
        assertEquals(3, server.rows("remittances").size());
    }

    /** A send that the fund refuses (a wrong transfer password) says so and lets the member go on. */
    @Test
    public void aRefusedSendSaysSoAndFreesTheForm() {
        act_havale a = openForm();
        // The fund refuses 1111 as a transfer password, so the form stays on its first panel.
        fill(a, "250000", CARD, "احمد رضایی", "1111");
        ShadowToast.reset();
        send(a);
        waitFor(() -> !busy());
        assertEquals(" مشکلی در ارسال بوجود آمده ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, find(a, "pan1").getVisibility());
        assertNotEquals(View.VISIBLE, find(a, "pan_taeed").getVisibility());
        assertEquals(3, server.rows("remittances").size());
    }

    /** act_havale.java:974: the fund's service fails (500), so the limit's answer is empty; the form stays open. */
    @Test
    public void formStaysOpenWhenTheLimitIsNotAnswered() throws Exception {
        Activity l = HavTest.openList(login());
        // soapFails makes the fund's SOAP calls fail and returns a counter of those calls.
        java.util.concurrent.atomic.AtomicInteger soap = soapFails();
        tap(l, "btn_sabt_new");
        act_havale a = (act_havale) next();
        waitFor(() -> soap.get() >= 2); // get_pm, then res_sg
        pause(1000);
        assertFalse(a.isFinishing());
    }

    /** Back to edit while the fund can't be reached: the cancel is sent, and its other form once, no more. */
    @Test
    public void aCancelThatFailsIsNotSentOverAndOver() throws Exception {
        act_havale a = openForm();
        fill(a, "250000", CARD, "احمد رضایی", "5678");
        send(a);
        waitFor(() -> find(a, "pan_taeed").getVisibility() == View.VISIBLE);
        // The server is replaced by a raw socket on the same port, so the form's requests connect
        // but never get an answer.
        int port = server.port();
        server.stop();
        java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
        try (java.net.ServerSocket s = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            Thread t = new Thread(() -> { // the fund's host takes each request and drops it unanswered
                while (true)
                    try (java.net.Socket c = s.accept()) {
                        requests.incrementAndGet();
                    } catch (java.io.IOException e) {
                        return;
                    }
            });
            t.setDaemon(true);
            t.start();
            tap(a, "btn_edit_hav");
            waitFor(() -> requests.get() >= 2);
            pause(2000);
        }
        // A bound of 4 allows the cancel and its other form with some slack, and fails if the
        // cancel is resent in a loop.
        assertTrue(String.valueOf(requests.get()), requests.get() <= 4);
    }

    /** The amount in words, as the form shows it under the typed amount. */
    @Test
    public void theAmountIsShownInWords() {
        act_havale a = openForm();
        String[][] cases = {
                {"10000", "ده هزار"},
                {"1000000001", "يك میلیاردويك "},
                {"1000500000", "يك میلیاردوپانصد هزار"},
                {"1500000100", "يك میلیاردوپانصد میلیونويكصد "},
                {"1000500001", "يك میلیاردوپانصد هزارويك "},
                {"999999999999", "نهصد ونود ونه میلیاردونهصد ونود ونه میلیونونهصد ونود ونه هزارونهصد ونود ونه "},
        };
        for (String[] c : cases) {
            type(a, "txt_mablagh", c[0]);
            // Each case expects its words followed by "ریال", e.g. 10000 gives "ده هزار" then
            // "ریال"; the typed digits are the failure message.
            assertEquals(c[0], c[1] + "ریال", text(a, "lbl_horof"));
        }
    }

    /** Logs in, opens the remittance list from the menu's drawer and taps "new". */
    private act_havale openForm() {
        Activity l = HavTest.openList(login());
        // The limit is static and survives earlier tests, so it is zeroed to make the wait below
        // see a value this form loaded.
        act_havale._var_saghf = 0;
        tap(l, "btn_sabt_new");
        act_havale a = (act_havale) next();
        // Waits for the limit, the source account's balance and the list of SMS senders, all
        // needed before a send can be checked.
        waitFor(() -> act_havale._var_saghf > 0 && act_havale._mande_1 > 0 && a._list_number_sms.getSize() > 0);
        return a;
    }

    private static void fill(Activity a, String amount, String dest, String name, String pass) {
        type(a, "txt_mablagh", amount);
        type(a, "txt_hsb_bank", dest);
        type(a, "txt_nam", name);
        type(a, "txt_p_a_s", pass);
    }

    /** Fills the form, sends, and expects this toast. */
    private static void refused(Activity a, String amount, String dest, String name, String pass, String bank, String toast) {
        fill(a, amount, dest, name, pass);
        // The bank name is typed after the destination because typing a card fills the bank name,
        // so the given bank wins.
        type(a, "txt_nam_bank", bank);
        ShadowToast.reset();
        send(a);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refusal is decided without leaving a request in progress.
        assertFalse(busy());
    }

    /** Taps send; the form waits 3 s for the fresh balance before it checks and sends. */
    private static void send(Activity a) {
        tap(a, "btn_send_havale");
        // After the tap's work settles, three seconds pass on the main looper for the delayed
        // balance check.
        waitFor(() -> !busy());
        later(3);
    }

    /** The member's newest remittance on the server. */
    private Map<String, String> newest() {
        return last("remittances");
    }

    private static android.app.AlertDialog lastMessage() {
        return (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void later(int seconds) {
        // Runs the main looper's tasks scheduled within the next given seconds, which moves the
        // form's timers on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Delivers an SMS to the phone as the radio does: one GSM deliver PDU, UCS-2 text. */
    private static void receiveSms(String from, String body) {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        p.write(0); // no service centre address
        p.write(0x04); // SMS-DELIVER
        // The address length counts digits, not bytes, and 0x81 marks an unknown-type ISDN number.
        p.write(from.length());
        p.write(0x81);
        // Digits are packed two per byte with the second in the high nibble, and an odd last digit
        // is padded with F, e.g. "123" gives 0x21 then 0xF3.
        for (int i = 0; i < from.length(); i += 2)
            p.write((i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF) << 4 | from.charAt(i) - '0');
        p.write(0); // protocol
        p.write(0x08); // UCS-2
        // These seven bytes fill the fixed-length slot that the layout expects after the coding
        // scheme and before the text length.
        p.write(new byte[] {0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // With UCS-2 the length is counted in bytes, and it is written as a single byte, so the
        // body must stay within 127 UTF-16 units.
        p.write(text.length);
        p.write(text, 0, text.length);
        Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED");
        i.putExtra("pdus", new Object[] {p.toByteArray()});
        i.putExtra("format", "3gpp");
        // The broadcast goes through the application, and idle lets the form's receiver run before
        // the caller checks the code box.
        RuntimeEnvironment.getApplication().sendBroadcast(i);
        idle();
    }
}
