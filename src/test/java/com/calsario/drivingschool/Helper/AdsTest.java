/*
 * Checks that a banner built the way the screens build it stays visible for a non-subscriber and
 * is hidden once the subscription preference is set.
 */
package com.calsario.drivingschool.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calsario.drivingschool.MainActivity;
import com.calsario.drivingschool.subscription.SubscriptionPrefs;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's ad rules: banners (set up the way the screens do it) and interstitials.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Sized through Utility.getAdSize, as the screens do, before any visibility check.
     */
    private AdView banner(BaseActivity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(Utility.getAdSize(activity));
        return adView;
    }

    @Test
    public void subscriberSeesNoBannerOthersDo() {
        BaseActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AdView free = banner(activity);
        assertFalse(activity.isBannerAdHidden(free));
        // Visibility is read after isBannerAdHidden, so that method is expected to apply the state
        // to the view as well as report it.
        assertEquals(View.VISIBLE, free.getVisibility());

        // Called on a new SubscriptionPrefs for the same activity; the banner built next must come
        // out hidden.
        new SubscriptionPrefs(activity).isSubscriptionActive(true, false);
        AdView paid = banner(activity);
        assertTrue(activity.isBannerAdHidden(paid));
        assertEquals(View.GONE, paid.getVisibility());
    }
}
