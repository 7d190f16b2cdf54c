/*
 * Looks up each of the activity's view fields in the inflated layout by resource id, casts it to
 * the field's widget type and stores it on the activity. It also wires clicks on the back area to
 * the activity's handler. bind creates an ActivityUnbinder, whose constructor does every lookup at
 * once. unbind later clears the same fields and the click listener. Calls must be paired: unbind
 * works once per bind, and a second call throws.
 */
package com.lorbevik.cleaner.phone.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

/**
 * Entry point that the Butter Knife runtime calls with a Finder and the activity or view to
 * search. It returns the unbinder, which holds all bound state.
 */
public class JunkCleanActivity$$ViewBinder<T extends JunkCleanActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends JunkCleanActivity> implements Unbinder {
        /**
         * Kept so that unbind can detach the click listener from the same view without looking it
         * up again.
         */
        private View barBackView;

        protected T target;

        protected ActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.listviewJunk = finder.findRequiredViewAsType(source, R.id.listview_junk, "field 'listviewJunk'", ListView.class);
            target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
            target.scanPath = finder.findRequiredViewAsType(source, R.id.scanPath, "field 'scanPath'", TextView.class);
            target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
            target.qingliCircle = finder.findRequiredViewAsType(source, R.id.qingliCircle, "field 'qingliCircle'", ImageView.class);
            View view;
            // The view is fetched untyped first because it serves both a field and a click
            // binding, so the cast to FrameLayout follows as a separate step.
            view = finder.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
            target.barBackLayout = (FrameLayout) finder.castView(view, R.id.bar_back_layout, "field 'barBackLayout'");
            barBackView = view;
            // The debouncing listener drops clicks that arrive too close together, so a quick
            // double tap on the back area calls onViewClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });
            target.progressTv = finder.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
            target.progressLayout = finder.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", LinearLayout.class);
            target.scanLayout = finder.findRequiredViewAsType(source, R.id.scanLayout, "field 'scanLayout'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of this method, so this check rejects any second
            // unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.listviewJunk = null;
            target.barTitle = null;
            target.scanPath = null;
            target.progressBar = null;
            target.qingliCircle = null;
            target.barBackLayout = null;
            target.progressTv = null;
            target.progressLayout = null;
            target.scanLayout = null;

            // Removing the listener stops a late click from calling onViewClicked on an activity
            // whose views are already cleared.
            barBackView.setOnClickListener(null);
            barBackView = null;

            this.target = null;
        }
    }
}
