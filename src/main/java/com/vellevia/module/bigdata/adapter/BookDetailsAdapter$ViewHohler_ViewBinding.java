/*
 * Fills the twelve view fields of a comment row holder. Each view is found in the source view by
 * resource id and requested as the expected widget type, including the project CircleImageView and
 * RatingBar. The constructor binds them all at once. unbind sets each field back to null and
 * clears the holder reference, so the views are no longer reachable through this object.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.RatingBar;

public class BookDetailsAdapter$ViewHohler_ViewBinding<T extends BookDetailsAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookDetailsAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The avatar field circleImageView is looked up by the my_icon id, so its field name and id do
    // not match the way the other lookups do.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imZan = finder.findRequiredViewAsType(source, R.id.im_zan, "field 'imZan'", ImageView.class);
    target.tvZan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.imShares = finder.findRequiredViewAsType(source, R.id.im_shares, "field 'imShares'", ImageView.class);
    target.tvUpdata = finder.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.imShare = finder.findRequiredViewAsType(source, R.id.im_share, "field 'imShare'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: after the first call target is null, so a repeated call
    // throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imNameDesc = null;
    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.rbr = null;
    target.tvTime = null;
    target.imZan = null;
    target.tvZan = null;
    target.imShares = null;
    target.tvUpdata = null;
    target.tvShare = null;
    target.imShare = null;

    this.target = null;
  }
}
