// Stand-in for the B4A runtime's Timer: raises eventname_tick on the main thread every interval (ms) while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    /** Bumped at every start and stop, so that ticks of an earlier run stop by themselves. */
    private int run;

    /** The timer starts disabled. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled && ba == null)
            throw new RuntimeException("Timer should first be initialized.");
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        run++;
        if (enabled)
            schedule(run);
    }

    private void schedule(final int myRun) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (!enabled || myRun != run)
                    return;
                ba.raiseEvent(Timer.this, event);
                if (enabled && myRun == run)
                    schedule(myRun);
            }
        }, interval);
    }
}
