/*
 * Fills each view field of an OnlineUserAdapter.ViewHohler from its item view, and clears those
 * fields again on unbind. The constructor looks up every view by id and type at once, so the
 * holder is usable as soon as it returns. unbind nulls the same fields and drops the target, so a
 * second unbind call fails.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class OnlineUserAdapter$ViewHohler_ViewBinding<T extends OnlineUserAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType fails if the id is absent from source or the
   * view is not of the given class, and the quoted field name is used in that failure message.
   */
  public OnlineUserAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.llCaozuo = finder.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
    target.tv_add = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_cancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvYaoqing = finder.findRequiredViewAsType(source, R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
    target.tvYiyaoqing = finder.findRequiredViewAsType(source, R.id.tv_yiyaoqing, "field 'tvYiyaoqing'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind twice, since target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.llVip = null;
    target.tvHead = null;
    target.imVip = null;
    target.llCaozuo = null;
    target.tv_add = null;
    target.tv_cancel = null;
    target.circleImageView = null;
    target.tvYaoqing = null;
    target.tvYiyaoqing = null;
    target.tvStatus = null;
    target.llLayout = null;

    this.target = null;
  }
}
