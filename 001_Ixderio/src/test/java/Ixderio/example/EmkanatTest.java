/*
 * Checks two login settings saved from the features screen. The remembered member number is stored
 * in tbl_log of bank.db and filled in on the next start. Fingerprint login is stored in tbl_config
 * of db_gar.db and then driven through Robolectric's shadow fingerprint manager. A restart clears
 * main.mostCurrent and starts main again, and the launcher hands on to act_1.
 */
package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

/** act_mnu_emkanat, the features screen, and the login settings act_1 takes from it. */
public class EmkanatTest extends AppTest {
    @Test
    public void rememberedUserIsFilledInAtLogin() {
        Activity f = openFeatures(login());
        assertFalse(((CheckBox) find(f, "ch_login")).isChecked());
        assertEquals("13626", text(f, "txt_pnumber"));
        tap(f, "ch_login");
        // With the box ticked, an empty number is refused with a toast, and the stored row stays
        // at type_login 0 with an empty u.
        type(f, "txt_pnumber", "");
        tap(f, "btn_save_user");
        assertEquals("نام کاربری را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals("[{type_login=0, u=}]", localRows("bank.db", "select type_login, u from tbl_log").toString());
        type(f, "txt_pnumber", "13626");
        tap(f, "btn_save_user");
        assertEquals("تنظیمات ورود ذخیره شد", ShadowToast.getTextOfLatestToast());
        // Once a number is saved with the box ticked, type_login becomes 2 and u holds the number.
        assertEquals("[{type_login=2, u=13626}]", localRows("bank.db", "select type_login, u from tbl_log").toString());
        // the next start of the app fills the user in; the keypad types the password
        act_1 a = restart();
        assertEquals("13626", text(a, "txt_user"));
        // Each keypad button is named btn plus its digit, and the password field shows one star
        // per digit.
        for (char c : "1234".toCharArray())
            tap(a, "btn" + c);
        assertEquals("****", text(a, "txt_pass"));
        tap(a, "btn_login");
        waitFor(() -> nextName() != null);
        assertEquals("act_mnue1", nextName());
    }

    @Test
    public void fingerprintLogsInOnceEnabled() {
        quietMenu();
        act_1 a = register("13626", "09121112233");
        // Before the setting is enabled, the fingerprint icon only shows a toast.
        tap(a, "img_finger_print");
        assertEquals("حسگر اثر انگشت را از طریق منوی امکانات فعال نمایید", ShadowToast.getTextOfLatestToast());
        Activity f = openFeatures(logIn(a, "13626", "1234"));
        assertFalse(((CheckBox) find(f, "ch_finger")).isChecked());
        tap(f, "ch_finger");
        assertEquals("ورود با اثر انگشت فعال شد", ShadowToast.getTextOfLatestToast());
        assertEquals("[{active_finger=1, user=13626}]", localRows("db_gar.db", "select active_finger, user from tbl_config").toString());
        // a phone with one enrolled finger
        FingerprintManager fm = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(fm);
        // The sensor is set up only after enabling, so the restart sees hardware with one enrolled
        // fingerprint.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        a = restart();
        tap(a, "img_finger_print");
        assertEquals("انگشت خود را روی حسگر قرار دهید", ShadowToast.getTextOfLatestToast());
        // A failed read shows an error toast and keeps the screen. The later success fills in the
        // user from tbl_config and logs in.
        sensor.authenticationFails();
        idle();
        assertEquals("خطا: اثر انگشت شناسایی نشد", ShadowToast.getTextOfLatestToast());
        sensor.authenticationSucceeds();
        idle();
        assertEquals("13626", text(a, "txt_user"));
        waitFor(() -> nextName() != null);
        assertEquals("act_mnue1", nextName());
        // The logged-in number is kept in the static _pnumber_kol of act_1.
        assertEquals(13626, act_1._pnumber_kol);
    }

    /** Opens the features screen from the menu's drawer. */
    private static Activity openFeatures(act_mnue1 m) {
        tap(m, "btn_menu");
        tapItem(m, "lv", "emk");
        assertEquals("act_mnu_emkanat", nextName());
        return next();
    }

    /** Starts the app again; the launcher opens the login screen. */
    private static act_1 restart() {
        main.mostCurrent = null;
        start(main.class);
        assertEquals("act_1", nextName());
        return (act_1) next();
    }
}
