/*
 * Checks the main menu act_mnue1 after login(). It covers the welcome title, the footer, the list
 * of the member's accounts with balances computed here from the server's ledger, the fund's
 * message, making an account the default and the two shortcut buttons. It also covers the
 * right-hand drawer and its items, and the exit prompts. Screens the app starts are taken one at a
 * time with nextName()/next(). Back from them usually restarts a fresh menu, which menu() returns
 * once its balance list is filled. State is checked in the phone databases temp.db and db_gar.db
 * and in the server's rows, which tests edit to change what the app reads next.
 */
package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu (act_mnue1): balances, name, the fund's message, default account, shortcuts, drawer, Back. */
public class MenuTest extends AppTest {
    @Test
    public void startWelcomesTheMemberAndListsTheFundsBalances() {
        act_mnue1 m = login();
        assertEquals("علی محمدی خوش آمدید", text(m, "lbl_title"));
        assertEquals(server.rows("app_version").get(0).get("footer"), text(m, "lbl_footer"));
        // the fund's accounts of the member, default first, with their balances
        assertEquals(2, m._list_hsb.getSize());
        // Each row is the account type, the number and the balance with thousands separators,
        // between fixed runs of spaces. The default savings account 4001244 comes first.
        assertEquals("  حساب   پس انداز 4001244|  موجودی  " + balance("4001244") + "    ریال", item(m, "list_hsb", 0));
        assertEquals("  حساب   جاری 6005517|  موجودی  " + balance("6005517") + "    ریال", item(m, "list_hsb", 1));
        // The accounts are held as one string, with the numbers joined in list order and no
        // separator.
        assertEquals("40012446005517", act_sel_par._str_hsb);
        // type_hsb keeps the spaces the fund's type names carry around them.
        assertEquals("[{id=1, hsb=4001244, type_hsb= پس انداز }, {id=2, hsb=6005517, type_hsb= جاری }]",
                localRows("temp.db", "select id, hsb, type_hsb from tbl_hsb order by id").toString());
        // The drawer list has 13 items, indexes 0 to 12; 12 is exit.
        assertEquals(13, ((ListView) find(m, "lv")).getCount());
        // refresh shows what the fund holds now
        row(server.rows("ledger"), "account_no", "4001244").put("amount", "999");
        tap(m, "btn_update");
        // The refresh rebuilds the list, so waiting for its size makes sure the new row is read
        // after the reload.
        waitFor(() -> m._list_hsb.getSize() == 2);
        assertEquals("  حساب   پس انداز 4001244|  موجودی  " + balance("4001244") + "    ریال", item(m, "list_hsb", 0));
        // an account's row opens its statement
        clickItem(m, "list_hsb", 1);
        assertEquals("act_gardesh", nextName());
        // The statement screen opens with the tapped account already chosen in its spinner.
        assertEquals("6005517", ((act_gardesh) next())._spin_hsb.getSelectedItem());
    }

    @Test
    public void theNameIsAskedOfTheFundWhenThePhoneHasNone() {
        act_mnue1 m = login();
        // An empty name on the phone makes the next menu ask the fund for it and store it back
        // into tbl_person.
        localExec("temp.db", "UPDATE tbl_person set nam = ''");
        act_mnue1 again = reenter(m);
        waitFor(() -> text(again, "lbl_title").length() > 0);
        assertEquals("علی محمدی خوش آمدید", text(again, "lbl_title"));
        assertEquals("[{nam=علی محمدی}]", localRows("temp.db", "select nam from tbl_person").toString());
    }

    @Test
    public void theFundsMessageShowsInAModalBox() {
        act_mnue1 m = login();
        // Turning the kind-1 message on at the server makes the next menu show it.
        row(server.rows("messages"), "kind", "1").put("active", "1");
        answerNext(DialogInterface.BUTTON_POSITIVE);
        reenter(m);
        // ProgressDialog extends AlertDialog, so the wait excludes it to catch the message box
        // rather than a loading box.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("همراه بانک صندوق: ساعات کاری شعبه از ۸ تا ۱۴ است.", messageText(d));
        // The queued positive answer has already closed the box.
        assertFalse(d.isShowing());
    }

