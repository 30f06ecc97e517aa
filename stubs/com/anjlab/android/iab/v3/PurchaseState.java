// Stands in for the anjlab in-app billing library's PurchaseState: only the state the app reads.
package com.anjlab.android.iab.v3;

public enum PurchaseState {
    PurchasedSuccessfully
}
