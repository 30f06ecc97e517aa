// Stands in for the anjlab in-app billing library's PurchaseData: only autoRenewing and
// purchaseState.
package com.anjlab.android.iab.v3;

public class PurchaseData {

    public final boolean autoRenewing;
    public final PurchaseState purchaseState;

    public PurchaseData(boolean autoRenewing, PurchaseState purchaseState) {
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
    }
}
