package com.calsario.drivingschool.Helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer that can also be paused and resumed: resume()
 * continues from the time that was left when pause() was called. start() always runs again from
 * the full duration.
 */
public abstract class CountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private long millisLeft;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(left, countDownInterval));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized final CountDownTimer start() {
        run(millisInFuture);
        return this;
    }

    public synchronized final void pause() {
        if (running) {
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            cancel();
            millisLeft = left;
        }
    }

    public synchronized final void resume() {
        if (!running && millisLeft > 0) {
            run(millisLeft);
        }
    }

    public synchronized final void cancel() {
        running = false;
        millisLeft = 0;
        handler.removeCallbacks(tick);
    }

    private void run(long millis) {
        cancel();
        running = true;
        millisLeft = millis;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millis;
        handler.post(tick);
    }
}
