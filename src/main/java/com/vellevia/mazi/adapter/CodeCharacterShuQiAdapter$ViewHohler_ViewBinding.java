/*
 * Fills the holder's nine view fields from the item layout when constructed, and clears them again
 * on unbind. The constructor needs a layout that holds every listed id, and unbind may be called
 * only once per binding.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class CodeCharacterShuQiAdapter$ViewHohler_ViewBinding<T extends CodeCharacterShuQiAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and fails if its id is absent from source; every field except v1 is
   * also checked against the stated widget class.
   */
  public CodeCharacterShuQiAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDesc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.v1 = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.im_more = finder.findRequiredViewAsType(source, R.id.im_more, "field 'im_more'", ImageView.class);
    target.tvShuqiStatus = finder.findRequiredViewAsType(source, R.id.tv_shuqi_status, "field 'tvShuqiStatus'", TextView.class);
    target.tv_open_shuqi = finder.findRequiredViewAsType(source, R.id.tv_open_shuqi, "field 'tv_open_shuqi'", TextView.class);
    target.tv_mazi = finder.findRequiredViewAsType(source,R.id.tv_mazi,"field 'tv_mazi'",TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.im_cover = null;
    target.tvDesc = null;
    target.tvDesc2 = null;
    target.v1 = null;
    target.im_more = null;
    target.tvShuqiStatus = null;
    target.tv_open_shuqi = null;
    target.tv_mazi = null;
    // Clearing the holder reference is what makes a later unbind fail the check above.
    this.target = null;
  }
}
