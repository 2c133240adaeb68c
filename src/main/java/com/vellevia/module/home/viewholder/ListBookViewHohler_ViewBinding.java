/*
 * Fills and clears the views of a ListBookViewHohler. Construction performs every Finder lookup
 * from source and writes the results straight into the holder's fields, so this class must share
 * the holder's package. unbind nulls those same fields and then target, so the binding is good for
 * one cycle only.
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

public class ListBookViewHohler_ViewBinding<T extends ListBookViewHohler> implements Unbinder {
  protected T target;

  /**
   * Any missing id or wrong view class makes the Finder throw; fields assigned before that point
   * stay set, and the rest remain null.
   */
  public ListBookViewHohler_ViewBinding(T target, Finder finder, Object source) {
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
    // The book card uses im_book_avatar, which is separate from the _comment ids of the comment
    // row.
    target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar, "field 'imBookAvatar'", ImageView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ll_book = finder.findRequiredViewAsType(source, R.id.ll_book, "field 'll_book'", RelativeLayout.class);
    target.imColl = finder.findRequiredViewAsType(source, R.id.im_coll, "field 'imColl'", ImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The null list matches the constructor's assignments one for one, so a field added above
    // needs a matching line here, or its view stays referenced.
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
    target.tvBookName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.rbr = null;
    target.tvNumber = null;
    target.ll_book = null;
    target.imColl = null;
    target.imVip = null;
    target.imVipJf = null;

    // target is nulled after the fields so that the guard above catches any later call.
    this.target = null;
  }
}
