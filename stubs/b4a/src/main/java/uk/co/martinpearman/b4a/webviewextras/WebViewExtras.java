// Stand-in for the WebViewExtras library: WebView zoom, and a JavaScript interface that calls the activity's subs.
package uk.co.martinpearman.b4a.webviewextras;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
    public void zoomIn(WebView webView) {
        webView.zoomIn();
    }

    public void zoomOut(WebView webView) {
        webView.zoomOut();
    }

    /**
     * Lets the page's JavaScript call interfaceName.CallSub(subName, callUIThread, arg), which raises
     * that sub of the activity that shows the WebView (through the activity's processBA), on the main thread.
     */
    public void addJavascriptInterface(WebView webView, String interfaceName) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new SubCaller(BA.processBAOf(activity(webView.getContext()).getClass())), interfaceName);
    }

    private static Context activity(Context c) {
        while (!(c instanceof android.app.Activity) && c instanceof ContextWrapper)
            c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    /** The object seen by JavaScript. Values come as strings; a call from another thread returns "" at once. */
    public static class SubCaller {
        private final BA ba;

        SubCaller(BA ba) {
            this.ba = ba;
        }

        /** The pages call subs of one argument only. */
        @JavascriptInterface
        public String CallSub(String sub, boolean callUIThread, final String arg) {
            final String event = sub.toLowerCase(BA.cul);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Object r = ba.raiseEvent(null, event, arg);
                return r == null ? "" : String.valueOf(r);
            }
            BA.handler.post(new Runnable() {
                public void run() {
                    ba.raiseEvent(null, event, arg);
                }
            });
            return "";
        }
    }
}
