/*
 * Fills the five @BindView fields of a TaoCateBrowseChilenAdapter.ViewHohler by resource id, and
 * nulls them on unbind. A second unbind throws because target is already null. Each lookup throws
 * when its id is absent or its view has another class, and rbr expects com.widget.RatingBar.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class TaoCateBrowseChilenAdapter$ViewHohler_ViewBinding<T extends TaoCateBrowseChilenAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public TaoCateBrowseChilenAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvPf = finder.findRequiredViewAsType(source, R.id.tv_pf, "field 'tvPf'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.imCover = null;
    target.rbr = null;
    target.tvPf = null;
    target.imCollect = null;

    this.target = null;
  }
}
