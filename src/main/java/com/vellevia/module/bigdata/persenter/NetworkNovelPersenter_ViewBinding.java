/*
 * Connects a NetworkNovelPersenter to its layout through ButterKnife. The constructor looks up
 * sixteen views by resource id and stores them in the target's fields. It then finds nine more
 * clickable rows and routes their clicks to the target's single onClick method. unbind reverses
 * all of this by clearing the target's fields and detaching every listener, so it must run once
 * after the constructor and never again. The clickable views are kept in this class's own fields
 * because the target holds no reference to them.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.vellevia.R;

/**
 * The type parameter lets the same binding serve NetworkNovelPersenter or any subclass, with
 * target typed to match.
 */
public class NetworkNovelPersenter_ViewBinding<T extends NetworkNovelPersenter> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null here marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Each of these nine fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener and drop the reference.
   */
  private View view2131691961;

  private View view2131691962;

  private View view2131691963;

  private View view2131691964;

  private View view2131691965;

  private View view2131691966;

  private View view2131691967;

  private View view2131691968;

  private View view2131691969;

  /**
   * Lookups run in declaration order. A missing view fails the binding at that point, after the
   * earlier fields have already been assigned.
   */
  public NetworkNovelPersenter_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.llSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvShuju = finder.findRequiredViewAsType(source, R.id.tv_shuju, "field 'tvShuju'", TextView.class);
    target.viewPagerTh = finder.findRequiredViewAsType(source, R.id.view_pager_th, "field 'viewPagerTh'", ViewPager.class);
    target.llBottomTh = finder.findRequiredViewAsType(source, R.id.ll_bottom_th, "field 'llBottomTh'", LinearLayout.class);
    target.llNewFour = finder.findRequiredViewAsType(source, R.id.ll_new_four, "field 'llNewFour'", LinearLayout.class);
    target.recyclerFewFour = finder.findRequiredViewAsType(source, R.id.recycler_new_four, "field 'recyclerFewFour'", RecyclerView.class);
    target.llNewFive = finder.findRequiredViewAsType(source, R.id.ll_new_five, "field 'llNewFive'", LinearLayout.class);
    target.recyclerNewFive = finder.findRequiredViewAsType(source, R.id.recycler_new_five, "field 'recyclerNewFive'", RecyclerView.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.rgGroupf = finder.findRequiredViewAsType(source, R.id.rg_groupf, "field 'rgGroupf'", RadioGroup.class);
    target.recyclerNewSix = finder.findRequiredViewAsType(source, R.id.recycler_new_six, "field 'recyclerNewSix'", RecyclerView.class);
    target.llNewSix = finder.findRequiredViewAsType(source, R.id.ll_new_six, "field 'llNewSix'", LinearLayout.class);
    target.llNewSeven = finder.findRequiredViewAsType(source, R.id.ll_new_seven, "field 'llNewSeven'", LinearLayout.class);
    target.recyclerNewSeven = finder.findRequiredViewAsType(source, R.id.recycler_new_seven, "field 'recyclerNewSeven'", RecyclerView.class);
    // findRequiredView only checks that the view is present, since these rows are used just for
    // clicks and need no cast. The one local variable is reused for all nine.
    View view = finder.findRequiredView(source, R.id.ll_data1, "method 'onClick'");
    view2131691961 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // reaches target.onClick once. p0 is the tapped view, which onClick can tell apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data2, "method 'onClick'");
    view2131691962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data3, "method 'onClick'");
    view2131691963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data4, "method 'onClick'");
    view2131691964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data5, "method 'onClick'");
    view2131691965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data6, "method 'onClick'");
    view2131691966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data7, "method 'onClick'");
    view2131691967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data8, "method 'onClick'");
    view2131691968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data9, "method 'onClick'");
    view2131691969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is already null by then.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Reading into a local first lets the null check reject a repeat call before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.viewPager = null;
    target.llBottom = null;
    target.tvShuju = null;
    target.viewPagerTh = null;
    target.llBottomTh = null;
    target.llNewFour = null;
    target.recyclerFewFour = null;
    target.llNewFive = null;
    target.recyclerNewFive = null;
    target.tvAll = null;
    target.rgGroupf = null;
    target.recyclerNewSix = null;
    target.llNewSix = null;
    target.llNewSeven = null;
    target.recyclerNewSeven = null;

    // Detaching the listeners breaks the chain from view to listener to target, so these views no
    // longer keep the target reachable.
    view2131691961.setOnClickListener(null);
    view2131691961 = null;
    view2131691962.setOnClickListener(null);
    view2131691962 = null;
    view2131691963.setOnClickListener(null);
    view2131691963 = null;
    view2131691964.setOnClickListener(null);
    view2131691964 = null;
    view2131691965.setOnClickListener(null);
    view2131691965 = null;
    view2131691966.setOnClickListener(null);
    view2131691966 = null;
    view2131691967.setOnClickListener(null);
    view2131691967 = null;
    view2131691968.setOnClickListener(null);
    view2131691968 = null;
    view2131691969.setOnClickListener(null);
    view2131691969 = null;

    // Clearing target last is what makes the next unbind call hit the IllegalStateException above.
    this.target = null;
  }
}
