/*
 * Fills the 29 view fields of a BookCommentViewHohler in its constructor and nulls them again in
 * unbind. Each view is looked up by id in source and cast to the field's declared type. Because
 * the last four fields have package access only, this class has to stay in the holder's package.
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

public class BookCommentViewHohler_ViewBinding<T extends BookCommentViewHohler> implements Unbinder {
  protected T target;

  public BookCommentViewHohler_ViewBinding(T target, Finder finder, Object source) {
    // target is stored before the lookups, and unbind later treats a non-null target as a sign
    // that the binding is still live.
    this.target = target;

    // Every lookup throws if its id is missing from source or has the wrong view type, so the row
    // layout must contain all 29 ids.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The lookup demands CircleImageView here, not a plain ImageView.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.llTopLeft = finder.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    target.lleletec = finder.findRequiredViewAsType(source, R.id.ll_deletec, "field 'lleletec'", LinearLayout.class);
    target.tvFocus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = finder.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.llSixin = finder.findRequiredViewAsType(source, R.id.ll_sixin, "field 'llSixin'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    // This field's id ends in _comment even though the field name does not.
    target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar_comment, "field 'imBookAvatar'", ImageView.class);
    target.myIconComment = finder.findRequiredViewAsType(source, R.id.my_icon_comment, "field 'myIconComment'", CircleImageView.class);
    target.tvNameComment = finder.findRequiredViewAsType(source, R.id.tv_name_comment, "field 'tvNameComment'", TextView.class);
    target.imNameDescComment = finder.findRequiredViewAsType(source, R.id.im_name_desc_comment, "field 'imNameDescComment'", ImageView.class);
    // The class check uses the imported com.widget.RatingBar.
    target.rar = finder.findRequiredViewAsType(source, R.id.rar, "field 'rar'", RatingBar.class);
    target.tvContentComment = finder.findRequiredViewAsType(source, R.id.tv_content_comment, "field 'tvContentComment'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llBookComment = finder.findRequiredViewAsType(source, R.id.ll_book_comment, "field 'llBookComment'", RelativeLayout.class);
    // These four assignments compile only because this class shares a package with the holder.
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  /**
   * Clears the fields in the order they were set and then clears target.
   */
  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches here with target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the bound views.
    target.tvContent = null;
    target.tvName = null;
    target.tvVip = null;
    target.circleImageView = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.imNameDesc = null;
    target.llTopLeft = null;
    target.lleletec = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.llSixin = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;
    target.llVip = null;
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
    target.ll_layout = null;
    target.tv_time = null;

    // Cleared last, so a failure partway through leaves target set.
    this.target = null;
  }
}
