/*
 * Tests the subscription flow: the packs screen reached from a paid folder, the checks in
 * SubscriptionPacksActivity.launchWith, and the terms link on the already-purchased screen. One
 * test swaps BillingProcessor for ShadowLifetimePackOwner, a shadow that reports the lifetime pack
 * as bought, so BillingManger.checkSubscription marks the subscription active in MyApplication.
 * The other tests run with the unshadowed library and check that nothing becomes active and that
 * launchWith refuses with a toast when no packs are given.
 */
package com.calsario.drivingschool.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseData;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.calsario.drivingschool.MainActivity;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.folders.FoldersModuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /** The billing library of a user who bought the lifetime pack: test code only. */
    @Implements(BillingProcessor.class)
    public static class ShadowLifetimePackOwner {

        /**
         * Reads the pack id from resources, so the shadow and the app use the same product id.
         */
        private static String lifetimePackId() {
            return MyApplication.getInstance().getString(R.string.lifetime_pack_id);
        }

        @Implementation
        protected List<String> listOwnedProducts() {
            return new ArrayList<>(Collections.singletonList(lifetimePackId()));
        }

        @Implementation
        protected TransactionDetails getPurchaseTransactionDetails(String productId) {
            if (!lifetimePackId().equals(productId)) {
                return null;
            }
            return new TransactionDetails(new PurchaseInfo(new PurchaseData(false, PurchaseState.PurchasedSuccessfully)));
        }
    }

    @Test
    public void unpaidPacksScreenShowsThreePacksAndPurchaseLeavesSubscriptionInactive() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btFolders).performClick();
        FoldersModuleActivity folders = Robolectric.buildActivity(FoldersModuleActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs the work posted during setup before the paid-folder flow is triggered.
        shadowOf(Looper.getMainLooper()).idle();

        // What a tap on a paid folder calls.
        folders.onSubscriptionPacksClick(folders.billingManger, folders);
        shadowOf(Looper.getMainLooper()).idle();
        // The Intent started by the folders module is the one used to build the packs screen.
        Intent intent = shadowOf(folders).getNextStartedActivity();
        SubscriptionPacksActivity packs = Robolectric.buildActivity(SubscriptionPacksActivity.class, intent).setup().get();

        // launchWith puts the lifetime pack in the middle.
        assertEquals(main.getString(R.string.title_one_month), packText(packs, R.id.firstPack, R.id.tvTitle));
        assertEquals(main.getString(R.string.title_lifetime), packText(packs, R.id.secondPack, R.id.tvTitle));
        assertEquals(main.getString(R.string.title_three_month), packText(packs, R.id.thirdPack, R.id.tvTitle));
        // The lifetime pack shows a non-empty amount label.
        assertFalse(packText(packs, R.id.secondPack, R.id.tvAmountLabel).isEmpty());

        // Continuing without a real billing service neither closes the screen nor shows a toast.
        packs.findViewById(R.id.btContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(packs.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        // The gate of the paid folders.
        assertFalse(MyApplication.getInstance().isSubscriptionActive());
    }

    @Test
    @Config(shadows = ShadowLifetimePackOwner.class, instrumentedPackages = "com.anjlab.android.iab.v3")
    public void ownedLifetimePackMakesSubscriptionActiveAndLaunchWithRefuses() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        BillingManger billingManger = new BillingManger(host);
        // The check reads the shadowed owned products. Its second argument is null here.
        billingManger.checkSubscription(host, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MyApplication.getInstance().isSubscriptionActive());
        assertTrue(MyApplication.getInstance().isLifeTimeSubscriptionActive());

        // With the lifetime pack active, launchWith starts nothing and shows the
        // already-subscribed toast.
        SubscriptionPacksActivity.launchWith(host, billingManger.getAvailablePacks());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.already_subscribed_to_lifetime_pack), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchWithNoPacksShowsItsToast() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

        // An empty pack list starts nothing and shows the packs-unavailable toast.
        SubscriptionPacksActivity.launchWith(host, new ArrayList<>());

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.msg_packs_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alreadyPurchasedScreenLinksPrivacyAndTerms() {
        SubscriptionAlreadyPurchasedActivity activity = Robolectric.buildActivity(SubscriptionAlreadyPurchasedActivity.class).setup().get();
        TextView links = activity.findViewById(R.id.tvPrivacyAndTerms);
        Spanned text = (Spanned) links.getText();
        // The second clickable span covers exactly the terms label.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(activity.getString(R.string.tnc_label),
                text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());

        // Clicking that span starts an activity whose data is the terms URL.
        spans[1].onClick(links);

        assertEquals(activity.getString(R.string.tnc_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Each pack is an included layout, so the text view is looked up inside the pack's root view.
     */
    private static String packText(SubscriptionPacksActivity activity, int packId, int textId) {
        View pack = activity.findViewById(packId);
        return ((TextView) pack.findViewById(textId)).getText().toString();
    }
}
