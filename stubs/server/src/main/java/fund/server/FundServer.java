// Stand-in for the fund's web service: the HTTP server (SOAP, JSON endpoints, payment pages) and its API for tests.
package fund.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * The fund's web service on one local address, every path served whatever the Host.
 * Tests: {@code FundServer s = FundServer.start(0); ... s.port() ... s.lastCode(mobile) ... s.rows("remittances") ... s.stop();}
 */
public final class FundServer {
    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
    private static final String END = "</soap:Body></soap:Envelope>";

    private final HttpServer http;
    private final Fund fund = new Fund();

    private FundServer(int port, Path data) throws IOException {
        InputStream in = data != null ? Files.newInputStream(data) : FundServer.class.getResourceAsStream("/fund-data.txt");
        if (in == null) throw new IOException("fund-data.txt not found on the class path");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            fund.load(r);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 with its own data set (fund-data.txt on the class path); port 0 = a free port. */
    public static FundServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts the server with the data set of that file (null = the one on the class path). */
    public static FundServer start(int port, Path data) throws IOException {
        FundServer s = new FundServer(port, data);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code of the newest SMS logged for that mobile (registration or remittance), or null. */
    public String lastCode(String mobile) {
        return fund.lastSms(mobile, 3);
    }

    /** The full text of the newest SMS logged for that mobile, or null. */
    public String lastSms(String mobile) {
        return fund.lastSms(mobile, 4);
    }

    /** Every SMS log line so far. */
    public List<String> smsLog() {
        return fund.smsLog();
    }

    /**
     * The rows of a table (members, accounts, ledger, loans, remittances, transfers, cheques, gateway_payments,
     * gateway_reports, ussd_requests, messages, app_version, sms_senders): a copy of the list, holding the live rows,
     * so a test may also change a value with put().
     */
    public List<Map<String, String>> rows(String table) {
        synchronized (fund) {
            return new ArrayList<>(fund.rowsOf(table));
        }
    }

    /** The fund staff's step: settle remittance|transfer|ussd|report|cheque &lt;id&gt; &lt;result&gt;. */
    public String settle(String kind, String id, String result) {
        String answer = fund.settle(kind, id, result);
        log("settle " + kind + " " + id + " " + result + " -> " + answer);
        return answer;
    }

    /** Writes one UTF-8 line to standard output. */
    static void log(String line) {
        byte[] b = (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8);
        System.out.write(b, 0, b.length);
        System.out.flush();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            boolean post = "POST".equalsIgnoreCase(ex.getRequestMethod());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (name.equals("webservice")) {
                if (post && body.length > 0) soap(ex, body);
                else reply(ex, 400, null, null);
            } else if (Fund.ENDPOINTS.contains(name)) {
                endpoint(ex, name, post ? new String(body, StandardCharsets.UTF_8) : null);
            } else if (name.equals("gateway-pay.php") || name.equals("card-payment.php")) {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                if (query.isEmpty()) reply(ex, 400, null, null);
                else reply(ex, 200, "text/html; charset=utf-8", page(query).getBytes(StandardCharsets.UTF_8));
            } else if (name.endsWith(".apk")) {
                // Any .apk name gets the same 22-byte empty ZIP archive, holding only the
                // end-of-central-directory record, so a download completes but holds no
                // installable package.
                byte[] emptyZip = new byte[22];
                emptyZip[0] = 'P';
                emptyZip[1] = 'K';
                emptyZip[2] = 5;
                emptyZip[3] = 6;
                reply(ex, 200, "application/vnd.android.package-archive", emptyZip);
            } else {
                reply(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log("[fund-server] " + e);
            reply(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (data == null || data.length == 0) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }

    /** The query's parameters, percent-decoded as UTF-8. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    @SuppressWarnings("unchecked")
    private void endpoint(HttpExchange ex, String name, String text) throws IOException {
        if (text == null || text.isBlank()) {
            reply(ex, 400, null, null);
            return;
        }
        text = text.trim();
        if (text.startsWith("MyJSON=")) text = text.substring(7);
        if (!text.startsWith("[") && !text.startsWith("{")) text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        Map<String, Object> q;
        try {
            Object v = Json.parse(text);
            if (v instanceof List && !((List<?>) v).isEmpty()) v = ((List<?>) v).get(0);
            if (!(v instanceof Map)) throw new IllegalArgumentException("no object");
            q = (Map<String, Object>) v;
        } catch (RuntimeException e) {
            log("[fund-server] " + name + ": unreadable request " + text);
            reply(ex, 400, null, null);
            return;
        }
        List<Map<String, String>> rows = fund.json(name, q);
        log("POST " + name + " " + text + " -> " + (rows == null ? "400" : rows.size() + " rows"));
        if (rows == null) reply(ex, 400, null, null);
        else reply(ex, 200, "application/json; charset=utf-8", Json.write(rows).getBytes(StandardCharsets.UTF_8));
    }

    private void soap(HttpExchange ex, byte[] body) throws IOException {
        String method = "";
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            var builder = f.newDocumentBuilder();
            builder.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException e) {
                }

                public void error(SAXParseException e) throws SAXParseException {
                    throw e;
                }

                public void fatalError(SAXParseException e) throws SAXParseException {
                    throw e;
                }
            });
            Element env = builder.parse(new ByteArrayInputStream(body)).getDocumentElement();
            Element call = firstChild(firstChild(env, "Body"), null);
            if (call != null) {
                method = local(call);
                for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) fields.put(local(n), n.getTextContent());
                }
            }
        } catch (Exception e) {
            method = "";
        }
        String answer = method.isEmpty() ? null : fund.soap(method, fields);
        log("SOAP " + (method.isEmpty() ? "(unreadable)" : method) + " -> " + (answer == null ? "fault" : "\"" + answer + "\""));
        if (answer == null) {
            String fault = ENVELOPE + "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + Text.xml(method.isEmpty() ? "unreadable request" : "unknown method " + method)
                    + "</faultstring></soap:Fault>" + END;
            reply(ex, 500, "text/xml; charset=utf-8", fault.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ret = answer.isEmpty() ? "<return/>" : "<return>" + Text.xml(answer) + "</return>";
        String xml = ENVELOPE + "<" + method + "Response>" + ret + "</" + method + "Response>" + END;
        reply(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String local(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    /** The first child element (of that local name, when given). */
    private static Element firstChild(Element parent, String name) {
        if (parent == null) return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(local(n)))) return (Element) n;
        }
        return null;
    }

    /** The payment gateway's page: shows the payment and answers unpaid to the app. */
    private static String page(Map<String, String> q) {
        String mab = q.getOrDefault("mab", "").replace(",", "").trim();
        String shownMab = Text.allDigits(mab) && mab.length() < 18 ? Text.grouped(Long.parseLong(mab)) : mab;
        return "<!DOCTYPE html>\n<html lang=\"fa\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>درگاه پرداخت</title>\n"
                + "<style>body{font-family:sans-serif;font-size:90px;text-align:center;background:#fff;color:#000}"
                + "b{font-size:110px}</style></head><body>\n"
                + "<h1>درگاه پرداخت</h1>\n"
                + "<p>شناسه واریز: <b id=\"shen\">" + Text.xml(q.getOrDefault("shen", "")) + "</b></p>\n"
                + "<p>مبلغ: <b id=\"mab\">" + Text.xml(shownMab) + "</b> ریال</p>\n"
                + "<p>پرداخت کننده: <b id=\"nam\">" + Text.xml(q.getOrDefault("nam", "")) + "</b></p>\n"
                + "<p id=\"state\">پرداخت انجام نشد</p>\n"
                + "<script>window.onload = function () {\n"
                + "  if (window.B4A) { B4A.CallSub(\"purchase_failure\", true, \"unpaid\"); }\n"
                + "};</script>\n</body></html>\n";
    }

    // ---------------------------------------------------------------- main

    /** FundServer [port [data file]]: serves until stopped; reads operator commands on standard input. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path data = args.length > 1 ? Paths.get(args[1]) : null;
        FundServer s = start(port, data);
        log("fund-server listening on http://127.0.0.1:" + s.port() + "  (commands: settle <remittance|transfer|ussd|report|cheque>"
                + " <id> <result> | show <table> | sms | stop)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("settle") && w.length == 4) {
                s.settle(w[1], w[2], w[3]);
            } else if (w[0].equals("show") && w.length == 2) {
                for (Map<String, String> r : s.rows(w[1])) log(r.toString());
            } else if (w[0].equals("sms")) {
                for (String l : s.smsLog()) log(l);
            } else if (w[0].equals("stop")) {
                s.stop();
                return;
            } else if (!line.isBlank()) {
                log("commands: settle <remittance|transfer|ussd|report|cheque> <id> <result> | show <table> | sms | stop");
            }
        }
    }
}
