/*
 * Drives the cheque list and the account statement through their screens against the test server,
 * checking what each screen shows after loading, filtering, paging, refreshing, switching accounts
 * and exporting to PDF. Each test starts with cheques() or statement(), which log in and wait for
 * the first load to finish. Any later tap that sends a request goes through tapAndWait, so the
 * next assertion sees the reply. Between taps, server.settle changes a row on the server, and
 * serveWith hands it extra rows before the screen opens. The pick and reset helpers work the date
 * picker and the reset dialog the way a member would.
 */
package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import anywheresoftware.b4a.keywords.Common;
import b4a.example.mr_datepicker;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The cheques (act_check) and the statement (act_gardesh, its PDF export act_pdf), reached from the menu. */
public class CheckGardeshTest extends AppTest {

    // ---------------------------------------------------------------- cheques

    @Test
    public void chequesOfTheAccountFromTheMenuAndRefresh() {
        act_check c = cheques();
        // The default account holds five cheques, in the order the screen lists them. The footer
        // counts them, and lbl_mab sums their amounts to 9,900,000.
        assertEquals(Arrays.asList("778899", "112233", "112234", "556678", "556677"), texts(c, "e_lbl_check_number"));
        assertEquals(" تعداد : 5", text(c, "lbl_foter"));
        assertEquals(" مبلغ کل :  9,900,000   ریال ", text(c, "lbl_mab"));
        // Index 4 is the last row, cheque 556677, so its status, amount and bank are read from the
        // same position.
        assertEquals("وضعیت  : نزد قرض الحسنه", texts(c, "e_lbl_status").get(4));
        assertEquals("3,200,000   ریال ", texts(c, "e_lbl_mab").get(4));
        assertEquals("ملت", texts(c, "e_lbl_nambank").get(4));
        // the fund collects the cheque; Refresh shows it
        server.settle("cheque", "556677", "1");
        tapAndWait(c, "btn_update");
        assertEquals("وضعیت  : وصول شده", texts(c, "e_lbl_status").get(4));
        // the menu's Refresh shows the next one collected
        server.settle("cheque", "556678", "1");
        menu(c, "Refresh");
        // This polls until all five rows are back and the fourth, cheque 556678, shows collected,
        // because the menu's Refresh is not awaited through tapAndWait.
        waitFor(() -> texts(c, "e_lbl_status").size() == 5 && texts(c, "e_lbl_status").get(3).equals("وضعیت  : وصول شده"));
        // the other account's cheques (their reply follows that of the GET without parameters it also sends)
        select(c, "co_hsb", "6005517");
        // Waiting for the exact one-cheque list lets both replies arrive, so the interim one
        // cannot satisfy the check.
        waitFor(() -> texts(c, "e_lbl_check_number").equals(Arrays.asList("990011")));
    }

    @Test
    public void chequesFilteredByPickedDatesTypeAmountAndNumber() {
        act_check c = cheques();
        // img_filt opens the filter panel, and btn_close hides it again without filtering.
        tap(c, "img_filt");
        pick(c, c._date_picker, "lbl_date_as", "1405/9/1");
        pick(c, c._date_picker, "lbl_date_ta", "1405/9/30");
        // Update before Filter sends the picked dates, not padded yet; no filter applies yet
        tap(c, "btn_close");
        tapAndWait(c, "btn_update");
        assertEquals(5, texts(c, "e_lbl_check_number").size());
        tap(c, "img_filt");
        tapAndWait(c, "btn_filter");
        // the Filter button pads the picked dates and filters by them
        assertEquals("1405/09/01", text(c, "lbl_date_as"));
        // The padded dates keep only two of the five cheques.
        assertEquals(Arrays.asList("112234", "556678"), texts(c, "e_lbl_check_number"));
        tap(c, "img_filt");
        // No reset comes before this, so the type narrows the two dated cheques down to one.
        select(c, "spin_type_check", " در جریان وصول ");
        tapAndWait(c, "btn_filter");
        assertEquals(Arrays.asList("556678"), texts(c, "e_lbl_check_number"));
        tap(c, "img_filt");
        // reset answers the confirmation with yes, which clears the earlier dates and type before
        // the amount test.
        reset(c);
        type(c, "txt_mab_as", "1000000");
        type(c, "txt_mab_ta", "2000000");
        // The upper bound is echoed with thousands grouping, so 2000000 shows as 2,000,000.
        assertEquals("2,000,000", text(c, "lbl_mab_ta_v"));
        tapAndWait(c, "btn_filter");
        assertEquals(Arrays.asList("778899", "112234"), texts(c, "e_lbl_check_number"));
        tap(c, "img_filt");
        reset(c);
        type(c, "txt_ckeck_no", "556677");
        tapAndWait(c, "btn_filter");
        assertEquals(Arrays.asList("556677"), texts(c, "e_lbl_check_number"));
    }

