// Stand-in for the SlidingMenu library, which is not served: a small working replacement. The
// behind view lies over the left of the activity's window, as wide as the screen less the behind
// offset, hidden until toggle() shows it. It draws no shadow, fades nothing and takes no swipes
// (the app turns swiping off with TOUCHMODE_NONE).
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_NONE = 2;

    public SlidingMenu(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT));
        // the open menu takes the taps on it instead of the content below
        setClickable(true);
        setVisibility(GONE);
    }

    public void setMode(int mode) {
    }

    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(Drawable drawable) {
    }

    public void setBehindOffsetRes(int resId) {
        getLayoutParams().width = getResources().getDisplayMetrics().widthPixels
                - getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setFadeDegree(float degree) {
    }

    public void setTouchModeAbove(int mode) {
    }

    public void setBehindScrollScale(float scale) {
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
