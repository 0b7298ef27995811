package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void freshInstallRegistersAMemberThenOpensLogin() {
        main m = start(main.class);
        type(m, "txt_number", "09121112233");
        tap(m, "btn_send");
        waitFor(() -> nextName() != null);
        assertEquals("ac_m", nextName());
        android.app.Activity r = next();
        type(r, "txt_in_code", server.lastCode("09121112233"));
        type(r, "txt_user", "13626");
        tap(r, "btn_send_cod");
        waitFor(() -> nextName() != null);
        assertEquals("act_1", nextName());
        next();
        // the stored member opens the login screen from now on
        start(main.class);
        assertEquals("act_1", nextName());
        assertTrue(act_1.mostCurrent != null);
    }
}
