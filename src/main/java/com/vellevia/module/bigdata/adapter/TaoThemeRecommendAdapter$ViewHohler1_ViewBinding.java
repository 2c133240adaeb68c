/*
 * Binds the six annotated views of a theme-card row into a ViewHohler1 when constructed and clears
 * them in unbind. tvCollectWord is not among them, because the holder finds it itself.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TaoThemeRecommendAdapter$ViewHohler1_ViewBinding<T extends TaoThemeRecommendAdapter.ViewHohler1>
   implements Unbinder {
  protected T target;

  public TaoThemeRecommendAdapter$ViewHohler1_ViewBinding(T target, Finder finder,
                                                          Object source) {
    this.target = target;

    // Every lookup is required. A row without one of these ids, or with a view of another type,
    // throws here, with the quoted field name in the message.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvSubTitle = null;
    target.imCollect = null;
    target.im_cover = null;
    target.rlBg = null;

    this.target = null;
  }
}
