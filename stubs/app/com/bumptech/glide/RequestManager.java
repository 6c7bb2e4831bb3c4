package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for Glide's RequestManager (see Glide). */
public class RequestManager {
    private final Context context;

    /**
     * Keeps only the Context, unlike Glide's, which also takes a Glide instance and lifecycle.
     */
    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<>(context, model);
    }
}
