package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide (its Android dependencies are not on Maven Central): loads an image from the
 * app's assets into an ImageView, at once, and reports to the request's listener.
 */
public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
