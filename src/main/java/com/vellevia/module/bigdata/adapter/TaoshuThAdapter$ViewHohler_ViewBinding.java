/*
 * Binds the six views of one top-three ranking row into the holder's fields, including three cover
 * images. unbind nulls every field and then the stored target. The target is the only state, so
 * the binding can be cleared once and a second unbind throws.
 */
package com.vellevia.module.bigdata.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TaoshuThAdapter$ViewHohler_ViewBinding<T extends TaoshuThAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public TaoshuThAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when item_book_rank_th lacks the id or holds a view of another type. A
    // binding therefore exists only with all six fields set.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.im_cover2 = finder.findRequiredViewAsType(source, R.id.im_cover2, "field 'im_cover2'", ImageView.class);
    target.im_cover3 = finder.findRequiredViewAsType(source, R.id.im_cover3, "field 'im_cover3'", ImageView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. This guard makes a second call fail loudly rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.im_cover = null;
    target.im_cover2 = null;
    target.im_cover3 = null;
    target.rlBg = null;
    target.tvName = null;

    this.target = null;
  }
}
