/*
 * ViewPager that, when its height is only bounded, takes the measured height of the child at
 * childIndex.
 */
package com.telritec.livescore.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentViewPager extends androidx.viewpager.widget.ViewPager {

    /**
     * Index into the pager's child views as returned by getChildAt; an index with no child leaves
     * the height spec unchanged.
     */
    public int childIndex = 0;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // With a bounded height, size the pager to the measured height of the selected child
            boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;
            if (wrapHeight) {
                View view = getChildAt(childIndex);
                if (view != null) {
                    // An UNSPECIFIED height lets the child report its full content height.
                    // Example: with a spec of AT_MOST 1000 and a child measuring 400, the pager
                    // gets EXACTLY 400.
                    view.measure(widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
