/*
 * Looks up ll_group and tv_group in the source view and stores them in the GroupViewHolder; unbind
 * clears both and then drops the holder.
 */
package com.vellevia.module.home.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class GroupViewHolder_ViewBinding<T extends GroupViewHolder> implements Unbinder {
  protected T target;

  public GroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llGroup = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once: the first call nulls target below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llGroup = null;
    target.tvGroup = null;

    this.target = null;
  }
}
