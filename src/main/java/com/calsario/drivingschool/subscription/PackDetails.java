/*
 * Holds one details page (heading, icon, sub-heading and text) and lets it travel in a Parcel:
 * writeToParcel writes the four fields, and CREATOR rebuilds them through the Parcel constructor.
 */
package com.calsario.drivingschool.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the sliding details on the packs screen, read from an inner array of
 * R.array.all_packs_array.
 */
public class PackDetails implements Parcelable {

    public final String heading;
    public final int icon;
    public final String subHeading;
    public final String content;

    public PackDetails(String heading, int icon, String subHeading, String content) {
        this.heading = heading;
        this.icon = icon;
        this.subHeading = subHeading;
        this.content = content;
    }

    /**
     * Reads in the same order writeToParcel writes: heading, icon, subHeading, content; changing
     * one order without the other mixes up the fields.
     */
    protected PackDetails(Parcel in) {
        heading = in.readString();
        icon = in.readInt();
        subHeading = in.readString();
        content = in.readString();
    }

    public static final Creator<PackDetails> CREATOR = new Creator<PackDetails>() {
        @Override
        public PackDetails createFromParcel(Parcel in) {
            return new PackDetails(in);
        }

        @Override
        public PackDetails[] newArray(int size) {
            // Used when an array of pages is read from a Parcel.
            return new PackDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeInt(icon);
        dest.writeString(subHeading);
        dest.writeString(content);
    }
}
