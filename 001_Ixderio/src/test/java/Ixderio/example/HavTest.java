package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** act_hav: the list of internet remittances, reached from the menu. */
public class HavTest extends AppTest {

    @Test
    public void listPagesSearchesByEachFieldAndRefreshes() throws Exception {
        seed(45);
        Activity l = openList(login());
        assertEquals(" حواله ها : 48", text(l, "lbl_foter"));
        assertEquals(20, rows(l));
        assertEquals("در حال بررسی", texts(l, "e_lbl_desc").get(0));
        assertEquals("1405/09/01", texts(l, "e_lbl_date").get(0)); // newest first
        page(l, "cbl_next");
        assertEquals("2", text(l, "cbl_now"));
        assertEquals(28, rows(l)); // the last of Round(48 / 20) = 2 pages holds the rest
        ShadowToast.reset();
        tap(l, "cbl_next");
        assertEquals(" صفحه بعد وجود ندارد ", ShadowToast.getTextOfLatestToast());
        page(l, "cbl_ghabl");
        assertEquals(20, rows(l));
        page(l, "cbl_kol");
        assertEquals(28, rows(l));
        page(l, "cbl_now");
        assertEquals("1", text(l, "cbl_now"));
        assertEquals(20, rows(l));

        search(l, 1, "000000");
        assertEquals(" حواله ها : 2", text(l, "lbl_foter"));
        search(l, 2, "پارسیان");
        assertEquals(" حواله ها : 1", text(l, "lbl_foter"));
        assertEquals("بانک:پارسیان", texts(l, "e_lbl_nam_bank").get(0));
        search(l, 3, "1403/01/0");
        assertEquals(" حواله ها : 18", text(l, "lbl_foter"));
        search(l, 4, "621986");
        assertEquals(" حواله ها : 1", text(l, "lbl_foter"));
        search(l, 5, "6005517");
        assertEquals(" حواله ها : 5", text(l, "lbl_foter"));
        assertEquals("6005517", texts(l, "e_lbl_hsb_gh").get(4));
        // the last page of a search of more than 20 rows ends at the search's count
        search(l, 0, "سارا");
        assertEquals(" حواله ها : 45", text(l, "lbl_foter"));
        page(l, "cbl_kol");
        assertEquals(25, rows(l));

        // refresh: the fund settled a remittance meanwhile
        type(l, "txt_search_hav", "");
        page(l, "cbl_now");
        server.settle("remittance", "1100003", "1");
        page(l, "btn_update");
        assertEquals(" حواله ها : 48", text(l, "lbl_foter"));
        assertEquals("موفق", texts(l, "e_lbl_desc").get(0));
        // and the menu's Refresh, after the fund settled one more on the first page (1100125, in transfer)
        long settled = texts(l, "e_lbl_desc").stream().filter("موفق"::equals).count();
        server.settle("remittance", "1100125", "1");
        menu(l, "Refresh");
        waitFor(() -> !busy() && texts(l, "e_lbl_desc").stream().filter("موفق"::equals).count() == settled + 1);
    }

    @Test
    public void eachRowOffersWhatItsStatusAllows() {
        Activity l = openList(login());
        // newest first: 1100003 (under review), 1100002 (failed), 1100001 (successful)
        assertEquals("در حال بررسی", texts(l, "e_lbl_desc").get(0));
        assertEquals("ناموفق", texts(l, "e_lbl_desc").get(1));
        assertEquals("موفق", texts(l, "e_lbl_desc").get(2));

        // a successful one shows its receipt
        answerNext(DialogInterface.BUTTON_POSITIVE);
        row(l, 2);
        assertEquals("act_resid", nextName());
        Activity r = next();
        assertEquals("2000000", text(r, "lbl_mab"));
        assertEquals("4001244", text(r, "lbl_hsb_ixderio"));
        assertEquals("ملی", text(r, "lbl_nam_bank"));
        assertEquals("احمد رضایی", text(r, "lbl_nam_hsb_bnk"));
        assertEquals("1404/07/10", text(r, "lbl_date"));
        assertEquals("140407101234", text(r, "lbl_rahgiry"));

        // a failed one can be deleted
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        row(l, 1);
        waitFor(() -> " حواله مورد نظر حذف گردید ".equals(ShadowToast.getTextOfLatestToast()) && !busy());
        assertEquals("9", remittance("1100002").get("status"));
        assertEquals(" حواله ها : 2", text(l, "lbl_foter"));

        // one under review opens the form filled for editing; Back returns to the list
        answerNext(DialogInterface.BUTTON_POSITIVE);
        row(l, 0);
        waitFor(() -> "act_havale".equals(nextName()));
        Activity e = next();
        assertEquals("1100003", act_havale._id_hav);
        assertEquals("1000000", text(e, "txt_mablagh")); // set while the form is created: no TextChanged yet
        assertEquals("6219861012345673", text(e, "txt_hsb_bank"));
        assertEquals("سامان", text(e, "txt_nam_bank"));
        assertEquals("محمد حسینی", text(e, "txt_nam"));
        back(e);
        Activity l2 = next();
        waitFor(() -> all(l2, "btn_edit").size() == 2);

        // ... or is deleted, its amount returned to the source account
        ShadowToast.reset();
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        row(l2, 0);
        waitFor(() -> " حواله مورد نظر حذف گردید ".equals(ShadowToast.getTextOfLatestToast()) && !busy());
        assertEquals("9", remittance("1100003").get("status"));
        assertTrue(server.rows("ledger").stream().anyMatch(g -> g.get("sharh").equals("برگشت حواله 1100003")));
        assertEquals(" حواله ها : 1", text(l2, "lbl_foter"));
    }

