// Stands in for Glide's RequestBuilder: into(ImageView) decodes the image with BitmapFactory and
// sets it on the view. Assets (file:///android_asset/...), files and content Uris are read at
// once; http(s) images are fetched on a background thread and set on the main thread. When
// loading fails the view shows the error drawable of the options (or nothing).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.RequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder {

    private static final String ASSET_PREFIX = "file:///android_asset/";
    // The last request made for each view, so that a late answer to an older one is dropped.
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        // The given options replace any set before. Glide merges them into the options already
        // set.
        this.options = options;
        return this;
    }

    /**
     * sizeMultiplier is ignored, whereas Glide first loads a smaller thumbnail.
     */
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return this;
    }

    /**
     * There is no memory or disk cache and no downsampling to the view's size, unlike Glide. Local
     * images are decoded on the calling thread, where Glide decodes in the background.
     */
    public void into(final ImageView view) {
        CURRENT.put(view, this);
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        final String source = model == null ? "" : model.toString();
        if (source.startsWith("http://") || source.startsWith("https://")) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = download(source);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (CURRENT.get(view) == RequestBuilder.this) {
                                show(view, bitmap);
                            }
                        }
                    });
                }
            }).start();
        } else {
            show(view, decodeLocal(source));
        }
    }

    static void clear(ImageView view) {
        CURRENT.remove(view);
        view.setImageDrawable(null);
    }

    private Bitmap decodeLocal(String source) {
        if (source.isEmpty()) {
            return null;
        }
        try (InputStream in = open(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private InputStream open(String source) throws IOException {
        if (source.startsWith(ASSET_PREFIX)) {
            return context.getAssets().open(source.substring(ASSET_PREFIX.length()));
        }
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null) {
            return new FileInputStream(source);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + source);
        }
        return in;
    }

    private static Bitmap download(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            if (options.getErrorId() != 0) {
                view.setImageResource(options.getErrorId());
            } else {
                view.setImageDrawable(null);
            }
        } else if (options.isCircleCrop()) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        } else {
            view.setImageBitmap(bitmap);
        }
    }
}
