/*
 * Fills the ranking row holder's eight view fields by id from the row view: name, score and count
 * text, avatar, rank, VIP icons and room name. Unbind nulls them all. Dropping the target last
 * makes a repeated unbind throw instead of passing silently.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class MyIntegralAdapter$ViewHohler_ViewBinding<T extends MyIntegralAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyIntegralAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The avatar is found under my_icon and must be a CircleImageView, the type MyIntegralAdapter
    // needs for setting border colours.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    // imVipJf and imVip are separate views: the adapter sets the level image on the first and only
    // toggles the visibility of the second.
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.tvPkName = finder.findRequiredViewAsType(source, R.id.tv_pk_name, "field 'tvPkName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvIntegral = null;
    target.tvNumber = null;
    target.circleImageView = null;
    target.tvRank = null;
    target.imVipJf = null;
    target.imVip = null;
    target.tvPkName = null;

    this.target = null;
  }
}
