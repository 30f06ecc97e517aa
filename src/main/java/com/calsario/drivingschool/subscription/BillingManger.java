/*
 * Checks which store products the user owns, records that in SubscriptionPrefs, and builds a
 * priced list of packs the user can still buy, using the anjlab BillingProcessor with this class
 * as its event handler. checkSubscription swaps in a new callback, releases any earlier processor
 * and initializes a fresh one. Initialization leads to onPurchaseHistoryRestored, which starts two
 * asynchronous owned-purchase loads: one rebuilds mAvailablePacks with store prices through
 * addPacks, and the other resets the prefs, marks owned packs active and prunes auto-renewing ones
 * from the list. mBillingProcessor, mRestoreCallbacks and mAvailablePacks are shared by all these
 * callbacks, and the Pack objects involved are the shared constants from Packs.
 */
package com.calsario.drivingschool.subscription;

import android.content.Context;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.R;

import java.util.ArrayList;
import java.util.List;

public class BillingManger implements BillingProcessor.IBillingHandler {

    private static final String TAG = BillingManger.class.getSimpleName();

    /**
     * Replaced on every checkSubscription call; the previous instance is released before the new
     * one is created.
     */
    private BillingProcessor mBillingProcessor;
    /**
     * Holds at most one listener; a replaced listener is told through onCallbackRemoved before the
     * new one gets onRestoreStarted.
     */
    private RestoreCallbacks mRestoreCallbacks;

    /**
     * Emptied and refilled by addPacks as store responses arrive; owned auto-renewing packs are
     * removed from it in onPurchaseHistoryRestored.
     */
    private ArrayList<Pack> mAvailablePacks = new ArrayList<>();
    private final SubscriptionPrefs mPrefs;

    public BillingManger(Context context) {
        mPrefs = new SubscriptionPrefs(context);
    }

    /**
     * Copies the list so callers cannot add or remove entries, but the Pack objects inside are the
     * same instances, so their prices can still change later.
     */
    public ArrayList<Pack> getAvailablePacks() {
        return new ArrayList<>(mAvailablePacks);
    }

