/*
 * Looks up the menu cell's label, icon and two marker views by id and stores them on the holder;
 * unbind nulls all four and the target, and throws if called again.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TaoShuFiveAdapter$ViewHohler_ViewBinding<T extends TaoShuFiveAdapter.ViewHohler>
    implements Unbinder {
  protected T target;

  public TaoShuFiveAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_cate = finder.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    // v1 and v2 use findRequiredView with no type check, matching their plain View fields.
    target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = finder.findRequiredView(source, R.id.v2, "field 'v2'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_cate = null;
    target.im_cover = null;
    target.v1 = null;
    target.v2 = null;

    this.target = null;
  }
}
