package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX ViewPager's PagerAdapter (not on Maven Central). */
public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /** Has the pager show its current page anew. */
    public void notifyDataSetChanged() {
        // Always rebuilds the current page; ViewPager keeps a page unless getItemPosition returns
        // POSITION_NONE.
        if (pager != null) {
            pager.populate();
        }
    }
}
