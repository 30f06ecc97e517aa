// Stands in for the anjlab in-app billing library's TransactionDetails: only purchaseInfo, which
// the billing stand-in (BillingProcessor) fills for a product a test made owned.
package com.anjlab.android.iab.v3;

public class TransactionDetails {

    public final PurchaseInfo purchaseInfo;

    public TransactionDetails(PurchaseInfo info) {
        purchaseInfo = info;
    }
}
