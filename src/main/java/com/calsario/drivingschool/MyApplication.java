/*
 * Keeps the process-wide Application in a static field and answers subscription questions by
 * building a SubscriptionPrefs on it.
 */
package com.calsario.drivingschool;

import android.app.Application;

import com.calsario.drivingschool.subscription.SubscriptionPrefs;

public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isSubscriptionActive() {
        // Each call builds a new SubscriptionPrefs.
        return new SubscriptionPrefs(this).isSubscriptionActive();
    }

    public boolean isLifeTimeSubscriptionActive() {
        return new SubscriptionPrefs(this).isSubscribedForLifetime();
    }
}
