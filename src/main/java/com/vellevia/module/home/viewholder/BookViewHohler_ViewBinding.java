/*
 * Looks up each view of a book row by resource id and stores it in the matching field of a
 * BookViewHohler, then clears those fields again in unbind. The constructor does all binding in
 * one pass through a single Finder and source, so the source must hold every listed id. The target
 * field is the only state the two methods share: it is set on construction and nulled by the one
 * permitted unbind.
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

/**
 * The type parameter lets a subclass of BookViewHohler reuse this binding, since its inherited
 * fields are assigned directly.
 */
public class BookViewHohler_ViewBinding<T extends BookViewHohler> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Fields are filled in declaration order; if one lookup throws, the fields set before it stay
   * assigned and no Unbinder reaches the caller.
   */
  public BookViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the Finder throw, and
    // the quoted text names the field in that error, for example field 'tvContent' when
    // R.id.tv_content is absent.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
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
    target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar, "field 'imBookAvatar'", ImageView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // This RatingBar is the com.widget class, not the Android framework one, so the view at
    // R.id.rbr must be that widget or a subclass for the typed lookup to pass.
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ll_book = finder.findRequiredViewAsType(source, R.id.ll_book, "field 'll_book'", RelativeLayout.class);
    target.imColl = finder.findRequiredViewAsType(source, R.id.im_coll, "field 'imColl'", ImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // On a second call target is already null, so this throws IllegalStateException instead of a
    // NullPointerException on the first field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference stops these fields from keeping the views reachable once the
    // holder outlives them.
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
    target.tvBookName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.rbr = null;
    target.tvNumber = null;
    target.ll_book = null;
    target.imColl = null;
    target.imVip = null;
    target.imVipJf = null;
    target.ll_layout = null;
    target.tv_time = null;

    // Clearing target last releases the holder and makes any later unbind fail the check above.
    this.target = null;
  }
}
