/*
 * Fills the eight view fields of a MyAttentionAdapter.ViewHohler from its item view and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, which throws with the quoted
 * field name when an id is missing or the view has another type, so the item view must contain all
 * eight ids.
 */
package com.vellevia.module.find.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class MyAttentionAdapter$ViewHohler_ViewBinding<T extends MyAttentionAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyAttentionAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.llCaozuo = finder.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
    target.tv_add = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_cancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The avatar field is bound to the my_icon id, whose name differs from the field's.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once cleared, target is null, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.llVip = null;
    target.tvHead = null;
    target.imVip = null;
    target.llCaozuo = null;
    target.tv_add = null;
    target.tv_cancel = null;
    target.circleImageView = null;

    this.target = null;
  }
}
