package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {
    @Test
    public void freshInstallRegistersAMemberThenOpensLogin() {
        main m = start(main.class);
        type(m, "txt_number", "09121112233");
        tap(m, "btn_send");
        // The next screen opens only once the reply to btn_send has come, so the test polls until
        // nextName is set before asserting which screen it is.
        waitFor(() -> nextName() != null);
        assertEquals("ac_m", nextName());
        android.app.Activity r = next();
        // The code is the one the server recorded for this mobile, so the test passes whatever
        // code was issued.
        type(r, "txt_in_code", server.lastCode("09121112233"));
        type(r, "txt_user", "13626");
        tap(r, "btn_send_cod");
        waitFor(() -> nextName() != null);
        assertEquals("act_1", nextName());
        next();
        // the member is stored with the name and password the fund sent
        List<Map<String, String>> p = localRows("temp.db", "select pnumber, u, p, nam, mob, bug from tbl_person");
        assertEquals(1, p.size());
        assertEquals("{pnumber=13626, u=13626, p=1234, nam=علی محمدی, mob=09121112233, bug=0}", p.get(0).toString());
        // the stored member opens the login screen from now on
        start(main.class);
        assertEquals("act_1", nextName());
        assertTrue(act_1.mostCurrent != null);
    }

    @Test
    public void emptyFieldsUnknownMobileAndWrongCodeAreRefused() {
        main m = start(main.class);
        tap(m, "btn_send");
        assertEquals("شماره تلفن همراه را وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(m, "txt_number", "09129999999");
        tap(m, "btn_send");
        waitFor(() -> "این شماره همراه برای هیچ عضوی ثبت نشده است".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextName());
        type(m, "txt_number", "09121112233");
        tap(m, "btn_send");
        waitFor(() -> nextName() != null);
        android.app.Activity r = next();
        String code = server.lastCode("09121112233");
        tap(r, "btn_send_cod");
        assertEquals("کد تایید و شماره عضویت را وارد نمایید", text(r, "lbl_state"));
        // Chooses a code that cannot match the issued one: 11111, or 22222 when 11111 was the
        // issued code.
        type(r, "txt_in_code", code.equals("11111") ? "22222" : "11111");
        type(r, "txt_user", "13626");
        tap(r, "btn_send_cod");
        // The refusal text comes with the reply, so the test waits for its prefix and then checks
        // the whole text.
        waitFor(() -> text(r, "lbl_state").startsWith("کد تایید یا"));
        assertEquals("کد تایید یا شماره عضویت صحیح نمی باشد", text(r, "lbl_state"));
        assertNull(nextName());
        // A refused code must store no member at all.
        assertTrue(localRows("temp.db", "select * from tbl_person").isEmpty());
    }

    @Test
    public void addUserFromTheLoginScreenRegistersASecondMember() {
        act_1 a = register("13626", "09121112233");
        tap(a, "btn_insert_user");
        assertEquals("main", nextName());
        main m = (main) next();
        // the launcher shows registration although a member is stored
        assertNull(nextName());
        type(m, "txt_number", "09122223344");
        tap(m, "btn_send");
        waitFor(() -> nextName() != null);
        android.app.Activity r = next();
        type(r, "txt_in_code", server.lastCode("09122223344"));
        type(r, "txt_user", "24092");
        tap(r, "btn_send_cod");
        waitFor(() -> nextName() != null);
        assertEquals("act_1", nextName());
        next();
        List<Map<String, String>> p = localRows("temp.db", "select pnumber, nam from tbl_person order by ID");
        // The order by ID puts the first registered member first, which the expected string relies
        // on.
        assertEquals("[{pnumber=13626, nam=علی محمدی}, {pnumber=24092, nam=مریم احمدی}]", p.toString());
        // and the launcher opens the login screen again
        start(main.class);
        assertEquals("act_1", nextName());
    }
}
