/*
 * Fills the comment-row holder's nine view fields from a layout source and clears them on unbind.
 * Each view is resolved by id and required class, and unbind nulls the same fields before
 * releasing the holder, so each binding can be unbound only once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class BookListZanDialogAdapter$ViewHohler_ViewBinding<T extends BookListZanDialogAdapter.ViewHohler> implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run.
   */
  protected T target;

  public BookListZanDialogAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another class, and the quoted name
    // appears in the error.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field name differs from its id: circleImageView is read from my_icon and must be a
    // CircleImageView.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvZan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    // The field ivZan is read from the im_zan id.
    target.ivZan = finder.findRequiredViewAsType(source, R.id.im_zan, "field 'ivZan'", ImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.imNameDesc = null;
    target.tvZan = null;
    target.ivZan = null;
    target.imVip = null;
    target.imVipJf = null;
    target.tvTime = null;

    // Releasing the holder lets it be collected even if this binding is kept.
    this.target = null;
  }
}
