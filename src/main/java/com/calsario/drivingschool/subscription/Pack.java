/*
 * Describes one purchasable pack: a fixed SubscriptionType plus a store price and currency filled
 * in later. The id and name are looked up from string resources on each call, and the type can
 * travel between components as a Parcelable.
 */
package com.calsario.drivingschool.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.calsario.drivingschool.MyApplication;

public class Pack implements Parcelable {

    private final SubscriptionType subscriptionType;
    private String price;

    private String currency;

    public Pack(SubscriptionType subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    /**
     * The read order must match writeToParcel exactly: price, currency, then the type ordinal.
     */
    protected Pack(Parcel in) {
        price = in.readString();
        currency = in.readString();
        final int tmpSubscriptionType = in.readInt();
        // -1 restores a null type. Because the ordinal is stored, reordering the enum constants
        // changes which type parcelled data maps to.
        subscriptionType = tmpSubscriptionType == -1 ? null : SubscriptionType.values()[tmpSubscriptionType];
    }

    public static final Creator<Pack> CREATOR = new Creator<Pack>() {
        @Override
        public Pack createFromParcel(Parcel in) {
            return new Pack(in);
        }

        @Override
        public Pack[] newArray(int size) {
            return new Pack[size];
        }
    };

    /**
     * Looks up the string resource through the application instance each time rather than caching
     * it.
     */
    public String getId() {
        return MyApplication.getInstance().getString(subscriptionType.mId);
    }

    public String getName() {
        return MyApplication.getInstance().getString(subscriptionType.mPackName);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public boolean isRecurring() {
        return subscriptionType.mRecurring;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeInt(subscriptionType == null ? -1 : subscriptionType.ordinal());
    }
}
