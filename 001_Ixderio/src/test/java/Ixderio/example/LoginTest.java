/*
 * Drives the login screen act_1 under Robolectric against the test server, with members set up
 * through register(). Tests type on the on-screen keypad, tap views by name and then read the
 * outcome from four places: the latest toast or dialog, the next activity name the app started,
 * the fund's server rows and the phone's temp.db. Failed logins are counted in the bug column of
 * tbl_person for each member. Modal message boxes are answered either by queuing one answer with
 * answerNext before the tap or, for several, by the background poller answerMessages.
 */
package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** act_1, the login screen. */
public class LoginTest extends AppTest {
    /**
     * Toast text shown for a refused user name or password; the tests compare it exactly.
     */
    private static final String WRONG = "نام کاربری و یا کلمه عبور اشتباه است";

    /**
     * The first tap, with both fields empty, is refused by the app itself. Then a six-digit user
     * and a five-digit password are typed, and one backspace each leaves the registered 13626 and
     * a four-character password shown masked.
     */
    @Test
    public void keypadWithBackspaceLogsIn() {
        act_1 a = register("13626", "09121112233");
        tap(a, "btn_login");
        assertEquals("نام کاربری و کلمه عبور را بصورت کامل وارد نمایید", ShadowToast.getTextOfLatestToast());
        keypad(a, "136266", "12349");
        tap(a, "txt_user");
        tap(a, "btn_end");
        tap(a, "txt_pass");
        tap(a, "btn_end");
        assertEquals("13626", text(a, "txt_user"));
        assertEquals("****", text(a, "txt_pass"));
        tap(a, "btn_login");
        waitFor(() -> nextName() != null);
        assertEquals("act_mnue1", nextName());
        // The logged-in member number is kept in a static field of act_1 for the screens opened
        // afterwards.
        assertEquals(13626, act_1._pnumber_kol);
        // A successful login stamps the member's last login date at the fund.
        assertFalse(member("13626").get("last_login_date").isEmpty());
    }

