/*
 * Connects the view fields of an AnonymousDetalisPersenter to views in a layout, and later
 * releases them. The constructor looks up each view by resource id through the Finder against the
 * given source, casts it and assigns it to the matching field. unbind sets those same fields back
 * to null. The binding holds the target only between these two calls, so unbind must come after
 * construction and may succeed only once.
 */
package com.vellevia.module.home.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class AnonymousDetalisPersenter_ViewBinding<T extends AnonymousDetalisPersenter> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType throws when the id is absent
   * from source or the view has another type, and the quoted field name goes into that error. A
   * failure partway through leaves the fields assigned before it in place.
   */
  public AnonymousDetalisPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.bottombarComment = finder.findRequiredViewAsType(source, R.id.bottombar_comment, "field 'bottombarComment'", LinearLayout.class);
    target.tvPlayNumber = finder.findRequiredViewAsType(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
    target.tvTitme = finder.findRequiredViewAsType(source, R.id.tv_titme, "field 'tvTitme'", TextView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_feed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'im_feed'", ImageView.class);
    target.llDeleteFeed = finder.findRequiredViewAsType(source, R.id.ll_delete_feed, "field 'llDeleteFeed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.bottombarComment = null;
    target.tvPlayNumber = null;
    target.tvTitme = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.tvName = null;
    target.im_feed = null;
    target.llDeleteFeed = null;

    // Clearing the reference is what makes any later unbind call fail at the check above.
    this.target = null;
  }
}
