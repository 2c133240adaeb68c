/*
 * Fills the twelve view fields of the comment-row holder from its item view and clears them again
 * on unbind. The constructor has to finish before the adapter binds data, since onBind reads these
 * fields directly. Unbind works only once, because it drops its target reference at the end.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.RatingBar;

public class TaoNewCommentAdapter$ViewHohler_ViewBinding<T extends TaoNewCommentAdapter.ViewHohler>
    implements Unbinder {
  protected T target;

  public TaoNewCommentAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: an id absent from the layout, or a view of another class, makes the
    // constructor fail with an exception whose message names the quoted field.
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Field name and id differ here: circleImageView is read from my_icon.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.imZan = finder.findRequiredViewAsType(source, R.id.im_zan, "field 'imZan'", ImageView.class);
    target.imShare = finder.findRequiredViewAsType(source, R.id.im_share, "field 'imShare'", ImageView.class);
    target.tvZan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.imShares = finder.findRequiredViewAsType(source, R.id.im_shares, "field 'imShares'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imNameDesc = null;
    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.rbr = null;
    target.tvTime = null;
    target.imCover = null;
    target.imZan = null;
    target.imShare = null;
    target.tvZan = null;
    target.tvShare = null;
    target.imShares = null;

    this.target = null;
  }
}
