/*
 * Fills the six view fields of a BigCoffeeLiveAdapter.ViewHohler from the source by layout id, and
 * sets them back to null on unbind. The target is kept only so that unbind can clear the same
 * fields. Unbind then drops the target, so a second call throws IllegalStateException.
 */
package com.vellevia.module.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class BigCoffeeLiveAdapter$ViewHohler_ViewBinding<T extends BigCoffeeLiveAdapter.ViewHohler>
  implements Unbinder
{
  protected T target;

  public BigCoffeeLiveAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup fails if the id is missing from the source or the view is not of the given
    // class, and the quoted field name is used in that error.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imFenmian = finder.findRequiredViewAsType(source, R.id.im_fengmian, "field 'imFenmian'", ImageView.class);
    target.im_vip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'im_vip'", ImageView.class);
    target.tv_vip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.circleImageView = null;
    target.imFenmian = null;
    target.im_vip = null;
    target.tv_vip = null;
    target.tv_title = null;
    target.tvNickname = null;
    this.target = null;
  }
}
