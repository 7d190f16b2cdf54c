/*
 * Connects a CPUcoolingActivity to its views. The binder's constructor fetches the back-bar frame,
 * the temperature text, the rotate image and the banner container into the activity's fields, and
 * it sends back-bar clicks to onViewClicked. unbind clears those four fields and the click
 * listener, and a binder can be unbound only once.
 */
package com.lorbevik.cleaner.phone.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

public class CPUcoolingActivity$$ViewBinder<T extends CPUcoolingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CPUcoolingBinder<>(target, finder, source);
    }

    protected static class CPUcoolingBinder<T extends CPUcoolingActivity> implements Unbinder {
        protected T target;
        private View sourceView;

        protected CPUcoolingBinder(final T target, Finder finder, Object source) {
            this.target = target;
            // The view is fetched as a plain View because it serves both the field cast and the
            // click listener. The text names both uses for the error raised if the id is missing.
            sourceView = finder.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
            target.barBackLayout= (FrameLayout)finder.castView(sourceView, R.id.bar_back_layout, "field 'barBackLayout'");
            sourceView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
                @Override
                public void doClick(View view) {
                    target.onViewClicked();
                }
            });
            target.mTemperature= finder.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperature'", TextView.class);
            target.mRotate= finder.findRequiredViewAsType(source, R.id.iv_rotate, "field 'mRotate'", ImageView.class);
            // It is typed as ViewGroup so the activity can pass it to AdManager.showBanner as a
            // container.
            target.mBannerAd= finder.findRequiredViewAsType(source, R.id.fl_banner_ad, "field 'mBannerAd'", ViewGroup.class);

        }

        @Override
        public void unbind() {
            // A null target means unbind already ran, so a second call throws instead of passing
            // silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.barBackLayout= null;
            target.mTemperature= null;
            target.mRotate= null;
            target.mBannerAd= null;

            sourceView.setOnClickListener(null);
            sourceView = null;
            target = null;
        }
    }
}
