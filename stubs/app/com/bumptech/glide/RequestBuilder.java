package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Glide's RequestBuilder (see Glide): reads file:///android_asset/ paths. */
public class RequestBuilder<T> {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final Context context;
    private final String model;
    private RequestListener<T> listener;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Target<T> into(ImageView view) {
        Target<T> target = new Target<T>() {
        };
        Drawable drawable;
        // Drops the prefix's length whatever the model holds and loads at once on this thread;
        // Glide accepts other sources too and delivers later.
        try (InputStream in = context.getAssets().open(model.substring(ASSET_PREFIX.length()))) {
            drawable = Drawable.createFromStream(in, model);
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onLoadFailed(new GlideException("Failed to load " + model), model, target, true);
            }
            return target;
        }
        if (listener == null || !listener.onResourceReady((T) drawable, model, target, DataSource.LOCAL, true)) {
            view.setImageDrawable(drawable);
        }
        return target;
    }
}
