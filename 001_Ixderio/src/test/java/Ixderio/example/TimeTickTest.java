package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The service time_tick: a notification once the fund settles a confirmed request; the menu removes it. */
public class TimeTickTest extends AppTest {
    @Test
    public void aSettledRequestIsNotifiedAndTheMenuRemovesTheNotice() {
        login();
        ShadowNotificationManager notes = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        // act_havale, once the fund accepted the code, sets the counter and starts the service
        localExec("hsb.db", "UPDATE tbl_elan set elan_hav = 20");
        Robolectric.buildService(time_tick.class).create().startCommand(0, 1);
        time_tick._ht_hav._success = false;
        tick();
        waitFor(() -> time_tick._ht_hav._success);
        // the latest remittance, 1100003, is under review: nothing to say yet
        assertNull(notes.getNotification(1));
        assertEquals("[{elan_hav=19}]", localRows("hsb.db", "select elan_hav from tbl_elan").toString());
        server.settle("remittance", "1100003", "1");
        tick();
        waitFor(() -> notes.getNotification(1) != null);
        Notification n = notes.getNotification(1);
        assertEquals("حواله اینترنتی", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("حواله اینترنتی شما به مبلغ 1000000 ریال با موفقیت انجام شد", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("[{elan_hav=0}]", localRows("hsb.db", "select elan_hav from tbl_elan").toString());
        // tapping it opens the menu, which removes it
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(act_mnue1.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(act_mnue1.class, open).setup();
        idle();
        assertNull(notes.getNotification(1));
        // act_par_ussd's counter: a failed USSD deposit is told as well (30 = done, 1 = failed on that list)
        row(server.rows("ussd_requests"), "id", "1400002").put("state", "pending");
        localExec("temp.db", "UPDATE tbl_elan set elan_ussd = 5");
        server.settle("ussd", "1400002", "failed");
        tick();
        waitFor(() -> notes.getNotification(1) != null);
        assertEquals("واریز 1000000 ریال از طریق USSD انجام نشد",
                notes.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // both counters at 0: the service stops itself
        tick();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(time_tick.class.getName(), stopped.getComponent().getClassName());
    }

    /** The service's timer fires every 30 s. */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }
}
