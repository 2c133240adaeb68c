/*
 * Looks up the nine header views by id in the given source, stores them into the presenter's
 * package-visible fields, and unbind clears them again. The presenter binds with its inflated
 * header view as the source, so every id must exist in that layout.
 */
package com.vellevia.module.bigdata.persenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class BookListDetailsPersenter_ViewBinding<T extends BookListDetailsPersenter> implements Unbinder {
  protected T target;

  public BookListDetailsPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is missing or its view
    // has another type, so binding stops at the first bad id.
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.llHead = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBookName = null;
    target.tvDesc = null;
    target.circleImageView = null;
    target.imVip = null;
    target.imVipJf = null;
    target.tvName = null;
    target.tvHead = null;
    target.llHead = null;
    target.tvTime = null;

    this.target = null;
  }
}
