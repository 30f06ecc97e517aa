// Stands in for Glide: with(...) gives a RequestManager for the view's or the activity's context.
package com.bumptech.glide;

import android.app.Activity;
import android.view.View;

public class Glide {

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
