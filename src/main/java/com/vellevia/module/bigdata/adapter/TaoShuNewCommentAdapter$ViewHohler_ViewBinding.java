/*
 * Keeps a reference to one comment-row holder, fills its seven view fields from the row when
 * constructed, and sets them back to null in unbind. The constructor always runs first, and unbind
 * succeeds only once per binding.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.RatingBar;

public class TaoShuNewCommentAdapter$ViewHohler_ViewBinding<T extends TaoShuNewCommentAdapter.ViewHohler>
   implements Unbinder {
  protected T target;

  public TaoShuNewCommentAdapter$ViewHohler_ViewBinding(T target, Finder finder,
                                                        Object source) {
    this.target = target;

    // Each lookup is required: if the row has no view with that id, or the view has another type,
    // findRequiredViewAsType throws, and the quoted field name goes into the error message.
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so any second call throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imNameDesc = null;
    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.rbr = null;
    target.tvTime = null;
    target.tvBookName = null;

    // Clearing target last releases the holder and makes the check above catch any later call.
    this.target = null;
  }
}
