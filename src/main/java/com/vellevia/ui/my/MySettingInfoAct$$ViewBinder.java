/*
 * Connects MySettingInfoAct's view fields to the views in its inflated layout and routes check
 * changes back to it. bind looks up each id in the source and stores the cast view on the target.
 * For the three CheckBox ids opentopic, checkupdate and joinedcommunity, it also installs a
 * listener that forwards to the target's single onCheckedChanged method. unbind clears the six
 * fields so the target no longer holds the views.
 */
package com.vellevia.ui.my;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.vellevia.R;

public class MySettingInfoAct$$ViewBinder<T extends MySettingInfoAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the string names the field and method only to describe the
    // failure if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.opentopic, "field 'opentopic' and method 'onCheckedChanged'");
    target.opentopic = finder.castView(view, R.id.opentopic, "field 'opentopic'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        // All three toggles share one handler, which tells them apart by comparing the button
        // against the bound fields.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.checkupdate, "field 'checkupdate' and method 'onCheckedChanged'");
    target.checkupdate = finder.castView(view, R.id.checkupdate, "field 'checkupdate'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.joinedcommunity, "field 'joinedcommunity' and method 'onCheckedChanged'");
    target.joinedcommunity = finder.castView(view, R.id.joinedcommunity, "field 'joinedcommunity'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.addfriends, "field 'addfriends'");
    target.addfriends = finder.castView(view, R.id.addfriends, "field 'addfriends'");
    view = finder.findRequiredView(source, R.id.my_msg_info, "field 'my_msg_info'");
    target.my_msg_info = finder.castView(view, R.id.my_msg_info, "field 'my_msg_info'");
  }

  /**
   * Only the field references are released here; the check-change listeners set in bind stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.opentopic = null;
    target.tv_version = null;
    target.checkupdate = null;
    target.joinedcommunity = null;
    target.addfriends = null;
    target.my_msg_info = null;
  }
}
