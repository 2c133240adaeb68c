/*
 * Looks up the six views a SpellTeamAdapterList.ViewHohler needs when constructed: the id, type,
 * ready and delete text views, the avatar view and the add image. unbind nulls all six and drops
 * the target, so the holder no longer references the item's views.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

public class SpellTeamAdapterList$ViewHohler_ViewBinding<T extends SpellTeamAdapterList.ViewHohler>
    implements Unbinder {
  protected T target;

  public SpellTeamAdapterList$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source or the view is not of
    // the given class, so the item layout must contain all six ids.
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIsready = finder.findRequiredViewAsType(source, R.id.tv_isready, "field 'tvIsready'", TextView.class);
    target.tvDel = finder.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.headImageView = finder.findRequiredViewAsType(source, R.id.imageViewHeader, "field 'headImageView'", HeadImageView.class);
    target.imAdd = finder.findRequiredViewAsType(source, R.id.im_add, "field 'imAdd'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // This guards against a second unbind: the target is nulled at the end of this method, so the
    // check fails on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the holder's hold on the item's views.
    target.tvId = null;
    target.tvType = null;
    target.tvIsready = null;
    target.tvDel = null;
    target.headImageView = null;
    target.imAdd = null;

    this.target = null;
  }
}
