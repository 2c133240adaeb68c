/*
 * Binds the dialogue presenter's four tab bars, content input and two text views to the views
 * found by id in the given source, and clears them again on unbind. The constructor fills every
 * field at once. unbind nulls the fields and drops the target, so a second unbind call fails.
 */
package com.vellevia.mazi.persenter;

import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class GeneratorDuiHuaPersenter_ViewBinding<T extends GeneratorDuiHuaPersenter> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  public GeneratorDuiHuaPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout1 = finder.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout1'", TabLayout.class);
    target.tabLayout2 = finder.findRequiredViewAsType(source, R.id.tab2, "field 'tabLayout2'", TabLayout.class);
    target.tabLayout3 = finder.findRequiredViewAsType(source, R.id.tab3, "field 'tabLayout3'", TabLayout.class);
    target.tabLayout4 = finder.findRequiredViewAsType(source, R.id.tab4, "field 'tabLayout4'", TabLayout.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSh = finder.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.tvFanshi = finder.findRequiredViewAsType(source, R.id.tv_fanshi, "field 'tvFanshi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout1 = null;
    target.tabLayout2 = null;
    target.tabLayout3 = null;
    target.tabLayout4 = null;
    target.etContent = null;
    target.tvSh = null;
    target.tvFanshi = null;

    this.target = null;
  }
}
