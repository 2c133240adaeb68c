/*
 * Finds the six views of one row of BookListDZanDialogAdapetr and stores them in a ViewHohler's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once, and
 * each one is required, so a layout without one of these ids, or with a view of another type
 * there, fails when the holder is built. unbind may run only once, and afterwards the holder's
 * fields are null.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class BookListDZanDialogAdapetr$ViewHohler_ViewBinding<T extends BookListDZanDialogAdapetr.ViewHohler> implements Unbinder {
  protected T target;

  public BookListDZanDialogAdapetr$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.tvName = null;
    target.tvAdd = null;
    target.tvCancel = null;
    target.tvHead = null;
    target.imVip = null;

    // Dropping the reference releases the holder and marks this binding as used up.
    this.target = null;
  }
}
