// Stands in for Glide's RequestOptions: the error drawable and the circle crop.
package com.bumptech.glide.request;

public class RequestOptions {

    private int errorId;
    private boolean circleCrop;

    public static RequestOptions circleCropTransform() {
        RequestOptions options = new RequestOptions();
        options.circleCrop = true;
        return options;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public int getErrorId() {
        return errorId;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }
}
