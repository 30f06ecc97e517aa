/*
 * Lets ImageView measure itself normally, then replaces the height with the width; only the XML
 * constructor exists.
 */
package com.calsario.drivingschool.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that stays square: its height follows its measured width.
 */
public class SafeSquareImageView extends ImageView {

    public SafeSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure must run first so that getMeasuredWidth holds the width of this pass.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
