// Stands in for the anjlab in-app billing library's TransactionDetails: only purchaseInfo. The
// billing stand-in (BillingProcessor) owns nothing and never returns one.
package com.anjlab.android.iab.v3;

public class TransactionDetails {

    public final PurchaseInfo purchaseInfo;

    public TransactionDetails(PurchaseInfo info) {
        purchaseInfo = info;
    }
}
