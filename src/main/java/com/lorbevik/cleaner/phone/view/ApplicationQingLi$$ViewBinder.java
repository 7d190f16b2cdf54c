/*
 * Connects an ApplicationQingLi screen to its views. bind builds a binder whose constructor looks
 * up the back-bar frame and the loading text, stores them in the activity's fields and routes
 * back-bar clicks to onViewClicked. unbind reverses that work and may run only once per binder.
 */
package com.lorbevik.cleaner.phone.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

public class ApplicationQingLi$$ViewBinder<T extends ApplicationQingLi> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ApplicationQingLiBinder<>(target, finder, source);
    }

    protected static class ApplicationQingLiBinder<T extends ApplicationQingLi> implements Unbinder {
        protected T target;
        private View sourceView;

        protected ApplicationQingLiBinder(final T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredView fails at bind time if the layout lacks this id, and the description
            // string is what that error names.
            sourceView = finder.findRequiredView(source, R.id.bar_back_layout, "field 'barBackLayout' and method 'onViewClicked'");
            target.barBackLayout= (FrameLayout)finder.castView(sourceView, R.id.bar_back_layout, "field 'barBackLayout'");
            // The debouncing wrapper drops further clicks until the main thread has processed the
            // first, so one tap cannot finish the screen twice.
            sourceView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener(){
                @Override
                public void doClick(View view) {
                    target.onViewClicked();
                }
            });
            target.tvJiazai= finder.findRequiredViewAsType(source, R.id.tv_jiazai, "field 'tvJiazai'", TextView.class);

        }

        @Override
        public void unbind() {
            // target doubles as the already-unbound marker, so a second unbind sees null and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.barBackLayout= null;
            target.tvJiazai= null;

            sourceView.setOnClickListener(null);
            sourceView = null;
            target = null;
        }
    }
}