    @Test
    public void wrongPasswordsCountForTheUserAndTheNextTryDeletesIt() {
        act_1 a = register("13626", "09121112233");
        keypad(a, "13626", "");
        for (int n = 1; n <= 4; n++) {
            password(a, "111" + n);
            tap(a, "btn_login");
            assertEquals(WRONG, ShadowToast.getTextOfLatestToast());
            // The counter rises by one for each refused try: 1, 2, 3, 4.
            assertEquals(Integer.toString(n), bug("13626"));
        }
        assertNull(nextName());
        // four failures are counted: the next try, even with the right password, deletes the user here and at the fund
        password(a, "1234");
        // The deactivation box is modal, so its answer is queued before the tap that shows it.
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "btn_login");
        waitFor(() -> nextName() != null);
        assertEquals("کاربری شما غیر فعال گردید , لطفا به صندوق قرض الحسنه مراجعه نمایید",
                messageText((android.app.AlertDialog) ShadowDialog.getLatestDialog()));
        // Deleting the user empties the phone's person table and marks the member inactive on the
        // server's members table.
        assertTrue(localRows("temp.db", "select * from tbl_person").isEmpty());
        assertEquals("0", member("13626").get("active"));
        assertEquals("main", nextName());
        next();
        // After the launcher screen, no further screen is started.
        assertNull(nextName()); // registration again
    }

    /** act_1:865: a failure the fund reports counted for row ID = 1, not for the member who tried. */
    @Test
    public void aFailureOfTheSecondMemberCountsForTheSecond() {
        register("13626", "09121112233");
        act_1 a = register("24092", "09122223344");
        member("24092").put("password", "5555"); // changed at the fund: the stored password no longer logs in
        keypad(a, "24092", "4321");
        tap(a, "btn_login");
        waitFor(() -> WRONG.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextName());
        // The refused try of 24092 raises only that member's counter, and 13626 keeps 0.
        assertEquals("1", bug("24092"));
        assertEquals("0", bug("13626"));
    }

    @Test
    public void savedUsersListFillsTheUser() {
        register("13626", "09121112233");
        act_1 a = register("24092", "09122223344");
        // The saved-users panel starts hidden; it shows on the list icon and hides on btn_exit or
        // when a user is picked.
        View panel = find(a, "pan_list_pnumber");
        tap(a, "img_list_pnumber");
        assertTrue(panel.getVisibility() == View.VISIBLE);
        // One row for each registered member; row 1 holds the second member's number and name.
        assertEquals(2, ((ListView) find(a, "list_pnumber")).getAdapter().getCount());
        assertTrue(item(a, "list_pnumber", 1).contains("24092"));
        assertTrue(item(a, "list_pnumber", 1).contains("مریم احمدی"));
        tap(a, "btn_exit");
        assertFalse(panel.getVisibility() == View.VISIBLE);
        tap(a, "img_list_pnumber");
        tapItem(a, "list_pnumber", "24092");
        assertFalse(panel.getVisibility() == View.VISIBLE);
        assertEquals("24092", text(a, "txt_user"));
        // the keypad now types the password
        for (char c : "4321".toCharArray())
            tap(a, "btn" + c);
        assertEquals("****", text(a, "txt_pass"));
        tap(a, "btn_login");
        waitFor(() -> nextName() != null);
        assertEquals("act_mnue1", nextName());
        assertEquals(24092, act_1._pnumber_kol);
    }

    /**
     * Contact Us is refused while the user field is empty and starts nothing. With a user typed,
     * it stores that number in main._type_contact and opens the settings screen, and Back from
     * there returns to login.
     */
    @Test
    public void contactUsNeedsTheUserAndReturnsToLogin() {
        act_1 a = register("13626", "09121112233");
        answerNext(DialogInterface.BUTTON_POSITIVE);
        tap(a, "img_contact_us");
        assertEquals("جهت ورود به تماس با ما لطفا نام کاربری خود را وارد نمایید",
                messageText((android.app.AlertDialog) ShadowDialog.getLatestDialog()));
        assertNull(nextName());
        keypad(a, "13626", "");
        tap(a, "img_contact_us");
        assertEquals(13626, main._type_contact);
        assertEquals("act_setting", nextName());
        back(next());
        assertEquals("act_1", nextName());
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // A latest_code of 2 at the server is taken as a newer version, so the app offers a
        // download and then asks for the apk to be installed.
        server.rows("app_version").get(0).put("latest_code", "2");
        // The poller starts before register() so both boxes raised during start-up get answered.
        List<String> messages = answerMessages(2);
        register("13626", "09121112233");
        java.io.File apk = new java.io.File(Environment.getExternalStorageDirectory(), "Ixderio13.apk");
        waitFor(() -> messages.size() == 2);
        assertTrue(messages.get(0).contains("نسخه جدید برنامه موجود است"));
        assertTrue(messages.get(1).contains("Ixderio13.apk را نصب نمایید"));
        // A non-empty file means the download was written to external storage.
        assertTrue(apk.length() > 0);
    }

    @Test
    public void otherwiseTheVersionCheckGivesTheMenuFooter() {
        String footer = "صندوق آزمون - تلفن 02100000000";
        server.rows("app_version").get(0).put("footer", footer);
        // quietMenu is set up before the login so the menu shows no message box of its own, and
        // the shownMessage check below holds.
        quietMenu();
        act_1 a = register("13626", "09121112233");
        // With no newer version, the version check only stores the server's footer in a static
        // field of the menu, which the menu then shows.
        waitFor(() -> footer.equals(act_mnue1._matn_fotter));
        assertNull(shownMessage());
        assertEquals(footer, text(logIn(a, "13626", "1234"), "lbl_footer"));
    }

    private Map<String, String> member(String no) {
        // Looks up the server's member row by member number.
        return row(server.rows("members"), "member_no", no);
    }

    private static String bug(String pnumber) {
        // Reads the failure counter of the first phone row for that member; with no row, get(0)
        // throws.
        return localRows("temp.db", "select bug from tbl_person where pnumber = ?", pnumber).get(0).get("bug");
    }

    /** Clears the password with backspace and types a new one. */
    private static void password(act_1 a, String pass) {
        tap(a, "txt_pass");
        // Backspace repeats until the field is empty, so any earlier password is cleared whatever
        // its length.
        while (text(a, "txt_pass").length() > 0)
            tap(a, "btn_end");
        for (char c : pass.toCharArray())
            tap(a, "btn" + c);
    }

    /** Answers the next modal message boxes with their first button, keeping their texts. */
    private static List<String> answerMessages(int count) {
        // Synchronized because rows are added on the main looper while the test thread reads the
        // list.
        List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        Thread t = new Thread(() -> {
            android.app.AlertDialog last = null;
            int answered = 0;
            long end = System.currentTimeMillis() + 30000;
            // Polls every 20 ms and stops after count boxes or 30 seconds, whichever comes first.
            while (answered < count && System.currentTimeMillis() < end) {
                android.app.AlertDialog d = shownMessage();
                // Comparing with the last box answered keeps a box still on screen from being
                // counted twice; answered rises at once, before the posted click runs.
                if (d != null && d != last) {
                    last = d;
                    answered++;
                    // The text is read and the button clicked on the main looper, where the
                    // dialog's views belong.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        seen.add(messageText(d));
                        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    });
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // A daemon thread does not keep the JVM alive if the boxes never come.
        t.setDaemon(true);
        t.start();
        // Returns at once, and the caller waits for the list to fill.
        return seen;
    }
}
