// Stand-in for the B4A Phone library's PhoneEvents (connectivity broadcasts) and SMSInterceptor (incoming SMS).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SmsMessage;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/** Raises eventname_connectivitychanged(networkType, state, intent) when the connectivity broadcast comes. */
public class PhoneEvents {
    /** The receiver each module registered per event name; a new Initialize replaces it. */
    private static final HashMap<String, BroadcastReceiver> registered = new HashMap<String, BroadcastReceiver>();
    /** The application they were registered with: a new one (a test's) starts with none. */
    private static Context registeredWith;

    static void register(BA ba, String eventName, BroadcastReceiver receiver, IntentFilter filter) {
        Context c = BA.applicationContext; // the running application's (a module's processBA may hold an earlier one)
        String key = ba.className + "/" + eventName;
        synchronized (registered) {
            if (c != registeredWith)
                registered.clear();
            registeredWith = c;
            BroadcastReceiver old = registered.put(key, receiver);
            if (old != null)
                c.unregisterReceiver(old);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            c.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            c.registerReceiver(receiver, filter);
    }

    @SuppressWarnings("deprecation")
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_connectivitychanged";
        // Only the connectivity broadcast is registered here, unlike the B4A Phone library's
        // PhoneEvents, whose Initialize also listens for battery, screen, airplane-mode and other
        // system broadcasts and raises an event for each.
        register(ba, eventName.toLowerCase(BA.cul), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                String type = info != null ? info.getTypeName() : "";
                String state = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                        ? "DISCONNECTED" : info != null ? info.getState().toString() : "UNKNOWN";
                IntentWrapper w = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
                ba.raiseEvent(PhoneEvents.this, event, type, state, w);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Raises eventname_messagereceived(from, body) for each incoming SMS; a True answer aborts the broadcast. */
    public static class SMSInterceptor {
        public void Initialize(String eventName, final BA ba) {
            final String event = eventName.toLowerCase(BA.cul) + "_messagereceived";
            register(ba, eventName.toLowerCase(BA.cul) + "/sms", new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
                    if (pdus == null)
                        return;
                    String format = intent.getStringExtra("format");
                    String from = null;
                    StringBuilder body = new StringBuilder();
                    for (Object pdu : pdus) {
                        SmsMessage m = SmsMessage.createFromPdu((byte[]) pdu, format);
                        if (m == null)
                            continue;
                        if (from == null)
                            from = m.getOriginatingAddress();
                        body.append(m.getMessageBody());
                    }
                    if (from == null)
                        return;
                    Object r = ba.raiseEvent(SMSInterceptor.this, event, from, body.toString());
                    if (Boolean.TRUE.equals(r) && isOrderedBroadcast())
                        abortBroadcast();
                }
            }, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        }
    }
}
