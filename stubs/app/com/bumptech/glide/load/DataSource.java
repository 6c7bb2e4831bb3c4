package com.bumptech.glide.load;

/** Stand-in for Glide's DataSource: where a loaded image came from. */
public enum DataSource {
    /**
     * Only LOCAL here; Glide's DataSource also has REMOTE and cache sources.
     */
    LOCAL
}
