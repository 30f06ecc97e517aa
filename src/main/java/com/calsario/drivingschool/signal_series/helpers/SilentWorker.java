/*
 * Runs posted tasks one at a time, in order, on a single named background thread that starts as
 * soon as the worker is built.
 */
package com.calsario.drivingschool.signal_series.helpers;

import android.os.Handler;
import android.os.HandlerThread;

public class SilentWorker extends HandlerThread {
    private Handler handler;

    public SilentWorker() {
        super("SignalSeriesWorker");
        start();
        // start must come first, because getLooper waits for the running thread's looper.
        handler = new Handler(getLooper());
    }

    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
