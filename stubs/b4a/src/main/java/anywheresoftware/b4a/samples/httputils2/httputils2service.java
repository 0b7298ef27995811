// Stand-in for the B4A HttpUtils2 service: runs the requests of httpjob off the main thread (java.net.HttpURLConnection).
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.keywords.Common;

/**
 * The host setting: when the system property "ixderio.server" is set (e.g. http://127.0.0.1:8085),
 * the scheme://host[:port] of every URL is replaced by it (path and query kept).
 */
public class httputils2service {
    private static final String SERVER_PROPERTY = "ixderio.server";

    /** The answer to one request. */
    static class Response {
        boolean success;
        byte[] body = new byte[0];
    }

    /** The URL actually requested: url with its scheme and host replaced by the host setting, if set. */
    static String target(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty())
            return url;
        server = server.trim();
        while (server.endsWith("/"))
            server = server.substring(0, server.length() - 1);
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", server);
    }

    /** A queue with one thread at most (which ends when idle), so one job's requests run in order. */
    static Executor newQueue() {
        return new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "httpjob");
                t.setDaemon(true);
                return t;
            }
        });
    }

    /** Sends the request and reads the whole answer; a status outside 2xx or an I/O error is a failure. */
    static Response execute(String method, String url, byte[] body, String contentType) {
        Response r = new Response();
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(target(url)).openConnection();
            c.setConnectTimeout(30000);
            c.setReadTimeout(60000);
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                c.setFixedLengthStreamingMode(body.length);
                OutputStream out = c.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = c.getResponseCode();
            r.success = status >= 200 && status < 300;
            InputStream in = r.success ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                Common.File.Copy2(in, b);
                r.body = b.toByteArray();
            }
        } catch (IOException e) {
            r.success = false;
        } finally {
            if (c != null)
                c.disconnect();
        }
        return r;
    }
}
