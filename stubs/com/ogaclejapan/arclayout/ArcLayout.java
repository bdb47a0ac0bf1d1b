// Stand-in for ArcLayout (not served by any registry); it lays its children on a circle plainly.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The visible children sit at even steps on a circle around the center, the first at the top,
     * going clockwise; the circle keeps the largest child inside the layout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = 0;
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                count++;
                largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
            }
        }
        if (count == 0) {
            return;
        }
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        float radius = Math.max(0f, Math.min(cx, cy) - largest / 2f);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            double angle = Math.toRadians(270.0 + 360.0 * index / count);
            int x = Math.round(cx + radius * (float) Math.cos(angle)) - child.getMeasuredWidth() / 2;
            int y = Math.round(cy + radius * (float) Math.sin(angle)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            index++;
        }
    }
}
