/*
 * Keeps two booleans in the shared preferences from SharedPrefManager: whether a subscription is
 * active and whether it is a lifetime one. Both read back as false until written.
 */
package com.calsario.drivingschool.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsario.drivingschool.Helper.SharedPrefManager;

public class SubscriptionPrefs {

    private static final String SUBSCRIPTION_ACTIVE = "subscription_active";
    private static final String LIFETIME_SUBSCRIPTION_ACTIVE = "lifetime_subscription_active";
    private final SharedPreferences mPrefs;

    public SubscriptionPrefs(Context context) {
        mPrefs = SharedPrefManager.getSharedPref(context);
    }

    /**
     * Writes both flags in one edit, so each call overwrites both values; apply() updates memory
     * at once and saves to disk in the background.
     */
    public void isSubscriptionActive(boolean isActive, boolean isLifetime) {
        mPrefs.edit()
                .putBoolean(SUBSCRIPTION_ACTIVE, isActive)
                .putBoolean(LIFETIME_SUBSCRIPTION_ACTIVE, isLifetime)
                .apply();
    }

    public boolean isSubscriptionActive() {
        return mPrefs.getBoolean(SUBSCRIPTION_ACTIVE, false);
    }

    public boolean isSubscribedForLifetime() {
        return mPrefs.getBoolean(LIFETIME_SUBSCRIPTION_ACTIVE, false);
    }

    /**
     * Resets both flags to false.
     */
    public void disableSubscriptions() {
        isSubscriptionActive(false, false);
    }

}
