package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;

/** The charity screen (act_niko): paying from an account opens the internal transfer to the charity fund. */
public class NikoTest extends AppTest {
    @Test
    public void payFromAnAccountOpensTheTransferToTheCharityPrefilled() {
        act_mnue1 m = login();
        tap(m, "btn_kh");
        assertEquals("act_niko", nextName());
        Activity n = next();
        tap(n, "rb_fet");
        assertFalse(((RadioButton) find(n, "rb_sa")).isChecked());
        tap(n, "btn_ent_dakh");
        assertEquals("act_enteghal", nextName());
        Activity e = next();
        assertEquals("6000048", text(e, "txt_hsb2"));
        assertEquals("فطریه", text(e, "txt_desc"));
        assertEquals("صندوقهای صدقات خیریه آقاامام زمان عج", text(e, "txt_nam"));
        // the fund holds that account: the charity's current account
        assertEquals("1000", row(server.rows("accounts"), "account_no", "6000048").get("member_no"));
    }
}