    @Test
    public void longPressMakesAnAccountTheDefault() {
        act_mnue1 m = login();
        answerNext(DialogInterface.BUTTON_POSITIVE);
        // The confirmation is queued first. After the yes, the server's default becomes 6005517
        // and the reloaded list puts that account first.
        longClickItem(m, "list_hsb", 1);
        waitFor(() -> m._list_hsb.getSize() == 2 && item(m, "list_hsb", 0).contains("6005517"));
        assertEquals("6005517", row(server.rows("members"), "member_no", "13626").get("default_account"));
        // the first row is the default already
        answerNext(DialogInterface.BUTTON_POSITIVE);
        // Long-pressing the row that is already first only shows a toast, and the server keeps its
        // value.
        longClickItem(m, "list_hsb", 0);
        assertEquals("حساب انتخاب شده پیش فرض می باشد", ShadowToast.getTextOfLatestToast());
        assertEquals("6005517", row(server.rows("members"), "member_no", "13626").get("default_account"));
    }

    @Test
    public void shortcutButtonsOpenWhatTheMemberChose() {
        act_mnue1 m = login();
        View panel = find(m, "pan_myanbar");
        tap(m, "btn_myanbar1");
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Picking item 3 labels the first shortcut and hides the panel.
        clickItem(m, "list_myanbar", 3);
        assertEquals("    حواله داخلی", text(m, "btn_myanbar1"));
        assertTrue(panel.getVisibility() != View.VISIBLE);
        // long press changes the choice
        answerNext(DialogInterface.BUTTON_POSITIVE);
        find(m, "btn_myanbar1").performLongClick();
        // idle() runs the work the long click posted, so the list is open before the pick.
        idle();
        clickItem(m, "list_myanbar", 5);
        assertEquals("    چکها", text(m, "btn_myanbar1"));
        tap(m, "btn_myanbar2");
        clickItem(m, "list_myanbar", 1);
        // Each shortcut's label and button number are stored in db_gar.db, with row id 1 or 2 for
        // the first or second shortcut; button 6 opens act_check and button 2 act_havale.
        assertEquals("[{id=1, nam=    چکها, btn=6}, {id=2, nam=    حواله اینترنتی, btn=2}]",
                localRows("db_gar.db", "select id, nam, btn from tbl_myanbar order by id").toString());
        tap(m, "btn_myanbar1");
        assertEquals("act_check", nextName());
        // a new menu shows the stored choices
        Activity c = next();
        back(c);
        act_mnue1 again = menu();
        assertEquals("    چکها", text(again, "btn_myanbar1"));
        assertEquals("    حواله اینترنتی", text(again, "btn_myanbar2"));
        tap(again, "btn_myanbar2");
        assertEquals("act_havale", nextName());
    }

    @Test
    public void drawerTogglesAndBackOrExitAskFirst() throws Exception {
        act_mnue1 m = login();
        // view() gives the Android view behind the drawer's right panel, so its visibility can be
        // read.
        View right = view(m._drawer._getrightpanel());
        tap(m, "btn_menu");
        assertTrue(m._drawer._getrightopen());
        assertEquals(View.VISIBLE, right.getVisibility());
        tap(m, "btn_menu");
        assertFalse(m._drawer._getrightopen());
        tap(m, "btn_menu");
        // Tapping the dark panel over the menu also shuts the drawer.
        view(m._drawer._mdarkpanel).performClick();
        idle();
        assertFalse(m._drawer._getrightopen());
        // with no account the drawer stays shut and the balances are asked again
        for (Map<String, String> r : server.rows("accounts"))
            r.put("open", "0");
        tap(m, "btn_update");
        waitFor(() -> !busy()); // the progress box of the refresh
        tap(m, "btn_menu");
        assertEquals("حسابی وجود ندارد", ShadowToast.getTextOfLatestToast());
        assertFalse(m._drawer._getrightopen());
        // "accounts" goes nowhere
        clickItem(m, "lv", 0);
        assertNull(nextName());
        // exit and Back ask; only a yes leaves
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        // Item 12 is exit. A queued no keeps the activity running, and the same holds for Back;
        // only a yes finishes it.
        clickItem(m, "lv", 12);
        assertFalse(m.isFinishing());
        answerNext(DialogInterface.BUTTON_NEGATIVE);
        back(m);
        assertFalse(m.isFinishing());
        answerNext(DialogInterface.BUTTON_POSITIVE);
        back(m);
        assertTrue(m.isFinishing());
        // A menu started directly, not through login, is used to show that exit with yes also
        // finishes.
        act_mnue1 m2 = start(act_mnue1.class);
        answerNext(DialogInterface.BUTTON_POSITIVE);
        clickItem(m2, "lv", 12);
        assertTrue(m2.isFinishing());
    }

