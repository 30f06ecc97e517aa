// Stands in for the anjlab in-app billing library's BillingProcessor: a plain billing stand-in
// that answers unpaid. The service is available, nothing is owned, every requested product is
// listed with a price, and a purchase or subscription never completes (the user-cancelled error,
// code 1). Replies arrive later on the main thread, as the library's do.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {

    private static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    private static final String PRICE_TEXT = "9.99 US$";
    private static final String CURRENCY = "USD";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBillingHandler eventHandler;
    private boolean initialized;

    /**
     * context and licenseKey are ignored. The library connects to the Play billing service and
     * uses the key to check purchase signatures.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        eventHandler = handler;
        initialize();
    }

    /**
     * This stub always returns true, while the library asks the device whether a billing service
     * is present.
     */
    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onBillingInitialized();
                }
            }
        });
    }

    /**
     * Empty in this stub, while the library ends its connection to the billing service here.
     */
    public void release() {
    }

    public void loadOwnedPurchasesFromGoogleAsync(final IPurchasesResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This stub always reports success and never calls onPurchasesError, which the
                // library calls when the query fails.
                listener.onPurchasesSuccess();
            }
        });
    }

    public List<String> listOwnedProducts() {
        return new ArrayList<>();
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>();
    }

    public TransactionDetails getPurchaseTransactionDetails(String productId) {
        return null;
    }

    public TransactionDetails getSubscriptionTransactionDetails(String productId) {
        return null;
    }

    public SkuDetails getPurchaseListingDetails(String productId) {
        // Any id gets the fixed price and currency. The library returns null for a product the
        // store doesn't list.
        return new SkuDetails(productId, PRICE_TEXT, CURRENCY);
    }

    public void getSubscriptionListingDetailsAsync(String productId, ISkuDetailsResponseListener listener) {
        final ArrayList<String> productIds = new ArrayList<>();
        productIds.add(productId);
        getSubscriptionsListingDetailsAsync(productIds, listener);
    }

    public void getSubscriptionsListingDetailsAsync(ArrayList<String> productIds, ISkuDetailsResponseListener listener) {
        listAsync(productIds, listener);
    }

    public void getPurchaseListingDetailsAsync(ArrayList<String> productIds, ISkuDetailsResponseListener listener) {
        listAsync(productIds, listener);
    }

    private void listAsync(final ArrayList<String> productIds, final ISkuDetailsResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final List<SkuDetails> details = new ArrayList<>();
                for (String productId : productIds) {
                    details.add(new SkuDetails(productId, PRICE_TEXT, CURRENCY));
                }
                listener.onSkuDetailsResponse(details);
            }
        });
    }

    public boolean subscribe(Activity activity, String productId) {
        return cancelled();
    }

    public boolean purchase(Activity activity, String productId) {
        return cancelled();
    }

    private boolean cancelled() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
                }
            }
        });
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface IPurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(List<SkuDetails> products);

        void onSkuDetailsError(String error);
    }
}
