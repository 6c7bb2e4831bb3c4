package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX RecyclerView's LinearLayoutManager: the list's orientation. */
public class LinearLayoutManager {
    final int orientation;

    /**
     * reverseLayout is ignored here; RecyclerView's LinearLayoutManager lays items out from the
     * end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
