/*
 * Fills each @BindView field of a CodeCharacterAdapter row holder with the matching view found in
 * source. unbind sets those fields back to null so the holder drops its view references, and
 * target is kept only between those two steps.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class CodeCharacterAdapter$ViewHohler_ViewBinding<T extends CodeCharacterAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public CodeCharacterAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks one of these ids, or holds another view
    // type under it, fails here at bind time; the quoted field name labels that failure.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.im_more = finder.findRequiredViewAsType(source, R.id.im_more, "field 'im_more'", ImageView.class);
    target.tvShuqiStatus = finder.findRequiredViewAsType(source, R.id.tv_shuqi_status, "field 'tvShuqiStatus'", TextView.class);
    target.tv_open_shuqi = finder.findRequiredViewAsType(source, R.id.tv_open_shuqi, "field 'tv_open_shuqi'", TextView.class);
    target.tv_mazi = finder.findRequiredViewAsType(source, R.id.tv_mazi, "field 'tv_mazi'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.im_cover = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.im_more = null;
    target.tvShuqiStatus = null;
    target.tv_open_shuqi = null;
    target.tv_mazi = null;
    target.tvStatus = null;

    // Clearing target is what makes any later unbind throw.
    this.target = null;
  }
}
