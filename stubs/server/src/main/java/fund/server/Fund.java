// Stand-in for the fund's web service: its data set and every answer it computes from it.
package fund.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class Fund {
    static final Set<String> ENDPOINTS = Set.of("5067get_mande.php", "gar_number_sms.php", "gar_hav.php", "gar_ent.php",
            "gar.php", "gar_check.php", "gar_vam.php", "gar_dargah_ham.php", "gar_dargah.php", "ussd.php");
    static final String REMITTANCE_SMS = "کد تایید حواله اینترنتی ";

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, List<String>> columns = new LinkedHashMap<>();
    /** Each SMS "sent": member, mobile, sender, code, text. */
    private final List<String[]> sms = new ArrayList<>();
    private final Random random = new Random();

    // ---------------------------------------------------------------- data

    void load(BufferedReader in) throws IOException {
        String table = null;
        List<String> cols = null;
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                table = line.substring(1, line.indexOf(']')).trim();
                cols = null;
                continue;
            }
            String[] f = line.split("\\|", -1);
            if (cols == null) {
                cols = Arrays.asList(f);
                columns.put(table, cols);
                rowsOf(table);
                continue;
            }
            Map<String, String> r = new LinkedHashMap<>();
            for (int i = 0; i < cols.size(); i++) r.put(cols.get(i), i < f.length ? f[i].trim() : "");
            if (r.containsKey("id") && r.get("id").isEmpty()) r.put("id", Long.toString(nextId(table)));
            rowsOf(table).add(r);
        }
    }

    List<Map<String, String>> rowsOf(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Adds a row to a table: every column of the table "" and then the given name/value pairs. */
    private Map<String, String> insert(String table, String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String c : columns.getOrDefault(table, List.of())) r.put(c, "");
        for (int i = 0; i + 1 < kv.length; i += 2) r.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        rowsOf(table).add(r);
        return r;
    }

    private long nextId(String table) {
        long max = switch (table) {
            case "remittances" -> 1100000;
            case "transfers" -> 1200000;
            case "gateway_reports" -> 1300000;
            case "ussd_requests" -> 1400000;
            default -> 0;
        };
        for (Map<String, String> r : rowsOf(table)) {
            Long n = Text.whole(r.get("id"));
            if (n != null && n > max) max = n;
        }
        return max + 1;
    }

    private List<Map<String, String>> where(String table, Predicate<Map<String, String>> p) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rowsOf(table)) if (p.test(r)) out.add(r);
        return out;
    }

    private Map<String, String> first(String table, String col, String value) {
        for (Map<String, String> r : rowsOf(table)) if (value.equals(r.get(col))) return r;
        return null;
    }

    private Map<String, String> member(String no) {
        String k = Text.key(no);
        return k.isEmpty() ? null : first("members", "member_no", k);
    }

    private static boolean active(Map<String, String> m) {
        return m != null && "1".equals(m.get("active"));
    }

    private Map<String, String> account(String no) {
        Map<String, String> a = first("accounts", "account_no", Text.digits(no));
        return a != null && "1".equals(a.get("open")) ? a : null;
    }

    /** The member's own open account of type 4 or 6, or null. */
    private Map<String, String> ownDeposit(Map<String, String> m, String no) {
        Map<String, String> a = account(no);
        return a != null && a.get("member_no").equals(m.get("member_no")) && deposit(a) ? a : null;
    }

    /** A savings (4) or current (6) account. */
    private static boolean deposit(Map<String, String> a) {
        String n = a.get("account_no");
        return n.startsWith("4") || n.startsWith("6");
    }

    private long balance(String account) {
        long b = 0;
        for (Map<String, String> r : rowsOf("ledger")) {
            if (!account.equals(r.get("account_no"))) continue;
            long a = amount(r.get("amount"));
            b += "2".equals(r.get("bdbs")) ? a : -a;
        }
        return b;
    }

    private static long amount(String s) {
        Long n = Text.whole(s);
        return n == null ? 0 : n;
    }

    private void ledger(String account, String bdbs, long amount, String sharh) {
        insert("ledger", "id", Long.toString(nextId("ledger")), "account_no", account, "date", Text.today(),
                "time", Text.now(), "bdbs", bdbs, "amount", Long.toString(amount), "sharh", sharh);
    }

    private static String slashed(String ymd) {
        return ymd.substring(0, 4) + "/" + ymd.substring(4, 6) + "/" + ymd.substring(6, 8);
    }

    private static boolean live(String status) {
        return "0".equals(status) || "5".equals(status) || "1".equals(status);
    }

    private long remaining(String table, String limitColumn, Map<String, String> m, String ymd) {
        long used = 0;
        for (Map<String, String> r : rowsOf(table)) {
            if (r.get("member_no").equals(m.get("member_no")) && Text.ymd(r.get("date")).equals(ymd) && live(r.get("status"))) {
                used += amount(r.get("amount"));
            }
        }
        return Math.max(0, amount(m.get(limitColumn)) - used);
    }

    /** A remittance or transfer by its 7-digit record id, or the newest with that 6-digit client code. */
    private Map<String, String> record(String table, String id) {
        if (id.isEmpty()) return null;
        if (id.length() >= 7) return first(table, "id", id);
        Map<String, String> found = null;
        for (Map<String, String> r : rowsOf(table)) if (id.equals(r.get("client_ref"))) found = r;
        return found;
    }

    private String code5() {
        return Integer.toString(10000 + random.nextInt(90000));
    }

    private static String lastTen(String mobile) {
        String d = Text.digits(mobile).replaceAll("[^0-9]", "");
        return d.length() < 10 ? "" : d.substring(d.length() - 10);
    }

    // ---------------------------------------------------------------- SMS

    private String sender() {
        List<Map<String, String>> s = rowsOf("sms_senders");
        if (s.isEmpty()) return "";
        String all = s.get(0).get("start_char") + s.get(0).get("number");
        return all.length() > 2 ? all.substring(2) : all;
    }

    private void sendSms(Map<String, String> m, String code, String text) {
        String[] s = {m.get("member_no"), m.get("mobile"), sender(), code, text};
        sms.add(s);
        FundServer.log(logLine(s));
    }

    private static String logLine(String[] s) {
        return "SMS member=" + s[0] + " mobile=" + s[1] + " sender=" + s[2] + " code=" + s[3] + " text=" + s[4].replace("\n", "\\n");
    }

    /** Every SMS log line so far. */
    synchronized List<String> smsLog() {
        List<String> out = new ArrayList<>();
        for (String[] s : sms) out.add(logLine(s));
        return out;
    }

    private void remittanceSms(Map<String, String> m, Map<String, String> r) {
        String code = r.get("sms_code");
        sendSms(m, code, REMITTANCE_SMS + code + "\nمبلغ " + Text.grouped(amount(r.get("amount"))) + " ریال");
    }

    /** The newest SMS sent to that mobile: its code (index 3) or its text (index 4); null if none. */
    synchronized String lastSms(String mobile, int part) {
        String k = lastTen(mobile);
        for (int i = sms.size() - 1; i >= 0; i--) {
            if (!k.isEmpty() && k.equals(lastTen(sms.get(i)[1]))) return sms.get(i)[part];
        }
        return null;
    }

    // ---------------------------------------------------------------- SOAP

    /** The answer to a SOAP method, or null for an unknown method. */
    synchronized String soap(String method, Map<String, String> f) {
        return switch (method) {
            case "check_version" -> checkVersion(f);
            case "check_pas" -> checkPas(f);
            case "del_person" -> delPerson(f);
            case "bar_elan" -> message("elan", null);
            case "matn_tf" -> {
                Map<String, String> m = member(p(f, "pn"));
                yield m == null ? "" : m.get("name");
            }
            case "get_pm" -> message(p(f, "type_pm"), Text.whole(p(f, "ver_app")));
            case "edit_hsb_def" -> editDefault(f);
            case "get_mande_hsb" -> account(p(f, "hsb_mande")) == null ? "0" : Long.toString(balance(Text.digits(p(f, "hsb_mande"))));
            case "check_hav" -> status("remittances", Text.key(c(f, "id_hav")));
            case "edit_s" -> editS(f);
            case "res_sg" -> {
                Map<String, String> m = member(c(f, "p"));
                yield m == null ? "0" : Long.toString(remaining("remittances", "limit_havale", m, Text.ymd(c(f, "date"))));
            }
            case "s_h" -> sH(f);
            case "check_cod" -> checkCod(f);
            case "send2" -> send2(f);
            case "check_ent" -> status("transfers", Text.key(c(f, "id_ent")));
            case "edit_s_ent" -> editSEnt(f);
            case "req_sge" -> {
                Map<String, String> m = member(c(f, "p"));
                yield m == null ? "0" : Long.toString(remaining("transfers", "limit_enteghal", m, Text.ymd(c(f, "date"))));
            }
            case "check_nam_hsb" -> checkNamHsb(f);
            case "sabt_enteghal" -> sabtEnteghal(f);
            case "get_number_vam" -> loansOf(p(f, "pnumber_vam"));
            case "get_mab_vam" -> nextInstalment(c(f, "number_vam"));
            case "get_data_vam" -> paidOfCount(p(f, "number_vam"));
            case "s_dargah" -> sDargah(f);
            case "s_ussd" -> sUssd(f);
            case "sabt_mob" -> sabtMob(f);
            case "check_cod_sabt" -> checkCodSabt(f);
            default -> null;
        };
    }

    /** A plain field. */
    private static String p(Map<String, String> f, String name) {
        return f.getOrDefault(name, "").trim();
    }

    /** A field sent through the app's coding. */
    private static String c(Map<String, String> f, String name) {
        return Text.decode(f.getOrDefault(name, "")).trim();
    }

    private String checkVersion(Map<String, String> f) {
        if (rowsOf("app_version").isEmpty()) return "";
        Map<String, String> v = rowsOf("app_version").get(0);
        Long vers = Text.whole(p(f, "vers"));
        if (vers != null && vers < amount(v.get("latest_code"))) return v.get("apk_url");
        return v.get("footer");
    }

    private String checkPas(Map<String, String> f) {
        Map<String, String> m = member(c(f, "pn"));
        if (!active(m) || !Text.digits(c(f, "ps")).equals(m.get("password"))) return "0";
        m.put("last_login_date", Text.digits(c(f, "date_login")));
        m.put("last_login_time", Text.digits(c(f, "time_login")));
        return "s";
    }

    private String delPerson(Map<String, String> f) {
        Map<String, String> m = member(p(f, "pnumber_del"));
        if (m != null) m.put("active", "0");
        return "1";
    }

    /** The text of the active message of that kind (for the version, when given), newest first; "" if none. */
    private String message(String kind, Long version) {
        List<Map<String, String>> rows = rowsOf("messages");
        for (int i = rows.size() - 1; i >= 0; i--) {
            Map<String, String> r = rows.get(i);
            if (!kind.equals(r.get("kind")) || !"1".equals(r.get("active"))) continue;
            if (version != null && (version < amount(r.get("min_version")) || version > amount(r.get("max_version")))) continue;
            return r.get("text");
        }
        return "";
    }

    private String editDefault(Map<String, String> f) {
        Map<String, String> m = member(p(f, "def_pn"));
        if (m == null || ownDeposit(m, p(f, "def_nu")) == null) return "0";
        m.put("default_account", Text.digits(p(f, "def_nu")));
        return "1";
    }

    private String status(String table, String id) {
        Map<String, String> r = id.isEmpty() ? null : first(table, "id", id);
        return r == null ? "" : r.get("status");
    }

    /** The refund of a remittance's or transfer's hold: a credit row of its amount on its source account. */
    private void refund(Map<String, String> r, String what) {
        ledger(r.get("src_account"), "2", amount(r.get("amount")), "برگشت " + what + " " + r.get("id"));
    }

    /** Cancels a remittance or transfer (status 9, refunding a hold of status 0 or 5): "1", or "0" once successful. */
    private String cancel(Map<String, String> r, String what) {
        String status = r.get("status");
        if (status.equals("1")) return "0";
        if (status.equals("0") || status.equals("5")) refund(r, what);
        r.put("status", "9");
        return "1";
    }

    private String editS(Map<String, String> f) {
        if (!f.containsKey("st")) return "1"; // the retry form (rah, p): change nothing
        Map<String, String> r = record("remittances", Text.key(c(f, "id_s")));
        if (r == null) return "0";
        String st = c(f, "st");
        if (st.equals("0")) return live(r.get("status")) ? "1" : "0";
        return st.equals("9") ? cancel(r, "حواله") : "0";
    }

    private String sH(Map<String, String> f) {
        Map<String, String> m = member(c(f, "h_pnumber"));
        if (!active(m)) return "0";
        if (!Text.digits(c(f, "h_pas_log")).equals(m.get("password")) || !Text.digits(c(f, "h_pas")).equals(m.get("password2"))) {
            return "0";
        }
        Map<String, String> src = ownDeposit(m, c(f, "h_hsb_gh"));
        if (src == null) return "0";
        String mab = Text.digits(c(f, "h_mab"));
        String date = Text.ymd(c(f, "h_date"));
        if (!Text.allDigits(mab) || date.isEmpty() || date.compareTo(Text.ymd(Text.today())) < 0) return "0";
        long amount = Long.parseLong(mab);
        if (amount < 10000 || amount > balance(src.get("account_no"))
                || amount > remaining("remittances", "limit_havale", m, date)) {
            return "0";
        }
        String dest = Text.digits(c(f, "h_hsb_b")).replace(" ", "");
        String up = dest.toUpperCase();
        if (up.startsWith("IR")) {
            if (!up.matches("IR[0-9]{24}")) return "0";
            dest = up;
        } else if (Text.allDigits(dest) && dest.length() == 16) {
            if (!Text.luhn(dest)) return "0";
        } else if (dest.isEmpty()) {
            return "0";
        }
        Map<String, String> r = insert("remittances", "id", Long.toString(nextId("remittances")),
                "member_no", m.get("member_no"), "src_account", src.get("account_no"), "dest", dest,
                "dest_name", c(f, "h_nam_hsb"), "bank_name", c(f, "h_nam_b"), "amount", Long.toString(amount),
                "date", slashed(date), "time", Text.digits(c(f, "h_time")), "client_ref", Text.key(c(f, "h_rahg")),
                "resid", p(f, "resid").equals("1") ? "1" : "0", "sharh", c(f, "sharh"), "android_id", p(f, "id_and"),
                "status", "-1", "sms_code", code5(), "code_tries", "0", "bank_ref", "");
        remittanceSms(m, r);
        return "1";
    }

    private Map<String, String> pendingRemittance(Map<String, String> m, String clientRef) {
        Map<String, String> found = null;
        for (Map<String, String> r : rowsOf("remittances")) {
            if (r.get("member_no").equals(m.get("member_no")) && "-1".equals(r.get("status"))
                    && (clientRef == null || clientRef.equals(r.get("client_ref")))) {
                found = r;
            }
        }
        return found;
    }

    private String checkCod(Map<String, String> f) {
        Map<String, String> m = member(c(f, "pnum"));
        if (!active(m)) return "0";
        Map<String, String> r = pendingRemittance(m, null);
        if (r == null) return "0";
        if (Text.digits(c(f, "code")).equals(r.get("sms_code"))) {
            r.put("status", "0");
            ledger(r.get("src_account"), "1", amount(r.get("amount")), "حواله اینترنتی به " + r.get("dest"));
            return "1";
        }
        long tries = amount(r.get("code_tries")) + 1;
        r.put("code_tries", Long.toString(tries));
        if (tries >= 4) {
            m.put("active", "0");
            r.put("status", "9");
        }
        return "0";
    }

    private String send2(Map<String, String> f) {
        Map<String, String> m = member(c(f, "p_dnes"));
        if (m == null) return "0";
        Map<String, String> r = pendingRemittance(m, Text.key(c(f, "rah_dnes")));
        if (r == null) return "0";
        remittanceSms(m, r);
        return "1";
    }

    private String editSEnt(Map<String, String> f) {
        String id = Text.key(c(f, "id_se"));
        String st = c(f, "ste");
        Map<String, String> r = record("transfers", id);
        if (r == null || !st.equals("9")) return "0";
        return cancel(r, "انتقال");
    }

    private String checkNamHsb(Map<String, String> f) {
        Map<String, String> a = account(c(f, "hsb_kol"));
        String type = c(f, "type_hsb");
        if (a == null || type.isEmpty() || !a.get("account_no").startsWith(type)) return "";
        Map<String, String> owner = member(a.get("member_no"));
        return owner == null ? "" : owner.get("name");
    }

    private String sabtEnteghal(Map<String, String> f) {
        Map<String, String> m = member(c(f, "e_pnumber"));
        if (!active(m)) return "0";
        if (!Text.digits(c(f, "e_pass_login")).equals(m.get("password")) || !Text.digits(c(f, "e_pass2")).equals(m.get("password2"))) {
            return "0";
        }
        Map<String, String> src = ownDeposit(m, c(f, "e_hsb_mab"));
        Map<String, String> dest = account(c(f, "e_hsb_2"));
        if (src == null || dest == null || dest.get("account_no").equals(src.get("account_no"))) return "0";
        String mab = Text.digits(c(f, "e_mab"));
        if (!Text.allDigits(mab)) return "0";
        long amount = Long.parseLong(mab);
        String date = Text.ymd(c(f, "e_date"));
        if (date.isEmpty()) date = Text.ymd(Text.today());
        if (amount < 10000 || amount > balance(src.get("account_no"))
                || amount > remaining("transfers", "limit_enteghal", m, date)) {
            return "0";
        }
        Map<String, String> r = insert("transfers", "id", Long.toString(nextId("transfers")),
                "member_no", m.get("member_no"), "src_account", src.get("account_no"), "dest_account", dest.get("account_no"),
                "dest_name", c(f, "e_nam_hsb"), "amount", Long.toString(amount), "date", slashed(date),
                "time", Text.digits(c(f, "e_time")), "client_ref", Text.key(c(f, "e_id")), "disc", c(f, "e_disc"),
                "desc2", c(f, "e_desc2"), "mobile", Text.digits(c(f, "e_mob")), "status", "0");
        ledger(src.get("account_no"), "1", amount, "انتقال به حساب " + r.get("dest_account"));
        return "1";
    }

    private List<Map<String, String>> loans(String member) {
        List<Map<String, String>> l = where("loans", r -> r.get("member_no").equals(member));
        l.sort(Comparator.comparing(r -> r.get("account_no")));
        return l;
    }

    private String loansOf(String member) {
        StringBuilder b = new StringBuilder();
        for (Map<String, String> r : loans(Text.key(member))) b.append(r.get("account_no"));
        return b.toString();
    }

    private long credits(String account) {
        long s = 0;
        for (Map<String, String> r : rowsOf("ledger")) {
            if (account.equals(r.get("account_no")) && "2".equals(r.get("bdbs"))) s += amount(r.get("amount"));
        }
        return s;
    }

    private String nextInstalment(String loan) {
        Map<String, String> l = first("loans", "account_no", Text.digits(loan));
        if (l == null) return "0";
        long rest = amount(l.get("total")) - credits(l.get("account_no"));
        return rest <= 0 ? "0" : Long.toString(Math.min(amount(l.get("instalment")), rest));
    }

    private String paidOfCount(String loan) {
        Map<String, String> l = first("loans", "account_no", Text.digits(loan));
        if (l == null) return "0-0";
        long count = amount(l.get("count"));
        long inst = amount(l.get("instalment"));
        long paid = inst <= 0 ? 0 : Math.min(count, credits(l.get("account_no")) / inst);
        return paid + "-" + count;
    }

    private String sDargah(Map<String, String> f) {
        String status = c(f, "dar_status");
        Map<String, String> m = member(c(f, "dar_pnumber"));
        if (m == null || !(status.equals("0") || status.equals("1") || status.equals("30"))) return "0";
        String date = Text.ymd(c(f, "dar_date"));
        insert("gateway_reports", "id", Long.toString(nextId("gateway_reports")), "member_no", m.get("member_no"),
                "ref", c(f, "dar_id"), "number", c(f, "dar_number"), "amount", Text.digits(c(f, "dar_mab")),
                "status", status, "date", date.isEmpty() ? Text.today() : slashed(date));
        return "1";
    }

    private String sUssd(Map<String, String> f) {
        Map<String, String> m = member(c(f, "pnumber_ussd"));
        String mab = Text.digits(c(f, "mab_ussd")).replace(",", "");
        String card = Text.digits(c(f, "kart_ussd"));
        Map<String, String> a = account(c(f, "number_ussd"));
        if (m == null || a == null || !Text.allDigits(mab) || !Text.allDigits(card) || card.length() != 16) return "0";
        long amount = Long.parseLong(mab);
        if (amount < 50000 || amount > 2000000) return "0";
        String date = Text.ymd(c(f, "date_ussd"));
        insert("ussd_requests", "id", Long.toString(nextId("ussd_requests")), "member_no", m.get("member_no"),
                "account_no", a.get("account_no"), "card", card, "amount", mab, "shenase", Text.digits(c(f, "disc_ussd")),
                "date", date.isEmpty() ? Text.today() : slashed(date), "time", Text.digits(c(f, "time_ussd")), "state", "pending");
        return "1";
    }

    private Map<String, String> memberByMobile(String mobile) {
        String k = lastTen(mobile);
        if (k.isEmpty()) return null;
        for (Map<String, String> m : rowsOf("members")) if (k.equals(lastTen(m.get("mobile")))) return m;
        return null;
    }

    private String sabtMob(Map<String, String> f) {
        Map<String, String> m = memberByMobile(c(f, "mob"));
        if (!active(m)) return "0";
        String code = code5();
        m.put("reg_code", code);
        m.put("reg_code_time", Text.today() + " " + Text.now());
        sendSms(m, code, "کد ثبت نام همراه بانک صندوق: " + code);
        return "1";
    }

    private String checkCodSabt(Map<String, String> f) {
        Map<String, String> m = memberByMobile(c(f, "mob"));
        String code = Text.digits(c(f, "code"));
        if (!active(m) || code.isEmpty() || !code.equals(m.get("reg_code")) || !Text.key(c(f, "pnumber")).equals(m.get("member_no"))) {
            return "";
        }
        m.put("reg_code", "");
        return m.get("name") + "*" + m.get("password");
    }

    // ---------------------------------------------------------------- JSON endpoints

    /** The rows answering a JSON endpoint, or null for HTTP 400. */
    synchronized List<Map<String, String>> json(String endpoint, Map<String, Object> q) {
        return switch (endpoint) {
            case "5067get_mande.php" -> balances(Text.key(s(q, "hsb")));
            case "gar_number_sms.php" -> pick(rowsOf("sms_senders"), "start_char", "start_char", "number", "number");
            case "gar_hav.php" -> pick(listed("remittances", s(q, "doc")),
                    "id", "id", "mab", "amount", "hsb_bank", "dest", "nam_bank", "bank_name", "nam_hsb", "dest_name",
                    "status", "status", "resid", "resid", "sh_pey", "bank_ref", "hsb_ixderio", "src_account",
                    "date", "date", "sharh", "sharh");
            case "gar_ent.php" -> pick(listed("transfers", s(q, "doc")),
                    "id", "id", "mab", "amount", "hsb_mab", "src_account", "status", "status", "date", "date",
                    "hsb_magh", "dest_account", "nam_hsb", "dest_name", "disc", "disc", "desc2", "desc2");
            case "gar.php" -> statement(q);
            case "gar_check.php" -> cheques(q);
            case "gar_vam.php" -> {
                String loan = Text.digits(s(q, "number"));
                if (loan.isEmpty() || first("loans", "account_no", loan) == null) yield null;
                yield pick(chronological(where("ledger", r -> loan.equals(r.get("account_no")))),
                        "date", "date", "bdbs", "bdbs", "mab", "amount", "sharh", "sharh");
            }
            case "gar_dargah_ham.php" -> {
                String hs = s(q, "hs").trim();
                List<String> accounts = new ArrayList<>();
                for (int i = 0; i + 7 <= hs.length(); i += 7) accounts.add(hs.substring(i, i + 7));
                yield pick(chronological(where("gateway_payments", r -> accounts.contains(r.get("account_no")))),
                        "pey", "pey", "date", "date", "time", "time", "mab", "amount", "shen", "shen", "status", "status");
            }
            case "gar_dargah.php" -> pick(ofMember("gateway_reports", s(q, "doc")),
                    "status", "status", "id", "ref", "date", "date", "mab", "amount", "number", "number");
            case "ussd.php" -> {
                List<Map<String, String>> out = pick(ofMember("ussd_requests", s(q, "pnumber")),
                        "status", "state", "date", "date", "kart", "card", "mab", "amount", "number", "account_no");
                for (Map<String, String> r : out) {
                    r.put("status", switch (r.get("status")) {
                        case "ok" -> "30";
                        case "failed" -> "1";
                        default -> "0";
                    });
                }
                yield out;
            }
            default -> null;
        };
    }

    private static String s(Map<String, Object> q, String name) {
        Object v = q.get(name);
        return v == null || "null".equals(v) ? "" : v.toString();
    }

    /** Reply rows: pairs of (reply field, table column). */
    private static List<Map<String, String>> pick(List<Map<String, String>> rows, String... pairs) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows) {
            Map<String, String> o = new LinkedHashMap<>();
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                String v = r.get(pairs[i + 1]);
                o.put(pairs[i], v == null ? "" : v);
            }
            out.add(o);
        }
        return out;
    }

    /** The member's rows of a table, oldest (lowest id) first. */
    private List<Map<String, String>> ofMember(String table, String member) {
        String k = Text.key(member);
        List<Map<String, String>> rows = where(table, r -> r.get("member_no").equals(k));
        rows.sort(Comparator.comparingLong(r -> amount(r.get("id"))));
        return rows;
    }

    /** The member's remittances or transfers that the lists show: status 0, 5, 1 or 30. */
    private List<Map<String, String>> listed(String table, String member) {
        List<Map<String, String>> rows = ofMember(table, member);
        rows.removeIf(r -> !live(r.get("status")) && !"30".equals(r.get("status")));
        return rows;
    }

    private static List<Map<String, String>> chronological(List<Map<String, String>> rows) {
        rows.sort(Comparator.comparing((Map<String, String> r) -> Text.ymd(r.get("date")))
                .thenComparing(r -> Text.digits(r.get("time"))).thenComparingLong(r -> amount(r.get("id"))));
        return rows;
    }

    private List<Map<String, String>> balances(String member) {
        Map<String, String> m = member(member);
        if (m == null) return new ArrayList<>();
        List<Map<String, String>> accounts = where("accounts", a -> a.get("member_no").equals(member) && "1".equals(a.get("open"))
                && deposit(a));
        String def = m.get("default_account");
        accounts.sort(Comparator.comparing((Map<String, String> a) -> !a.get("account_no").equals(def)).thenComparing(a -> a.get("account_no")));
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : accounts) {
            Map<String, String> o = new LinkedHashMap<>();
            o.put("hsb", a.get("account_no"));
            o.put("mande", Long.toString(balance(a.get("account_no"))));
            out.add(o);
        }
        return out;
    }

    /** Which of date, amount and type a type_filter value turns on. */
    private static boolean[] filters(String typeFilter) {
        Long n = Text.whole(typeFilter);
        int k = n == null ? 0 : n.intValue();
        return switch (k) {
            case 1 -> new boolean[] {true, true, true};
            case 2 -> new boolean[] {true, true, false};
            case 3 -> new boolean[] {true, false, true};
            case 4 -> new boolean[] {false, true, true};
            case 5 -> new boolean[] {true, false, false};
            case 6 -> new boolean[] {false, true, false};
            case 7 -> new boolean[] {false, false, true};
            default -> new boolean[] {false, false, false};
        };
    }

    /** The date filter: yyMMdd ends (century dropped), compared inclusively with the last 6 digits of the date. */
    private static boolean inDates(Map<String, Object> q, String date) {
        String as = Text.digits(s(q, "date_as")), ta = Text.digits(s(q, "date_ta"));
        if (as.length() < 6 || ta.length() < 6) return true;
        String d = Text.ymd(date);
        if (d.isEmpty()) return false;
        d = d.substring(2);
        return d.compareTo(as.substring(as.length() - 6)) >= 0 && d.compareTo(ta.substring(ta.length() - 6)) <= 0;
    }

    private static boolean inAmounts(Map<String, Object> q, String amount) {
        Long as = Text.whole(s(q, "mab_as")), ta = Text.whole(s(q, "mab_ta"));
        if (as == null || ta == null) return true;
        long a = amount(amount);
        return a >= as && a <= ta;
    }

    private static boolean ofType(String wanted, String value) {
        wanted = wanted.trim();
        return wanted.isEmpty() || wanted.equals("-1") || wanted.equals(value);
    }

    private List<Map<String, String>> statement(Map<String, Object> q) {
        String account = Text.digits(s(q, "hsb"));
        boolean[] on = filters(s(q, "type_filter"));
        List<Map<String, String>> rows = where("ledger", r -> account.equals(r.get("account_no"))
                && (!on[0] || inDates(q, r.get("date"))) && (!on[1] || inAmounts(q, r.get("amount")))
                && (!on[2] || ofType(s(q, "type_sanad"), r.get("bdbs"))));
        return pick(chronological(rows), "date", "date", "bdbs", "bdbs", "mab", "amount", "sharh", "sharh");
    }

    private List<Map<String, String>> cheques(Map<String, Object> q) {
        String account = Text.digits(s(q, "number"));
        String tf = Text.key(s(q, "type_filter"));
        boolean[] on = filters(tf);
        String checkNo = Text.digits(s(q, "check_no"));
        List<Map<String, String>> rows = where("cheques", r -> account.equals(r.get("account_no"))
                && (!tf.equals("8") || checkNo.equals(r.get("check_no")))
                && (!on[0] || inDates(q, r.get("due_date"))) && (!on[1] || inAmounts(q, r.get("amount")))
                && (!on[2] || ofType(s(q, "type_check"), r.get("state"))));
        rows.sort(Comparator.comparing((Map<String, String> r) -> Text.ymd(r.get("due_date"))).thenComparing(r -> r.get("check_no")));
        return pick(rows, "mblag", "amount", "checkno", "check_no", "datesr", "due_date", "hesabcheck", "drawer_account",
                "bankname", "bank_name", "statecheck", "state", "datevs", "result_date");
    }

    // ---------------------------------------------------------------- settlement (the fund's staff)

    /** settle remittance|transfer|ussd|report|cheque id result; answers "ok ..." or "error ...". */
    synchronized String settle(String kind, String id, String result) {
        String k = Text.digits(id);
        switch (kind) {
            case "remittance":
            case "transfer": {
                Map<String, String> r = first(kind + "s", "id", k);
                if (r == null) return "error: no " + kind + " " + id;
                String status = r.get("status");
                if (!status.equals("0") && !status.equals("5")) return "error: " + kind + " " + id + " has status " + status;
                boolean remittance = kind.equals("remittance");
                if (result.equals("1") && remittance) {
                    r.put("bank_ref", Long.toString(100000000000L + (long) (random.nextDouble() * 899999999999L)));
                } else if (result.equals("1")) {
                    String dest = r.get("dest_account");
                    ledger(dest, "2", amount(r.get("amount")),
                            (dest.startsWith("2") ? "دریافت قسط از حساب " : "انتقال از حساب ") + r.get("src_account"));
                } else if (result.equals("30")) {
                    refund(r, remittance ? "حواله" : "انتقال");
                } else if (!result.equals("5")) {
                    return "error: " + kind + " result is 5, 1 or 30";
                }
                r.put("status", result);
                return "ok " + kind + " " + id + " status " + result;
            }
            case "ussd": {
                Map<String, String> r = first("ussd_requests", "id", k);
                if (r == null) return "error: no ussd request " + id;
                if (!"pending".equals(r.get("state"))) return "error: ussd request " + id + " is " + r.get("state");
                if (result.equals("ok")) {
                    ledger(r.get("account_no"), "2", amount(r.get("amount")), "واریز از طریق USSD");
                } else if (!result.equals("failed")) {
                    return "error: ussd result is ok or failed";
                }
                r.put("state", result);
                return "ok ussd " + id + " " + result;
            }
            case "report": {
                Map<String, String> r = first("gateway_reports", "id", k);
                if (r == null) return "error: no gateway report " + id;
                if (!"0".equals(r.get("status"))) return "error: gateway report " + id + " has status " + r.get("status");
                if (!result.equals("1") && !result.equals("30")) return "error: report result is 1 or 30";
                r.put("status", result);
                return "ok report " + id + " status " + result;
            }
            case "cheque": {
                Map<String, String> r = first("cheques", "check_no", k);
                if (r == null) return "error: no cheque " + id;
                if (!Set.of("0", "1", "2", "3", "6").contains(result)) return "error: cheque state is 0, 1, 2, 3 or 6";
                if (result.equals("1") && !"1".equals(r.get("state"))) {
                    ledger(r.get("account_no"), "2", amount(r.get("amount")), "وصول چک " + r.get("check_no"));
                }
                r.put("state", result);
                r.put("result_date", result.equals("0") || result.equals("3") ? "" : Text.today());
                return "ok cheque " + id + " state " + result;
            }
            default:
                return "error: settle remittance|transfer|ussd|report|cheque <id> <result>";
        }
    }
}
