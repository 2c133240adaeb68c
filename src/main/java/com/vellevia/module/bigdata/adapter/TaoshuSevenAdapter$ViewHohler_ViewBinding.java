/*
 * Looks up the five views of one ranking row in the source and stores them on the holder's fields,
 * then nulls them again on unbind. The stored target is the only state: unbind clears it, so a
 * second unbind throws.
 */
package com.vellevia.module.bigdata.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TaoshuSevenAdapter$ViewHohler_ViewBinding<T extends TaoshuSevenAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public TaoshuSevenAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent from the layout or its
    // view has another type, so item_book_rank_sven must hold all five ids.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeek = finder.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.im_cover = null;
    target.rlBg = null;
    target.tvName = null;
    target.tvWeek = null;

    // Clearing the target last is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
