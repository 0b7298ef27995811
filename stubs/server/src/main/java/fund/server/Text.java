// Stand-in for the fund's web service: field decoding, dates, digits and small text helpers.
package fund.server;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Locale;

final class Text {
    private Text() {
    }

    static final String PLAIN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    static final String CODED = "*F-05c1h4ekiwzdj+Qab._23g7GJLBMOKHSTPNUVCfpW6X8Y9DARZItrovxnEyq/s";

    /** Reverses the app's field coding: swap back through the table, Base64-decode, read UTF-8. */
    static String decode(String coded) {
        if (coded == null) return "";
        StringBuilder b = new StringBuilder();
        for (char c : coded.toCharArray()) {
            if (Character.isWhitespace(c)) continue;
            int i = CODED.indexOf(c);
            b.append(i >= 0 ? PLAIN.charAt(i) : c);
        }
        if (b.length() == 0) return "";
        try {
            return new String(Base64.getDecoder().decode(b.toString()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            FundServer.log("[fund-server] undecodable field: " + coded);
            return "";
        }
    }

    /** Persian and Arabic-Indic digits to ASCII, trimmed. */
    static String digits(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') c = (char) ('0' + c - '\u06F0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            b.append(c);
        }
        return b.toString().trim();
    }

    static boolean allDigits(String s) {
        return !s.isEmpty() && s.chars().allMatch(c -> c >= '0' && c <= '9');
    }

    /** A whole number from its text ("13626", "13626.0", Persian digits), or null. */
    static Long whole(String s) {
        s = digits(s);
        if (s.isEmpty()) return null;
        try {
            if (allDigits(s)) return Long.parseLong(s);
            double d = Double.parseDouble(s);
            if (d == Math.rint(d) && !Double.isInfinite(d)) return (long) d;
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    /** A member or record number as plain digits ("" when not a number). */
    static String key(String s) {
        Long n = whole(s);
        return n == null ? "" : Long.toString(n);
    }

    /** A date given as yyyy/mm/dd, yyyy/m/d or yyyymmdd, as 8 digits yyyymmdd ("" when unreadable). */
    static String ymd(String date) {
        String s = digits(date);
        String[] p = s.split("/");
        if (p.length == 3 && allDigits(p[0]) && allDigits(p[1]) && allDigits(p[2])) {
            return String.format(Locale.ROOT, "%04d%02d%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        }
        return s.length() == 8 && allDigits(s) ? s : "";
    }

    /** Today's Jalali date in this machine's zone (the app's, which runs here too), yyyy/mm/dd. */
    static String today() {
        ZonedDateTime t = ZonedDateTime.now();
        int[] j = jalali(t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        return String.format(Locale.ROOT, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    /** The time now in this machine's zone, HH:mm:ss. */
    static String now() {
        ZonedDateTime t = ZonedDateTime.now();
        return String.format(Locale.ROOT, "%02d:%02d:%02d", t.getHour(), t.getMinute(), t.getSecond());
    }

    /** Gregorian to Jalali (the 33-year arithmetic cycle). */
    static int[] jalali(int gy, int gm, int gd) {
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) days / 31 : 7 + (int) (days - 186) / 30;
        int jd = days < 186 ? 1 + (int) days % 31 : 1 + (int) (days - 186) % 30;
        return new int[] {(int) jy, jm, jd};
    }

    /** Luhn check of a card number. */
    static boolean luhn(String card) {
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Amount with thousands separators, e.g. 1,500,000. */
    static String grouped(long n) {
        return String.format(Locale.ROOT, "%,d", n);
    }

    static String xml(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&apos;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }
}
