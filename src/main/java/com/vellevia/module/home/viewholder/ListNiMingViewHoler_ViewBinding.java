/*
 * Looks up nine child views of a ListNiMingViewHoler row by resource id and stores them in the
 * holder's fields, then clears those same fields on unbind. All lookups happen in the constructor,
 * so a missing or wrongly typed view fails when the binding is built rather than at first use.
 * unbind undoes this once, and a repeat call throws.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class ListNiMingViewHoler_ViewBinding<T extends ListNiMingViewHoler> implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is set to null after the first unbind, which is how a
   * repeat call is detected.
   */
  protected T target;

  public ListNiMingViewHoler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imHas = finder.findRequiredViewAsType(source, R.id.im_has, "field 'imHas'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imHas = null;
    target.tvName = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.imFeed = null;
    target.redirect = null;
    target.comment = null;

    this.target = null;
  }
}
