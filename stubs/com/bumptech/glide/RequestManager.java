// Stands in for Glide's RequestManager: load(...) starts a request for a string, a Uri or a Drawable;
// clear(view) drops the view's request and empties it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String string) {
        return new RequestBuilder(context, string);
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }

    public RequestBuilder load(Drawable drawable) {
        return new RequestBuilder(context, drawable);
    }

    public void clear(ImageView view) {
        RequestBuilder.clear(view);
    }
}