    /**
     * The server gets 20 extra cheques for 4001244 and 15 for 6005517, each of 100000 and state 0.
     */
    @Test
    public void chequesPagedFifteenToAPage() throws Exception {
        StringBuilder more = new StringBuilder("[cheques]\naccount_no|check_no|amount|due_date|drawer_account|bank_name|state|result_date\n");
        for (int i = 0; i < 20; i++)
            more.append("4001244|" + (300100 + i) + "|100000|1405/11/" + (10 + i) + "|0101234567001|ملی|0|\n");
        for (int i = 0; i < 15; i++)
            more.append("6005517|" + (300200 + i) + "|100000|1405/11/" + (10 + i) + "|0101234567001|ملی|0|\n");
        serveWith(more.toString());
        act_check c = cheques();
        // 5 original cheques plus 20 added gives 25. At 15 to a page that makes 2 pages, which
        // cbl_kol shows.
        assertEquals(" تعداد : 25", text(c, "lbl_foter"));
        assertEquals("2", text(c, "cbl_kol"));
        assertEquals(15, texts(c, "e_lbl_check_number").size());
        tap(c, "cbl_ghabl");
        // On page 1 the previous button only shows a toast and sends nothing, so a plain tap is
        // enough.
        assertEquals(" صفحه قبل وجود ندارد ", ShadowToast.getTextOfLatestToast());
        tapAndWait(c, "cbl_next");
        assertEquals("2", text(c, "cbl_now"));
        List<String> last = texts(c, "e_lbl_check_number");
        // Page 2 holds the remaining 25 − 15 = 10 rows, and the last added cheque, 300100 + 19 =
        // 300119, is the tenth.
        assertEquals(10, last.size());
        assertEquals("300119", last.get(9));
        tap(c, "cbl_next");
        assertEquals(" صفحه بعد وجود ندارد ", ShadowToast.getTextOfLatestToast());
        // Tapping cbl_now returns to the first page. Tapping cbl_kol jumps to the last page, so it
        // must show the same ten rows saved in last.
        tapAndWait(c, "cbl_now");
        assertEquals("778899", texts(c, "e_lbl_check_number").get(0));
        tapAndWait(c, "cbl_kol");
        assertEquals(last, texts(c, "e_lbl_check_number"));
        tapAndWait(c, "cbl_ghabl");
        assertEquals("1", text(c, "cbl_now"));
        assertEquals(15, texts(c, "e_lbl_check_number").size());
        // from page 2 to an account of one page (16 cheques): its first page
        tapAndWait(c, "cbl_next");
        select(c, "co_hsb", "6005517");
        waitFor(() -> texts(c, "e_lbl_check_number").size() == 16);
        assertEquals("1", text(c, "cbl_now"));
    }

