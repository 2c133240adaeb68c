/*
 * Butter Knife binding for ThemeRecommendPersenter. The constructor looks up seven views in source
 * by resource id through Finder. It stores each one, cast to its expected type, in the matching
 * field of target, and fails if a required view is missing or has the wrong type. unbind sets
 * those fields and the stored target to null, so it can succeed only once per binding, and a
 * second call throws IllegalStateException. The quoted field names serve only to label lookup
 * errors.
 */
package com.vellevia.module.bigdata.persenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class ThemeRecommendPersenter_ViewBinding<T extends ThemeRecommendPersenter> implements Unbinder {
  protected T target;

  public ThemeRecommendPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
    target.tvColl = finder.findRequiredViewAsType(source, R.id.tv_coll, "field 'tvColl'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.rlBg=finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvSubTitle = null;
    target.imCollect = null;
    target.tvColl = null;
    target.im_cover = null;
    target.rlBg=null;
    this.target = null;
  }
}