    /** act_hav.java:831: after a search, edit looked for the chosen row only among as many entries as were found. */
    @Test
    public void editAfterASearchOpensTheChosenRow() {
        Activity l = openList(login());
        search(l, 0, "حسینی");
        assertEquals(" حواله ها : 1", text(l, "lbl_foter"));
        answerNext(DialogInterface.BUTTON_POSITIVE);
        row(l, 0);
        waitFor(() -> "act_havale".equals(nextName()));
        Activity e = next();
        assertEquals("6219861012345673", text(e, "txt_hsb_bank"));
        assertEquals("محمد حسینی", text(e, "txt_nam"));
    }

    /** A delete on the last page that leaves one page fewer shows the new last page. */
    @Test
    public void deleteOnTheLastPageShowsTheNewLastPage() throws Exception {
        seed(47);
        Activity l = openList(login());
        page(l, "cbl_kol");
        assertEquals("3", text(l, "cbl_now")); // Round(50 / 20) = 3 pages
        assertEquals("در حال بررسی", texts(l, "e_lbl_desc").get(9));
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        row(l, 9);
        waitFor(() -> " حواله مورد نظر حذف گردید ".equals(ShadowToast.getTextOfLatestToast()) && !busy());
        assertEquals(" حواله ها : 49", text(l, "lbl_foter"));
        assertEquals("2", text(l, "cbl_now")); // Round(49 / 20) = 2 pages
        assertEquals(29, rows(l));
    }

    /** Adds n remittances of one payee to the server's data (restarting it with them). */
    private void seed(int n) throws Exception {
        StringBuilder s = new StringBuilder("[remittances]\nid|member_no|src_account|dest|dest_name|bank_name|amount|date|time"
                + "|client_ref|resid|sharh|android_id|status|sms_code|code_tries|bank_ref\n");
        for (int i = 0; i < n; i++)
            s.append(1100100 + i).append("|13626|").append(i < 5 ? "6005517" : "4001244")
                    .append("|6104331234567890|سارا نادری|ملت|").append(20000 + 1000 * i)
                    .append(String.format("|1403/01/%02d|10:00:00|%d|0|||", 1 + i % 28, 200000 + i))
                    .append(new String[] {"0", "5", "1", "30"}[i % 4]).append("|||\n");
        serveWith(s.toString());
    }

    /** Opens the list from the menu's drawer. */
    static Activity openList(act_mnue1 m) {
        tap(m, "btn_menu");
        tapItem(m, "lv", "havale_int");
        assertEquals("act_hav", nextName());
        Activity l = next();
        waitFor(() -> !all(l, "btn_edit").isEmpty() && !busy());
        return l;
    }

    private static void search(Activity l, int field, String s) {
        ((Spinner) find(l, "sp_type_search")).setSelection(field);
        type(l, "txt_search_hav", s);
        page(l, "btn_search");
    }

    /** Taps a view that reloads the list and waits for it. */
    private static void page(Activity l, String view) {
        tap(l, view);
        waitFor(() -> !busy());
    }

    private static int rows(Activity l) {
        return all(l, "btn_edit").size();
    }

    private static void row(Activity l, int row) {
        all(l, "btn_edit").get(row).performClick();
        idle();
    }

    private Map<String, String> remittance(String id) {
        return row(server.rows("remittances"), "id", id);
    }
}
