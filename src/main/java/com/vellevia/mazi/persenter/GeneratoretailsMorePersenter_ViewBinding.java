/*
 * Looks up the generator detail presenter's chip grid, content input and three action text views
 * by id in the given source and assigns them to its fields. unbind nulls those fields again and
 * refuses to run twice.
 */
package com.vellevia.mazi.persenter;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

public class GeneratoretailsMorePersenter_ViewBinding<T extends GeneratoretailsMorePersenter> implements Unbinder {
  protected T target;

  public GeneratoretailsMorePersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so the source must contain all five ids with matching
    // view types.
    target.recyclerList = finder.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", XRecyclerView2.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSh = finder.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.tvJs = finder.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvFanshi = finder.findRequiredViewAsType(source, R.id.tv_fanshi, "field 'tvFanshi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerList = null;
    target.etContent = null;
    target.tvSh = null;
    target.tvJs = null;
    target.tvFanshi = null;

    // Clearing the target last is what makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
