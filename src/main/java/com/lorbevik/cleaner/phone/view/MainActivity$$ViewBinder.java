package com.lorbevik.cleaner.phone.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lorbevik.cleaner.phone.R;

/**
 * ButterKnife binder for MainActivity. It fills each annotated field from the activity's views and
 * attaches the home_bg click handler.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target,
      Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind, which clears everything set here.
   */
  protected static class ActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener it installed on home_bg.
     */
    private View homeBgView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type.
      // The layout must therefore contain every id listed.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.homeCircle = finder.findRequiredViewAsType(source, R.id.home_cirecle, "field 'homeCircle'", ImageView.class);
      target.progressTv = finder.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
      target.scanSize = finder.findRequiredViewAsType(source, R.id.scanSize, "field 'scanSize'", TextView.class);
      target.sdcardSize = finder.findRequiredViewAsType(source, R.id.sdcardSize, "field 'sdcardSize'", TextView.class);
      target.junkClean = finder.findRequiredViewAsType(source, R.id.jnukClean, "field 'junkClean'", RelativeLayout.class);
      target.accelerate = finder.findRequiredViewAsType(source, R.id.accelerate, "field 'accelerate'", RelativeLayout.class);
      target.junkCleanImg = finder.findRequiredViewAsType(source, R.id.jnukCleanImg, "field 'junkCleanImg'", ImageView.class);
      target.accelerateImg = finder.findRequiredViewAsType(source, R.id.accelerateImg, "field 'accelerateImg'", ImageView.class);
      // home_bg serves as both a field and a click target, so the view is looked up once and then
      // cast.
      view = finder.findRequiredView(source, R.id.home_bg, "field 'homeBg' and method 'onViewClicked'");
      target.homeBg = finder.castView(view, R.id.home_bg, "field 'homeBg'");
      homeBgView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so repeated taps
      // do not stack calls to onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.applicationImg = finder.findRequiredViewAsType(source, R.id.applicationImg, "field 'applicationImg'", ImageView.class);
      target.application = finder.findRequiredViewAsType(source, R.id.application, "field 'application'", RelativeLayout.class);
      target.cpucoolingImg = finder.findRequiredViewAsType(source, R.id.cpucoolingImg, "field 'cpucoolingImg'", ImageView.class);
      target.cpucooling = finder.findRequiredViewAsType(source, R.id.cpucooling, "field 'cpucooling'", RelativeLayout.class);
      target.cehua = finder.findRequiredViewAsType(source, R.id.cehua, "field 'cehua'", ImageView.class);
      target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
      target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RelativeLayout.class);
      target.tvLc = finder.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
      target.img_gift = finder.findRequiredViewAsType(source, R.id.img_gift, "field 'img_gift'", ImageView.class);
      target.text_junk_clean = finder.findRequiredViewAsType(source, R.id.text_junk_clean, "field 'text_junk_clean'", TextView.class);
      target.text_accelerate = finder.findRequiredViewAsType(source, R.id.text_accelerate, "field 'text_accelerate'", TextView.class);
      target.text_application = finder.findRequiredViewAsType(source, R.id.text_application, "field 'text_application'", TextView.class);
      target.text_cpu_cooling = finder.findRequiredViewAsType(source, R.id.text_cpu_cooling, "field 'text_cpu_cooling'", TextView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      target.mBannerAd = finder.findRequiredViewAsType(source, R.id.fl_banner_ad, "field 'mBannerAd'", ViewGroup.class);
      target.mRotate = finder.findRequiredViewAsType(source, R.id.iv_rotate, "field 'mRotate'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.homeCircle = null;
      target.progressTv = null;
      target.scanSize = null;
      target.sdcardSize = null;
      target.junkClean = null;
      target.accelerate = null;
      target.junkCleanImg = null;
      target.accelerateImg = null;
      target.homeBg = null;
      target.applicationImg = null;
      target.application = null;
      target.cpucoolingImg = null;
      target.cpucooling = null;
      target.cehua = null;
      target.linearLayout = null;
      target.fl = null;
      target.tvLc = null;
      target.img_gift = null;
      target.text_junk_clean = null;
      target.text_accelerate = null;
      target.text_application = null;
      target.text_cpu_cooling = null;
      target.scrollView = null;
      target.mBannerAd = null;
      target.mRotate = null;

      // Removes the listener so home_bg no longer refers back to the activity.
      homeBgView.setOnClickListener(null);
      homeBgView = null;

      // Cleared last. This marks the bindings as released for the check above.
      this.target = null;
    }
  }
}
