// Stand-in for the cn.iwgang CountdownView widget, whose library is not served here.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as days, hours, minutes and seconds, and ticks once a second until zero.
 */
public class CountdownView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remaining = Math.max(0L, endTime - System.currentTimeMillis());
            show(remaining);
            if (remaining > 0L) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down from the given number of milliseconds; a running countdown is replaced.
     */
    public void start(long millis) {
        stop();
        endTime = System.currentTimeMillis() + millis;
        tick.run();
    }

    /**
     * Stops ticking and leaves the last shown time.
     */
    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void show(long millis) {
        long seconds = millis / 1000L;
        setText(String.format(Locale.US, "%dd %02dh %02dm %02ds",
                seconds / 86400L, (seconds / 3600L) % 24L, (seconds / 60L) % 60L, seconds % 60L));
    }
}
