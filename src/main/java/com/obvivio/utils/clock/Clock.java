package com.obvivio.utils.clock;

import android.app.Activity;
import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counts down a duration on the main thread: every interval it reports the time elapsed and the fraction of the
 * duration done (0 to 1), and at the end it reports the whole duration and runs the finish action. It stops
 * without reporting once its activity is finishing.
 */
public class Clock {

    public static class Update {
        private final long timeElapsed;
        private final double progress;

        Update(long timeElapsed, double progress) {
            this.timeElapsed = timeElapsed;
            this.progress = progress;
        }

        public long getTimeElapsed() {
            return timeElapsed;
        }

        public double getProgress() {
            return progress;
        }
    }

    public interface OnUpdate {
        void invoke(Update update);
    }

    private final Activity activity;
    private final long duration;
    private final long interval;
    private OnUpdate onUpdate;
    private Function0<Unit> onFinish;

    public Clock(Activity activity, long duration, long interval) {
        this.activity = activity;
        this.duration = duration;
        this.interval = interval;
    }

    public void setOnUpdate(OnUpdate onUpdate) {
        this.onUpdate = onUpdate;
    }

    public void setOnFinish(Function0<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    public void start() {
        new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                } else {
                    report(duration - millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (activity.isFinishing()) return;
                report(duration);
                if (onFinish != null) onFinish.invoke();
            }
        }.start();
    }

    private void report(long timeElapsed) {
        if (onUpdate != null) {
            onUpdate.invoke(new Update(timeElapsed, duration > 0 ? (double) timeElapsed / duration : 1d));
        }
    }
}