    /**
     * Every screen that the code starts opens on its layout without an error, reached from where the app starts it
     * (the launcher, registration, login and menu screens open in login()); Back from the menu's screens returns to it.
     */
    @Test
    public void everyScreenTheAppStartsOpensOnItsLayout() {
        act_mnue1 m = login();
        // Each entry is an activity class and its layout, with the drawer position as index. Index
        // 0 is empty because item 0 opens nothing, and the loop starts at 1.
        String[] drawer = {"", "act_gardesh lay_gardesh", "act_sel_par lay_select_par", "act_link_bd lay_link_bd", "act_vam l_vam",
                "act_hav lay_hav", "act_ent lay_ent", "act_check lay_check", "act_darkhast_vam lay_darkhast_vam",
                "act_mnu_emkanat lay_mnu_emkanat", "act_setting lay_setting", "act_help lay_help"};
        for (int i = 1; i < drawer.length; i++) {
            tap(m, "btn_menu");
            clickItem(m, "lv", i);
            Activity a = opens(drawer[i].split(" ")[0], drawer[i].split(" ")[1]);
            // A final copy of the activity for the lambdas below, since a is reassigned further
            // down.
            final Activity f = a;
            if (a instanceof act_gardesh) {
                tap(a, "btn_esh");
                back(opens("act_pdf", "lay_mack_pdf"));
            } else if (a instanceof act_vam) {
                waitFor(() -> ((act_vam) f)._spin_vam.getSize() > 0);
                // The card route returns to a new menu, which is consumed so the next route starts
                // from the loan screen again. The USSD route's Back goes to the deposit form, then
                // back to the menu, and the loop ends there.
                for (String pay : new String[] {"btn_par_kart act_par lay_par", "btn_par_ussd act_par_ussd lay_par_ussd"}) {
                    VamTest.payPanel((act_vam) a);
                    tap(a, pay.split(" ")[0]);
                    Activity p = opens(pay.split(" ")[1], pay.split(" ")[2]);
                    if (p instanceof act_par_ussd) {
                        back(p); // to the deposit form
                        back(opens("act_sel_par", "lay_select_par"));
                        break;
                    }
                    back(p);
                    assertEquals("act_mnue1", nextName());
                    next();
                }
            } else if (a instanceof act_hav) {
                // The remittance rows load over the network; the row tagged 1100001 is the one
                // whose edit button opens a receipt after a yes.
                waitFor(() -> all(f, "btn_edit").size() > 0);
                for (View b : all(a, "btn_edit"))
                    if ("1100001".equals(b.getTag())) {
                        answerNext(DialogInterface.BUTTON_POSITIVE); // see the receipt of the settled remittance
                        b.performClick();
                        idle();
                    }
                back(opens("act_resid", "lay_resid"));
                tap(a, "btn_sabt_new");
                back(opens("act_havale", "lay_havale"));
                // After Back from the new-remittance form the list screen is started again, so a
                // holds that new instance for the Back below.
                a = opens("act_hav", "lay_hav");
            } else if (a instanceof act_ent) {
                tap(a, "btn_sabt_new");
                back(opens("act_enteghal", "lay_enteghal"));
                a = opens("act_ent", "lay_ent");
            }
            // The loan screen was already left through its pay screens, so it is not backed out of
            // again.
            if (!(a instanceof act_vam))
                back(a);
            // Each Back from a drawer screen restarts the menu; taking it here keeps nextName()
            // aligned for the next item.
            m = menu();
        }
        for (String b : new String[] {"btn_clock act_clock lay_clock", "btn_kh act_niko lay_niko_kary",
                "btn_servise act_khadamat lay_khadamat", "btn_nazarsanji act_nazar_sanji lay_nazar_sanji"}) {
            tap(m, b.split(" ")[0]);
            back(opens(b.split(" ")[1], b.split(" ")[2]));
            m = menu();
        }
        // the favourites open from a shortcut only
        tap(m, "btn_myanbar1");
        // Item 0 is first chosen for shortcut 1, and tapping the shortcut again then opens that
        // screen.
        clickItem(m, "list_myanbar", 0);
        tap(m, "btn_myanbar1");
        back(opens("act_emk", "lay_emk"));
        menu();
    }

