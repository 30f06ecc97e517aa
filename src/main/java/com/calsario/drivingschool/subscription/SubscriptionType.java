/*
 * Lists three subscription kinds, each bundling string and color resource ids, a display count
 * string, a recurring flag and two label resources; fromName maps a title resource id back to its
 * constant.
 */
package com.calsario.drivingschool.subscription;

import com.calsario.drivingschool.R;

public enum SubscriptionType {

    ONE_MONTH(R.string.one_month_pack_id, R.string.title_one_month, R.color.one_month_pack_bg, "1", true, R.string.save_one_month, R.string.above_save_one_month_text),
    THREE_MONTH(R.string.three_month_pack_id, R.string.title_three_month, R.color.three_month_pack_bg, "3", true, R.string.save_three_month, R.string.above_save_three_month_text),
    LIFETIME(R.string.lifetime_pack_id, R.string.title_lifetime, R.color.lifetime_pack_bg, "\u221e", false, R.string.save_lifetime, R.string.above_save_lifetime_text);

    public final int mId;
    public final int mPackName;
    public final int mColorRes;
    public final String mValidForCount;
    /**
     * True for ONE_MONTH and THREE_MONTH, false for LIFETIME.
     */
    public boolean mRecurring;
    public final int mPerMonthLabel;
    public final int mSaveLabel;

    /**
     * Argument order differs from field order: the sixth argument becomes mSaveLabel and the
     * seventh mPerMonthLabel, which bindPack shows in tvSave and tvPerMonth.
     */
    SubscriptionType(int id, int packName, int colorRes, String validForCount, boolean isRecurring, int labelRes, int perMonthLabel) {
        mId = id;
        mPackName = packName;
        mColorRes = colorRes;
        mValidForCount = validForCount;
        mRecurring = isRecurring;
        mPerMonthLabel = perMonthLabel;
        mSaveLabel = labelRes;
    }

    /**
     * Matches the title string resource id, not the text; any other id gives null. Example:
     * fromName(R.string.title_three_month) returns THREE_MONTH.
     */
    public static SubscriptionType fromName(int name) {
        if (ONE_MONTH.mPackName == name) return ONE_MONTH;
        if (THREE_MONTH.mPackName == name) return THREE_MONTH;
        if (LIFETIME.mPackName == name) return LIFETIME;
        return null;
    }
}
