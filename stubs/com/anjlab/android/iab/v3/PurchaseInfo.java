// Stands in for the anjlab in-app billing library's PurchaseInfo: only purchaseData.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {

    public final PurchaseData purchaseData;

    public PurchaseInfo(PurchaseData data) {
        purchaseData = data;
    }
}
