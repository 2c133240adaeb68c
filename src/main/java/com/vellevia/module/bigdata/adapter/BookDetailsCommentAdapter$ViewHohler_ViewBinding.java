/*
 * Fills and clears the six view fields of the comment-row holder ViewHohler: the constructor looks
 * each one up by id in source and assigns it to the holder, and unbind nulls them all and drops
 * the holder reference.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.RatingBar;

public class BookDetailsCommentAdapter$ViewHohler_ViewBinding<T extends BookDetailsCommentAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookDetailsCommentAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The avatar field is found under the my_icon id and must be a CircleImageView.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imNameDesc = null;
    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.rbr = null;
    target.tvTime = null;

    this.target = null;
  }
}
