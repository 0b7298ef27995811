package Ixderio.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member's loans (act_vam): statement, instalments paid, and paying the next instalment by card. */
public class VamTest extends AppTest {
    /**
     * Seed data: member 13626's loan 2000284 (check value 104 mod 99 = 5, under 10) of 45 instalments of 100,000,
     * 44 of them paid: its statement has 45 rows.
     */
    static String loanOf45Instalments() {
        StringBuilder b = new StringBuilder("[accounts]\naccount_no|member_no|open\n2000284|13626|1\n"
                + "[loans]\naccount_no|member_no|instalment|count|total|start_date\n2000284|13626|100000|45|4500000|1402/01/01\n"
                + "[ledger]\nid|account_no|date|time|bdbs|amount|sharh\n|2000284|1402/01/01|09:00:00|1|4500000|پرداخت وام\n");
        for (int k = 1; k <= 44; k++)
            b.append(String.format("|2000284|%d/%02d/01|09:00:00|2|100000|دریافت قسط %d%n", 1402 + k / 12, k % 12 + 1, k));
        return b.toString();
    }

    /** The loan screen, reached from the menu's drawer, showing the first loan's statement. */
    static act_vam openLoans(act_mnue1 m, int loans) {
        clickItem(m, "lv", 4); // وام ها
        assertEquals("act_vam", nextName());
        act_vam v = (act_vam) next();
        if (loans > 0)
            waitFor(() -> act_vam.mostCurrent._spin_vam.getSize() == loans && !text(v, "lbl_kol").isEmpty());
        else
            waitFor(() -> !busy()); // the progress of the (empty) answers
        return v;
    }

    /** Picks another loan in the spinner and waits for its statement and its count of instalments. */
    static void pickLoan(act_vam v, int index, String count) {
        ((Spinner) find(v, "spin_vam")).setSelection(index);
        waitFor(() -> count.equals(text(v, "lbl_kol")));
    }

    /** Opens the pay panel of the chosen loan (its next instalment asked of the fund). */
    static void payPanel(act_vam v) {
        tap(v, "btn_par");
        waitFor(() -> find(v, "panel_par").getVisibility() == View.VISIBLE);
    }

    @Test
    public void statementShowsTheDebtLeftAndTheInstalmentsPaid() throws Exception {
        serveWith(loanOf45Instalments());
        act_vam v = openLoans(login(), 3);
        assertEquals(List.of("2000123", "2000284", "2000456"),
                List.of(act_vam.mostCurrent._spin_vam.GetItem(0), act_vam.mostCurrent._spin_vam.GetItem(1),
                        act_vam.mostCurrent._spin_vam.GetItem(2)));
        // 2000123: paid out 24,000,000, then 7 instalments of 1,000,000, in the fund's order
        List<String> left = texts(v, "lbl_mande");
        assertEquals(8, left.size());
        assertEquals("پرداخت وام", texts(v, "lbl_bdbs").get(0));
        assertEquals("24,000,000", left.get(0));
        assertEquals("دریافت قسط", texts(v, "lbl_bdbs").get(7));
        assertEquals("17,000,000", left.get(7));
        assertEquals("7", text(v, "lbl_par"));
        assertEquals("24", text(v, "lbl_kol"));
        // 2000284: 45 rows, the last 40 shown (not 41)
        pickLoan(v, 1, "45");
        assertEquals(40, all(v, "lbl_mande").size());
        assertEquals("100,000", texts(v, "lbl_mande").get(39));
        assertEquals("44", text(v, "lbl_par"));
        // 2000456 is paid off: the screen says so
        answerNext(DialogInterface.BUTTON_POSITIVE);
        pickLoan(v, 2, "3");
        assertEquals("0", texts(v, "lbl_mande").get(3));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(" اقساط این وام تمام شده است ", messageText(d));
    }

    @Test
    public void nextInstalmentIsPaidByCard() {
        act_vam v = openLoans(login(), 2);
        payPanel(v);
        assertEquals("1000000", act_vam._mablagh_ghest);
        // card gateway: act_par loads the card page of the loan (its deposit id) and the instalment
        // (by internal transfer: EnteghalTest; by USSD: ParUssdTest)
        tap(v, "btn_par_kart");
        String link = "http://www.card-gateway.example/card-payment.php?shen=200012348&mab=1000000&mob=09121112233&nam="
                + ParTest.MEMBER_NAME;
        assertEquals("act_par", nextName());
        Activity p = next();
        assertEquals(link, shadowOf((WebView) find(p, "w")).getLastLoadedUrl());
    }

    @Test
    public void aMemberWithoutLoansHasNothingToPay() {
        for (Map<String, String> r : server.rows("loans"))
            r.put("member_no", "24092");
        act_vam v = openLoans(login(), 0);
        assertEquals(View.VISIBLE, find(v, "lbl_disc_vam").getVisibility());
        tap(v, "btn_par");
        assertEquals(" وامی جهت پرداخت وجود ندارد ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, find(v, "panel_par").getVisibility());
    }
}
