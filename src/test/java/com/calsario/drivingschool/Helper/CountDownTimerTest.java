/*
 * Drives the timer on Robolectric's paused main looper by advancing its clock. It checks that
 * pause and resume keep the time left, and that resume after a finish or a cancel starts nothing.
 */
package com.calsario.drivingschool.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

    private long lastTick;
    private boolean finished;

    @Test
    public void pauseAndResumeKeepTheTimeLeft() {
        // Ten seconds with a tick each second: after 3000 ms the last tick reports 7000 left.
        CountDownTimer timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                lastTick = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                finished = true;
            }
        }.start();
        idle(3000);
        assertEquals(7000, lastTick);

        timer.pause();
        // Twenty seconds pass while paused, with no tick and no finish.
        idle(20000);
        assertFalse(finished);
        assertEquals(7000, lastTick);

        timer.resume();
        // After resume the 7000 ms left count down again: 6000 ms later the tick reports 1000, and
        // 1000 ms more finishes the timer.
        idle(6000);
        assertFalse(finished);
        assertEquals(1000, lastTick);
        idle(1000);
        assertTrue(finished);
    }

    @Test
    public void resumeAfterTheEndOrACancelDoesNotRunAgain() {
        int[] finishes = new int[1];
        CountDownTimer timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finishes[0]++;
            }
        }.start();
        idle(1000);
        timer.resume();
        idle(2000);
        assertEquals(1, finishes[0]);

        timer.start();
        idle(500);
        // Cancelled 500 ms into a second run; the resume below must not revive it, so the finish
        // count stays 1.
        timer.cancel();
        timer.resume();
        idle(2000);
        assertEquals(1, finishes[0]);
    }

    private static void idle(long millis) {
        // Advances the looper clock by millis and runs every message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
