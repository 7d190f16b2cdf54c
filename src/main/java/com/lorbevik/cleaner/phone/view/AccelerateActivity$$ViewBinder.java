/*
 * Connects AccelerateActivity's three annotated view fields to its layout and clears them again.
 * bind creates an AccelerateBinding, whose constructor assigns the fields at once; unbind sets
 * them to null and may run only once.
 */
package com.lorbevik.cleaner.phone.view;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

public class AccelerateActivity$$ViewBinder<T extends AccelerateActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AccelerateBinding<>(target, finder, source);
    }



    protected static class AccelerateBinding<T extends AccelerateActivity>
            implements Unbinder {

        protected T target;


        protected AccelerateBinding(final T target, Finder finder, Object source) {

            this.target = target;


            // Each lookup is required and typed; the quoted string names the field in the error
            // raised if the view is missing.
            target.barTitle = finder.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
            target.mAccRotate = finder.findRequiredViewAsType(source, R.id.iv_acc_rotate, "field 'mAccRotate'", ImageView.class);
            target.mBannerAd = finder.findRequiredViewAsType(source, R.id.fl_banner_ad, "field 'mBannerAd'", ViewGroup.class);

        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.barTitle = null;
            target.mAccRotate = null;
            target.mBannerAd = null;
            this.target = null;
        }
    }
}
