// Stand-in for the B4A runtime's Msgbox: modal dialogs that run the main thread's message queue until answered.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    /** Reset by the generated activities; nothing reads it here. */
    public static boolean isDismissing;
    private static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

    /** Closes the open modal dialogs (they answer as if cancelled). */
    public static void dismiss(boolean closing) {
        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
        for (AlertDialog d : new ArrayList<AlertDialog>(open))
            d.dismiss();
    }

    private static class Answer {
        int result = DialogInterface.BUTTON_NEUTRAL;
        boolean done;
        boolean exitByThrow;
    }

    private static class ExitLoop extends RuntimeException {
    }

    /**
     * Shows the dialog with the buttons whose texts are not empty and returns the pressed button
     * (DialogInterface.BUTTON_POSITIVE / BUTTON_NEUTRAL (cancel) / BUTTON_NEGATIVE); a dialog closed
     * otherwise answers BUTTON_NEUTRAL. Must be called on the main thread.
     */
    public static int showAndWait(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final Answer a = new Answer();
        DialogInterface.OnClickListener click = (dialog, which) -> a.result = which;
        if (positive != null && positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel != null && cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative != null && negative.length() > 0)
            builder.setNegativeButton(negative, click);
        builder.setCancelable(true);
        final AlertDialog d = builder.create();
        d.setOnDismissListener(dialog -> {
            open.remove(d);
            a.done = true;
            if (a.exitByThrow)
                BA.handler.post(() -> {
                    throw new ExitLoop();
                });
        });
        open.add(d);
        d.show();
        loopUntilDone(a);
        return a.result;
    }

    /** Runs the main looper's messages (clicks included) until the dialog is answered. */
    private static void loopUntilDone(Answer a) {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("A modal dialog must be shown on the main thread.");
        Method next;
        try {
            next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
        } catch (ReflectiveOperationException | RuntimeException e) {
            next = null;
        }
        if (next == null) {
            // No access to the queue: a nested Looper.loop(), left by an exception posted on dismissal.
            a.exitByThrow = true;
            try {
                Looper.loop();
            } catch (ExitLoop e) {
                // answered
            }
            return;
        }
        MessageQueue queue = Looper.myQueue();
        while (!a.done) {
            Message msg;
            try {
                msg = (Message) next.invoke(queue);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (msg == null)
                return; // the looper is quitting
            msg.getTarget().dispatchMessage(msg);
        }
    }
}
