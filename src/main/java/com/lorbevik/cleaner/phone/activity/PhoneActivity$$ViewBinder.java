package com.lorbevik.cleaner.phone.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

/**
 * <p>
 * Generated class from Butter Knife. Do not modify!
 */
public class PhoneActivity$$ViewBinder<T extends PhoneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // Each bind creates a new unbinder that holds the activity until unbind is called.
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends PhoneActivity> implements Unbinder {
        protected T target;

        private View barBackView;

        /**
         * The description strings name the field and the method. They are used in the error raised
         * when a required view is absent from the layout.
         */
        protected ViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
            target.barBackLayout = (FrameLayout) finder.castView(view, R.id.bar_back_layout, "field 'barBackLayout'");
            // The view is kept here only so that unbind can remove its click listener.
            barBackView = view;
            // The debouncing listener ignores further clicks until the current one has been
            // handled, so rapid taps finish the screen once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked();
                }
            });
            target.producer = finder.findRequiredViewAsType(source, R.id.producer, "field 'producer'", TextView.class);
            target.model = finder.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
            target.system = finder.findRequiredViewAsType(source, R.id.system, "field 'system'", TextView.class);
            target.runmemory = finder.findRequiredViewAsType(source, R.id.runmemory, "field 'runmemory'", TextView.class);
            target.storagespace = finder.findRequiredViewAsType(source, R.id.storagespace, "field 'storagespace'", TextView.class);
            target.electricity = finder.findRequiredViewAsType(source, R.id.elecctricity, "field 'electricity'", TextView.class);
            target.temperature = finder.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
        }

        @Override
        public void unbind() {
            // Unbind may run only once. A second call throws, because target is cleared at the end
            // of the first.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // After these fields are cleared, the activity must not touch its views. Keeping them
            // would hold the whole view tree in memory.
            target.barBackLayout = null;
            target.producer = null;
            target.model = null;
            target.system = null;
            target.runmemory = null;
            target.storagespace = null;
            target.electricity = null;
            target.temperature = null;

            // The listener captures target, so it is removed to release the activity.
            barBackView.setOnClickListener(null);
            barBackView = null;

            this.target = null;
        }
    }
}
