/*
 * Binds and releases the views of a ListBookCommentViewHohler. The constructor resolves each R.id
 * in source through the Finder and writes the view into the holder, including its package-private
 * fields, which is why this class shares the holder's package. unbind reverses every assignment
 * and then drops target, so one object serves a single bind-unbind cycle.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.RatingBar;

public class ListBookCommentViewHohler_ViewBinding<T extends ListBookCommentViewHohler> implements Unbinder {
  protected T target;

  /**
   * Lookups are required. If the layout lacks an id, or holds a different view class there, the
   * Finder throws and the holder is left partly filled: earlier fields are set and later ones are
   * still null.
   */
  public ListBookCommentViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    // The comment block uses its own ids ending in _comment, so these lookups do not collide with
    // the poster's my_icon and tv_name lookups above.
    target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar_comment, "field 'imBookAvatar'", ImageView.class);
    target.myIconComment = finder.findRequiredViewAsType(source, R.id.my_icon_comment, "field 'myIconComment'", CircleImageView.class);
    target.tvNameComment = finder.findRequiredViewAsType(source, R.id.tv_name_comment, "field 'tvNameComment'", TextView.class);
    target.imNameDescComment = finder.findRequiredViewAsType(source, R.id.im_name_desc_comment, "field 'imNameDescComment'", ImageView.class);
    // RatingBar here is the com.widget class, so the view under rar must be an instance of that
    // class.
    target.rar = finder.findRequiredViewAsType(source, R.id.rar, "field 'rar'", RatingBar.class);
    target.tvContentComment = finder.findRequiredViewAsType(source, R.id.tv_content_comment, "field 'tvContentComment'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llBookComment = finder.findRequiredViewAsType(source, R.id.ll_book_comment, "field 'llBookComment'", RelativeLayout.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's hold on the item's views, one line for each assignment
    // in the constructor.
    target.circleImageView = null;
    target.tvName = null;
    target.llVip = null;
    target.imNameDesc = null;
    target.tvContent = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;
    target.imBookAvatar = null;
    target.myIconComment = null;
    target.tvNameComment = null;
    target.imNameDescComment = null;
    target.rar = null;
    target.tvContentComment = null;
    target.tvNumber = null;
    target.llBookComment = null;
    target.imVip = null;
    target.imVipJf = null;

    // target is cleared after the fields so that the null check above guards the next call.
    this.target = null;
  }
}
