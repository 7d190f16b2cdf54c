/*
 * Connects AccelerateResultActivity's four annotated view fields and four clickable views to its
 * layout, and undoes both on unbind. The binding's constructor assigns the fields and sets a click
 * listener on each clickable view that forwards the clicked view to onViewClicked, which tells
 * them apart by id. It keeps its own references to those four views, since the activity has no
 * fields for them and unbind needs them to remove the listeners.
 */
package com.lorbevik.cleaner.phone.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

public class AccelerateResultActivity$$ViewBinder<T extends AccelerateResultActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AccelerateResultBinding<>(target, finder, source);
    }


    protected static class AccelerateResultBinding<T extends AccelerateResultActivity>
            implements Unbinder {
        protected T target;
        private View backButtonView;
        private View junkCleanView;
        private View appView;
        private View cpuView;
        protected AccelerateResultBinding(final T target, Finder finder, Object source) {

            this.target = target;


            target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
            target.releasedSize = finder.findRequiredViewAsType(source, R.id.releasedSize, "field 'releasedSize'", TextView.class);
            target.relative_ad_1 = finder.findRequiredViewAsType(source, R.id.relative_ad_1, "field 'relative_ad_1'", RelativeLayout.class);
            target.mBannerAd = finder.findRequiredViewAsType(source, R.id.fl_banner_ad, "field 'mBannerAd'", ViewGroup.class);
            // The quoted string names the method in the error raised when the view is missing.
            backButtonView = finder.findRequiredView(source, R.id.bar_back_layout, "method 'onViewClicked'");
            // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself
            // after the previous one, so a quick double tap does not run onViewClicked twice.
            backButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // target is the final constructor parameter captured by each listener, not
                    // this.target, so clearing the field alone would not stop clicks; that is why
                    // unbind removes each listener explicitly.
                    target.onViewClicked(view);
                }
            });
            junkCleanView = finder.findRequiredView(source, R.id.goJunkCleanLayout, "method 'onViewClicked'");
            junkCleanView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            appView = finder.findRequiredView(source, R.id.App, "method 'onViewClicked'");
            appView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
            cpuView = finder.findRequiredView(source, R.id.CPUCooling, "method 'onViewClicked'");
            cpuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onViewClicked(view);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; a second call throws instead of touching
            // cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.barTitle = null;
            target.releasedSize = null;
            target.relative_ad_1 = null;
            target.mBannerAd = null;

            backButtonView.setOnClickListener(null);
            backButtonView = null;
            junkCleanView.setOnClickListener(null);
            junkCleanView = null;
            appView.setOnClickListener(null);
            appView = null;
            cpuView.setOnClickListener(null);
            cpuView = null;

            this.target = null;
        }
    }
}
