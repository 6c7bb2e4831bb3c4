package com.bumptech.glide.request.target;

/** Stand-in for Glide's Target: what a request loads into. */
public interface Target<R> {
}