    // ---------------------------------------------------------------- helpers

    /** The activity that the app started last is of this class, and opens on this layout. */
    private static Activity opens(String name, String layout) {
        // Takes the newest started activity and checks both its class name and its layout.
        assertEquals(name, nextName());
        Activity a = next();
        assertShows(a, layout);
        return a;
    }

    /** Leaves the menu through the clock screen and comes back with Back, as a member would. */
    private act_mnue1 reenter(act_mnue1 m) {
        // Clock and Back restart the menu, as leaving and coming back would.
        tap(m, "btn_clock");
        back(next());
        assertEquals("act_mnue1", nextName());
        return (act_mnue1) next();
    }

    /** The menu that the app started, once its balances are in. */
    private static act_mnue1 menu() {
        assertEquals("act_mnue1", nextName());
        act_mnue1 m = (act_mnue1) next();
        // Returns only after the balances have filled the account list.
        waitFor(() -> m._list_hsb.getSize() > 0);
        return m;
    }

    private static void longClickItem(Activity a, String list, int position) {
        ListView lv = (ListView) find(a, list);
        // The list's listener is called directly with no row view and the position as id. idle()
        // then runs what it posted.
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, position, position);
        idle();
    }

    /** Every named view of the layout is on the activity's screen. */
    private static void assertShows(Activity a, String layout) {
        // getIdentifier gives 0 for a layout name that does not exist.
        int id = a.getResources().getIdentifier(layout, "layout", a.getPackageName());
        assertTrue("no layout " + layout, id != 0);
        try (XmlResourceParser p = a.getResources().getLayout(id)) {
            int names = 0;
            for (int e = p.next(); e != XmlResourceParser.END_DOCUMENT; e = p.next()) {
                // Only android:tag attributes count as names; all() looks the views up on the
                // activity by those tags.
                String tag = e == XmlResourceParser.START_TAG ? p.getAttributeValue("http://schemas.android.com/apk/res/android", "tag") : null;
                if (tag != null) {
                    names++;
                    assertFalse(a.getLocalClassName() + " lacks " + tag + " of " + layout, all(a, tag).isEmpty());
                }
            }
            // Requiring at least one tag keeps a layout with no tags from passing with nothing
            // checked.
            assertTrue(names > 0);
        } catch (Exception e) {
            // Parser and resource exceptions become failures; a failed assertFalse is an Error,
            // not an Exception, so it passes through unwrapped.
            throw new AssertionError(e);
        }
    }

    /** Σ credits − Σ debits of the account in the fund's ledger, as the menu formats it. */
    private String balance(String account) {
        long b = 0;
        for (Map<String, String> r : server.rows("ledger"))
            if (r.get("account_no").equals(account))
                b += ("2".equals(r.get("bdbs")) ? 1 : -1) * Long.parseLong(r.get("amount"));
        return String.format(java.util.Locale.US, "%,d", b);
    }
}
