/*
 * Looks up the eight views of a feed comment row by resource id and stores them in the holder's
 * fields, then nulls them on unbind. Every lookup happens in the constructor.
 * findRequiredViewAsType fails when a view is missing or has another type, and its message names
 * the quoted field.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class FeedCommentAdapter$ViewHohler_ViewBinding<T extends FeedCommentAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public FeedCommentAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The avatar field circleImageView is bound to R.id.my_icon and must be a CircleImageView, or
    // the lookup fails.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvZan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    // ivZan uses the im_zan id, so the layout must keep that id for the praise icon.
    target.ivZan = finder.findRequiredViewAsType(source, R.id.im_zan, "field 'ivZan'", ImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because this.target is cleared at the end, a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.imNameDesc = null;
    target.tvZan = null;
    target.ivZan = null;
    target.imVip = null;
    target.imVipJf = null;

    this.target = null;
  }
}