    @Test
    public void chequeFiltersThatDoNotHoldAreNotApplied() {
        act_check c = cheques();
        tap(c, "img_filt");
        // dates the wrong way round, and a cheque number of four digits: no filter
        pick(c, c._date_picker, "lbl_date_as", "1405/9/30");
        pick(c, c._date_picker, "lbl_date_ta", "1405/9/1");
        type(c, "txt_ckeck_no", "5566");
        tapAndWait(c, "btn_filter");
        // Reversed dates and a four-digit number are ignored, so all five cheques stay listed.
        assertEquals(5, texts(c, "e_lbl_check_number").size());
        tap(c, "img_filt");
        reset(c);
        type(c, "txt_ckeck_no", "99999");
        tapAndWait(c, "btn_filter");
        // A well-formed number that matches nothing empties the list and shows the no-records
        // toast.
        assertEquals("رکوردی جهت نمایش وجود ندارد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, texts(c, "e_lbl_check_number").size());
    }

    // ---------------------------------------------------------------- statement

    @Test
    public void statementWithRunningBalanceFromTheAccountRowAndRefresh() {
        act_gardesh g = statement();
        // The default account has eleven ledger rows.
        assertEquals(" تعداد : 11", text(g, "lbl_foter"));
        // newest first; the running balance of the newest row is the account's balance
        assertEquals("1405/09/01", texts(g, "lbl_date").get(0));
        assertEquals("برداشت", texts(g, "lbl_bdbs").get(0));
        assertEquals("1,000,000", texts(g, "lbl_mab").get(0));
        // Each balance steps back through the rows. The newest row is a withdrawal of 1,000,000,
        // so the row under it ends at 22,400,000 + 1,000,000 = 23,400,000, and the oldest ends at
        // 20,000,000.
        assertEquals(Arrays.asList("22,400,000", "23,400,000", "20,900,000", "20,400,000", "19,200,000", "19,500,000",
                "19,000,000", "19,500,000", "21,500,000", "18,500,000", "20,000,000"), texts(g, "lbl_mande"));
        assertEquals("واریز نقدی", texts(g, "lbl_desc").get(10));
        // a cheque is collected: Update shows the deposit on top
        server.settle("cheque", "556677", "1");
        tapAndWait(g, "btn_update");
        assertEquals("وصول چک 556677", texts(g, "lbl_desc").get(0));
        assertEquals("25,600,000", texts(g, "lbl_mande").get(0));
        // the menu's Refresh (there once a page is chosen) shows the next one collected
        tapAndWait(g, "cbl_now");
        server.settle("cheque", "556678", "1");
        menu(g, "Refresh");
        waitFor(() -> texts(g, "lbl_desc").contains("وصول چک 556678"));
        // The deposit for cheque 556678 raises the top balance by 26,500,000 − 25,600,000 =
        // 900,000.
        assertEquals("26,500,000", texts(g, "lbl_mande").get(0));
        select(g, "spin_hsb", "6005517");
        waitLoaded();
        // The other account shows three rows, with the newest balance first.
        assertEquals(Arrays.asList("4,100,000", "4,200,000", "5,000,000"), texts(g, "lbl_mande"));
    }

    @Test
    public void statementFilteredByPickedDatesTypeAndAmount() {
        act_gardesh g = statement();
        tap(g, "btn_filt");
        pick(g, g._date_picker, "lbl_date_as", "1405/1/1");
        pick(g, g._date_picker, "lbl_date_ta", "1405/8/30");
        // Update before Filter sends the picked dates, not padded yet; no filter applies yet
        tap(g, "btn_close");
        tapAndWait(g, "btn_update");
        assertEquals(11, texts(g, "lbl_date").size());
        tap(g, "btn_filt");
        tapAndWait(g, "btn_filter");
        // Three rows fall in the range, and their dates are shown zero-padded.
        assertEquals(Arrays.asList("1405/08/12", "1405/04/02", "1405/02/03"), texts(g, "lbl_date"));
        // filtered: no balance column
        assertEquals(Arrays.asList("", "", ""), texts(g, "lbl_mande"));
        // Filter again keeps the dates (they are complete now)
        tap(g, "btn_filt");
        tapAndWait(g, "btn_filter");
        // The from-date stays padded, so filtering again returns the same three rows.
        assertEquals("1405/01/01", text(g, "lbl_date_as"));
        assertEquals(3, texts(g, "lbl_date").size());
        tap(g, "btn_filt");
        select(g, "spin_type_sanad", "واریز");
        type(g, "txt_mab_as", "1000000");
        type(g, "txt_mab_ta", "3000000");
        tapAndWait(g, "btn_filter");
        // The deposit type and the 1,000,000 to 3,000,000 range drop the middle one of the three
        // rows.
        assertEquals(Arrays.asList("1405/08/12", "1405/02/03"), texts(g, "lbl_date"));
        tap(g, "btn_filt");
        reset(g);
        type(g, "txt_mab_as", "1500000");
        type(g, "txt_mab_ta", "1500000");
        tapAndWait(g, "btn_filter");
        // Equal bounds work as an exact amount and leave the one row of 1,500,000.
        assertEquals(Arrays.asList("1404/03/05"), texts(g, "lbl_date"));
        tap(g, "btn_filt");
        reset(g);
        select(g, "spin_type_sanad", "برداشت");
        tapAndWait(g, "btn_filter");
        // After the reset, the withdrawal type alone keeps 5 of the 11 rows, and every one of them
        // is a withdrawal.
        assertEquals(5, texts(g, "lbl_date").size());
        assertTrue(texts(g, "lbl_bdbs").stream().allMatch("برداشت"::equals));
    }

    @Test
    public void statementPagedTwentyToAPage() throws Exception {
        // The server gets 20 extra deposits (bdbs 2) of 100,000 each for the default account and
        // 18 for 6005517. The id column is left empty.
        StringBuilder more = new StringBuilder("[ledger]\nid|account_no|date|time|bdbs|amount|sharh\n");
        for (int i = 0; i < 20; i++)
            more.append("|4001244|1405/10/" + (10 + i) + "|10:00:00|2|100000|واریز " + (i + 1) + "\n");
        for (int i = 0; i < 18; i++)
            more.append("|6005517|1405/10/" + (10 + i) + "|10:00:00|2|100000|واریز " + (i + 1) + "\n");
        serveWith(more.toString());
        act_gardesh g = statement();
        // 11 + 20 = 31 rows at 20 to a page gives 2 pages.
        assertEquals(" تعداد : 31", text(g, "lbl_foter"));
        assertEquals("2", text(g, "cbl_kol"));
        assertEquals(20, texts(g, "lbl_date").size());
        // The newest balance is 22,400,000 + 20 × 100,000 = 24,400,000.
        assertEquals("24,400,000", texts(g, "lbl_mande").get(0));
        tap(g, "cbl_ghabl");
        assertEquals(" صفحه قبل وجود ندارد ", ShadowToast.getTextOfLatestToast());
        tapAndWait(g, "cbl_next");
        assertEquals("2", text(g, "cbl_now"));
        List<String> last = texts(g, "lbl_mande");
        assertEquals(11, last.size());
        // Page 2 holds 31 − 20 = 11 rows, ending at the oldest balance of 20,000,000, which the
        // newer deposits do not change.
        assertEquals("20,000,000", last.get(10));
        tap(g, "cbl_next");
        assertEquals(" صفحه بعد وجود ندارد ", ShadowToast.getTextOfLatestToast());
        tapAndWait(g, "cbl_now");
        assertEquals("24,400,000", texts(g, "lbl_mande").get(0));
        tapAndWait(g, "cbl_kol");
        assertEquals(last, texts(g, "lbl_mande"));
        tapAndWait(g, "cbl_ghabl");
        assertEquals(20, texts(g, "lbl_mande").size());
        // from page 2 to an account of one page (21 rows): its first page
        tapAndWait(g, "cbl_next");
        select(g, "spin_hsb", "6005517");
        waitLoaded();
        assertEquals("1", text(g, "cbl_now"));
        assertEquals(21, texts(g, "lbl_date").size());
    }

    @Test
    public void statementFiltersThatDoNotHoldAreNotApplied() {
        act_gardesh g = statement();
        tap(g, "btn_filt");
        type(g, "txt_mab_as", "3000000");
        type(g, "txt_mab_ta", "1000000");
        tapAndWait(g, "btn_filter");
        // A lower bound above the upper bound is ignored, so the full list comes back with its
        // balances.
        assertEquals(11, texts(g, "lbl_date").size());
        assertEquals("22,400,000", texts(g, "lbl_mande").get(0));
        tap(g, "btn_filt");
        type(g, "txt_mab_as", "1");
        type(g, "txt_mab_ta", "10");
        tapAndWait(g, "btn_filter");
        // A valid range that matches nothing empties the list and shows the toast.
        assertEquals("گردشی جهت نمایش وجود ندارد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, texts(g, "lbl_date").size());
    }

    @Test
    public void statementExportedAsPdf() throws Exception {
        act_gardesh g = statement();
        tap(g, "btn_esh");
        assertEquals("act_pdf", nextName());
        Activity p = next();
        assertEquals("صورتحساب 4001244 - علی محمدی", text(p, "lbl_hsb_nam"));
        // The PDF screen lists the same 11 rows in the opposite order: first 20,000,000, last
        // 22,400,000.
        assertEquals(11, all(p, "e_lbl_date").size());
        assertEquals("20,000,000", texts(p, "e_lbl_mande").get(0));
        assertEquals("22,400,000", texts(p, "e_lbl_mande").get(10));
        // The file goes under the external root in ixderio and is named after the account number.
        java.io.File f = new java.io.File(Common.File.getDirRootExternal(), "ixderio/gardesh_4001244.pdf");
        assertEquals("فایل صورتحساب ذخیره شد : " + f.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        byte[] pdf = Files.readAllBytes(f.toPath());
        // ISO-8859-1 turns each byte into one char, so the raw PDF markers can be checked as text.
        String s = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(s.startsWith("%PDF-"));
        assertTrue(s.contains("/Subtype /Image"));
        assertTrue(s.endsWith("%%EOF\n"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and opens the cheques from the menu; ends with the list of the default account loaded. */
    private act_check cheques() {
        // login returns the menu, and tapItem picks the lv entry tagged check.
        act_mnue1 m = login();
        tapItem(m, "lv", "check");
        act_check c = (act_check) next();
        waitLoaded();
        return c;
    }

    /** Logs in and taps the default account's row on the menu; ends with its statement loaded. */
    private act_gardesh statement() {
        // Row 0 of list_hsb is the default account, and the spinner assertion below confirms it.
        clickItem(login(), "list_hsb", 0);
        act_gardesh g = (act_gardesh) next();
        waitLoaded();
        assertEquals("4001244", g._spin_hsb.getSelectedItem());
        return g;
    }

    /** Picks an item of a spinner as the member does. */
    private static void select(Activity a, String spinner, String item) {
        // Items are matched with equals against each adapter entry. A missing item fails the test
        // instead of leaving the old selection in place.
        AdapterView<?> s = (AdapterView<?>) find(a, spinner);
        for (int i = 0; i < s.getAdapter().getCount(); i++)
            if (item.equals(s.getAdapter().getItem(i))) {
                s.setSelection(i);
                // idle runs the main looper so the screen's selection handler fires before the
                // caller's next step.
                idle();
                return;
            }
        throw new AssertionError("no item " + item);
    }

    /** Opens the date picker of the label, steps it to y/m/d with its arrows, and accepts. */
    private static void pick(Activity a, mr_datepicker p, String label, String date) {
        // Tapping the label opens the picker panel, and its visibility proves it opened.
        tap(a, label);
        assertTrue(((View) p._p_shadow.getObject()).getVisibility() == View.VISIBLE);
        String[] d = date.split("/");
        // The year is stepped up or down towards the target. The cap of 100 stops the loop if the
        // label never matches, and the final assertion then fails.
        for (int i = 0; i < 100 && !text(p._lbl_year).equals(d[0]); i++)
            tap(Integer.parseInt(text(p._lbl_year)) < Integer.parseInt(d[0]) ? p._btn_up_year : p._btn_down_year);
        // Month and day are only stepped upward, so the dates given here are written unpadded to
        // match the labels.
        for (int i = 0; i < 12 && !text(p._lbl_month).equals(d[1]); i++)
            tap(p._btn_up_month);
        for (int i = 0; i < 31 && !text(p._lbl_day).equals(d[2]); i++)
            tap(p._btn_up_day);
        tap(p._btn_accept);
        assertEquals(date, text(a, label));
    }

    /** Reset of the filter panel, answered yes. */
    private static void reset(Activity a) {
        // The answer is queued before the tap so the confirmation dialog gets yes as soon as it
        // appears.
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "btn_reset");
    }

    private static void tapAndWait(Activity a, String name) {
        tap(a, name);
        waitLoaded();
    }

    /** Waits until the progress dialog of the request has gone. */
    private static void waitLoaded() {
        // busy() is true while the request's progress dialog is showing.
        waitFor(() -> !busy());
    }
}
