/*
 * Fills the presenter's recyclerList with R.id.recycler_list found in the given source, and clears
 * that field again on unbind.
 */
package com.vellevia.mazi.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

public class GeneratoretailsSinginPersenter_ViewBinding<T extends GeneratoretailsSinginPersenter>
    implements Unbinder {
  protected T target;

  public GeneratoretailsSinginPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The source passed in must contain this list, or the required-view lookup fails.
    target.recyclerList = finder.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", XRecyclerView2.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerList = null;

    this.target = null;
  }
}
