// Stand-in for the B4A HttpUtils2 library's HttpJob: each request runs off the main thread, then JobDone is raised on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * _initialize(ba, name, target), then _download / _download2 / _poststring. Each call sends its own
 * request off the main thread (a job may be reused while an earlier request is in flight; a job's
 * requests run in order). When one is answered, _jobname, _success and the body are set to that
 * request's and JobDone(job) is raised on the main thread in the module of ba, which is always the
 * target's (every caller passes its own module).
 */
public class httpjob {
    public String _jobname = "";
    public boolean _success;
    private BA ba;
    private byte[] body = new byte[0];
    private final Executor queue = httputils2service.newQueue();

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _jobname = name;
        return "";
    }

    /** GET link. */
    public String _download(String link) {
        send("GET", link, null);
        return "";
    }

    /** GET link with the name/value pairs of parameters as its (URL-encoded) query. */
    public String _download2(String link, String[] parameters) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(link);
        for (int i = 0; i + 1 < parameters.length; i += 2) {
            sb.append(i == 0 ? (link.contains("?") ? "&" : "?") : "&");
            sb.append(URLEncoder.encode(parameters[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(parameters[i + 1], "UTF-8"));
        }
        send("GET", sb.toString(), null);
        return "";
    }

    /** POST link with text (UTF-8, as it is) as a form body. */
    public String _poststring(String link, String text) {
        send("POST", link, text.getBytes(StandardCharsets.UTF_8));
        return "";
    }

    /** The body of the last answer as UTF-8 text. */
    public String _getstring() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Lets go of the last answer (the library deletes the file that holds it). */
    public String _release() {
        body = new byte[0];
        return "";
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper w = new File.InputStreamWrapper();
        w.setObject(new ByteArrayInputStream(body));
        return w;
    }

    private void send(final String method, final String link, final byte[] data) {
        if (ba == null)
            throw new RuntimeException("httpjob should first be initialized.");
        final BA b = ba;
        final String name = _jobname;
        queue.execute(new Runnable() {
            public void run() {
                final httputils2service.Response r = httputils2service.execute(method, link, data,
                        "application/x-www-form-urlencoded");
                BA.handler.post(new Runnable() {
                    public void run() {
                        _jobname = name;
                        _success = r.success;
                        body = r.body;
                        b.raiseEvent(httpjob.this, "jobdone", httpjob.this);
                    }
                });
            }
        });
    }
}
