// Replacement for easyviewindicator (com.kingfisher.easyviewindicator), which no registry here
// serves: a row of dots, one per page, with the current page's dot highlighted.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class AnyViewIndicator extends LinearLayout {
    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context) {
        this(context, null);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setItemCount(int count) {
        itemCount = Math.max(count, 0);
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < itemCount; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setCurrentPosition(currentPosition);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setCurrentPosition(int position) {
        currentPosition = itemCount == 0 ? 0 : Math.max(0, Math.min(position, itemCount - 1));
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(shape);
            getChildAt(i).setSelected(i == currentPosition);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
