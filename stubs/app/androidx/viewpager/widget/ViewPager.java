package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX ViewPager (not on Maven Central): shows the current page through its
 * adapter, and reports the position to the listener after its first layout and after each move.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int currentItem;
    private int shownItem;
    private Object shownPage;
    private boolean laidOut;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        currentItem = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Jumps at once, ignoring smoothScroll, and reports onPageSelected even for the same item;
     * ViewPager reports it only on a change.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
        if (listener != null) {
            listener.onPageSelected(currentItem);
            listener.onPageScrolled(currentItem, 0, 0);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps only the current page; ViewPager also keeps one page on each side by default.
     */
    void populate() {
        if (shownPage != null) {
            adapter.destroyItem(this, shownItem, shownPage);
            shownPage = null;
        }
        if (currentItem < adapter.getCount()) {
            shownItem = currentItem;
            shownPage = adapter.instantiateItem(this, currentItem);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut && listener != null) {
            laidOut = true;
            listener.onPageScrolled(currentItem, 0, 0);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