    /**
     * With restore true, registers a built-in callback that releases the processor once the
     * restore completes or fails; with restore false the call does nothing.
     */
    public void checkSubscription(Context context, boolean restore) {
        if (restore) {
            checkSubscription(context, new RestoreCallbacks() {
                @Override
                public void onRestoreStarted() {

                }

                @Override
                public void onRestoreComplete() {
                    try {
                        if (mBillingProcessor != null) {
                            mBillingProcessor.release();
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onCallbackRemoved() {

                }

                @Override
                public void onRestoreError(Throwable error) {
                    try {
                        if (mBillingProcessor != null) {
                            mBillingProcessor.release();
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Order matters: the old listener is notified, the new one is started, the old processor is
     * released, and only then a new processor is built and initialized. Passing null clears the
     * listener but still restarts billing.
     */
    public void checkSubscription(Context context, RestoreCallbacks callbacks) {
        if (mRestoreCallbacks != null) {
            mRestoreCallbacks.onCallbackRemoved();
        }
        // The assignment runs even when callbacks is null, so a null argument unregisters the
        // previous listener.
        if ((mRestoreCallbacks = callbacks) != null) {
            callbacks.onRestoreStarted();
        }
        try {
            if (mBillingProcessor != null) {
                mBillingProcessor.release();
            }
        } catch (Exception e) {

        }
        // Passing this routes initialization, error and purchase events back into the handler
        // methods below.
        mBillingProcessor = new BillingProcessor(context, context.getString(R.string.billing_key), this);
        mBillingProcessor.initialize();
    }

    /**
     * Clears the listener only when it is the same instance; a listener registered later by
     * another caller stays in place.
     */
    public void unregisterCallbacks(RestoreCallbacks callbacks) {
        if (mRestoreCallbacks == callbacks) {
            mRestoreCallbacks.onCallbackRemoved();
            mRestoreCallbacks = null;
        }
    }

    @Override
    public void onProductPurchased(String ps, TransactionDetails transactionDetails) {
        // called on product purchased, we do not care about it
    }

    /**
     * Logs the library error code and forwards the throwable; exceptions thrown by the listener
     * are caught so they do not reach the billing library.
     */
    @Override
    public void onBillingError(int i, Throwable throwable) {

        Log.e(TAG, "onBillingError: " + i);

        if (mRestoreCallbacks != null) {
            try {
                mRestoreCallbacks.onRestoreError(throwable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Initialization is handled exactly like a restored purchase history, so every fresh processor
     * triggers a full ownership check.
     */
    @Override
    public void onBillingInitialized() {
        onPurchaseHistoryRestored();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Returns quietly when no processor has been created yet.
        if (mBillingProcessor == null) {
            return;
        }
        // These lists hold the shared constants from Packs, so any price set on them is visible
        // through Packs as well.
        final List<Pack> recurringPacks = Packs.getRecurringPacks();
        final List<Pack> oneTimePacks = Packs.getOneTimePacks();
        // The first load only triggers addPacks on success; a failed load leaves mAvailablePacks
        // as it was.
        mBillingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                addPacks(mBillingProcessor, recurringPacks, oneTimePacks);
            }

            @Override
            public void onPurchasesError() {

            }
        });
        // Stored state is reset before the second load is requested, so only products found owned
        // are marked active again; if that load fails, the state stays disabled.
        mPrefs.disableSubscriptions();
        mBillingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {
                boolean purchased = false;
                // One-time products are checked first; a match with transaction details sets
                // purchased, which skips the subscription check below.
                if (CollectionUtils.isNotEmpty(mBillingProcessor.listOwnedProducts())) {
                    for (String productId : mBillingProcessor.listOwnedProducts()) {
                        for (Pack pack : oneTimePacks) {
                            if (pack.getId().equals(productId)) {
                                final TransactionDetails transactionDetails = mBillingProcessor.getPurchaseTransactionDetails(pack.getId());
                                final SkuDetails skuDetails = mBillingProcessor.getPurchaseListingDetails(productId);
                                if (transactionDetails != null) {
                                    boolean mAutoRenewing = transactionDetails.purchaseInfo.purchaseData.autoRenewing;
                                    // The recurring branch calls this with false as the second
                                    // argument, and only for auto-renewing subscriptions.
                                    mPrefs.isSubscriptionActive(true, true);
                                    purchased = true;
                                    //one time pack
                                    if (CollectionUtils.isNotEmpty(mAvailablePacks)) {
                                        // Auto-renewing matches are collected and removed after
                                        // the loop so removal does not shift the indexes being
                                        // walked; other matches stay listed with a refreshed
                                        // price. This only affects entries addPacks has already
                                        // added when this listener runs.
                                        List<Pack> purchasedPack = new ArrayList<>();
                                        for (int index = 0; index < mAvailablePacks.size(); index++) {
                                            Pack currentSelectedPack = mAvailablePacks.get(index);
                                            if (mAvailablePacks.get(index).getId().equals(productId)) {
                                                if (mAutoRenewing) {
                                                    purchasedPack.add(currentSelectedPack);
                                                } else {
                                                    mAvailablePacks.get(index).setPrice(skuDetails.priceText);
                                                    mAvailablePacks.get(index).setCurrency(skuDetails.currency);
                                                }
                                            }
                                        }
                                        // List.remove matches by equals, and Pack does not
                                        // override it, so only the exact shared instance is
                                        // removed.
                                        for (int j = 0; j < purchasedPack.size(); j++) {
                                            try {
                                                mAvailablePacks.remove(purchasedPack.get(j));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Subscriptions are inspected only when no one-time purchase was found.
                if (!purchased) {
                    //recurring pack
                    for (final String subId : CollectionUtils.nonNull(mBillingProcessor.listOwnedSubscriptions())) {
                        for (Pack pack : recurringPacks) {
                            if (pack.getId().equals(subId)) {
                                final TransactionDetails transactionDetails = mBillingProcessor.getSubscriptionTransactionDetails(pack.getId());
                                // Listing details are fetched per owned subscription, and the
                                // pruning below uses only the first entry of the response.
                                mBillingProcessor.getSubscriptionListingDetailsAsync(subId, new BillingProcessor.ISkuDetailsResponseListener() {
                                    @Override
                                    public void onSkuDetailsResponse(List<SkuDetails> skuDetails) {
                                        if (transactionDetails != null) {
                                            boolean mAutoRenewing = transactionDetails.purchaseInfo.purchaseData.autoRenewing;
                                            // A subscription that no longer auto-renews is not
                                            // marked active, so it stays disabled after the reset
                                            // above.
                                            if (mAutoRenewing) {
                                                mPrefs.isSubscriptionActive(true, false);
                                            }
                                            if (CollectionUtils.isNotEmpty(mAvailablePacks)) {
                                                List<Pack> purchasedPack = new ArrayList<>();
                                                for (int index = 0; index < mAvailablePacks.size(); index++) {
                                                    Pack currentSelectedPack = mAvailablePacks.get(index);
                                                    if (mAvailablePacks.get(index).getId().equals(subId)) {
                                                        if (mAutoRenewing) {
                                                            purchasedPack.add(currentSelectedPack);
                                                        } else {
                                                            mAvailablePacks.get(index).setPrice(skuDetails.get(0).priceText);
                                                            mAvailablePacks.get(index).setCurrency(skuDetails.get(0).currency);
                                                        }
                                                    }
                                                }
                                                for (int j = 0; j < purchasedPack.size(); j++) {
                                                    try {
                                                        mAvailablePacks.remove(purchasedPack.get(j));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSkuDetailsError(String error) {

                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onPurchasesError() {

            }
        });
        // Runs right after both loads are requested, before their listeners fire; with the
        // built-in callback from checkSubscription(context, true) the processor is released at
        // this point.
        if (mRestoreCallbacks != null) {
            try {
                mRestoreCallbacks.onRestoreComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The parameter shadows the field. The one-time request is made only inside the recurring
     * success listener, so recurring packs come first in the list; a recurring listing error means
     * one-time packs are never added.
     */
    private void addPacks(BillingProcessor mBillingProcessor, List<Pack> recurringPacks, List<Pack> oneTimePacks) {
        mBillingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
            @Override
            public void onPurchasesSuccess() {

            }

            @Override
            public void onPurchasesError() {

            }
        });

        // Cleared synchronously, so the list stays empty until the listing responses arrive.
        CollectionUtils.safelyClear(mAvailablePacks);
        //collecting only the available packs
        mBillingProcessor.getSubscriptionsListingDetailsAsync(Packs.getRecurringPacksIds(), new BillingProcessor.ISkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(List<SkuDetails> skuDetails) {
                if (skuDetails != null) {
                    for (SkuDetails skuDetail : skuDetails) {
                        if (skuDetail != null) {
                            for (Pack pack : recurringPacks) {
                                // Packs are matched by product id and take the store's formatted
                                // price and currency.
                                if (pack.getId().equals(skuDetail.productId)) {
                                    pack.setPrice(skuDetail.priceText);
                                    pack.setCurrency(skuDetail.currency);
                                    mAvailablePacks.add(pack);
                                }
                            }
                        }
                    }
                }

                mBillingProcessor.getPurchaseListingDetailsAsync(Packs.getOneTimePacksIds(), new BillingProcessor.ISkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(List<SkuDetails> skuDetails) {
                        if (skuDetails != null) {
                            for (SkuDetails skuDetail : skuDetails) {
                                if (skuDetail != null) {
                                    for (Pack pack : oneTimePacks) {
                                        if (pack.getId().equals(skuDetail.productId)) {
                                            pack.setPrice(skuDetail.priceText);
                                            pack.setCurrency(skuDetail.currency);
                                            mAvailablePacks.add(pack);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onSkuDetailsError(String error) {

                    }
                });
            }

            @Override
            public void onSkuDetailsError(String error) {

            }
        });
    }

    public void release() {
        try {
            if (mBillingProcessor != null) {
                mBillingProcessor.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface RestoreCallbacks {
        /**
         * Called when the restore process has started
         */
        void onRestoreStarted();

        /**
         * Called when the restore process has been completed
         * This is called at the end of {@link BillingManger#onPurchaseHistoryRestored()}
         */
        void onRestoreComplete();

        /**
         * Called when old restore callbacks were removed
         */
        void onCallbackRemoved();

        /**
         * Called from onBillingError with the throwable the library reports.
         */
        void onRestoreError(Throwable throwable);
    }
}
