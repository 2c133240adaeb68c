/*
 * Fills UserCommunityAct's listView and mRadioGroup from the views with ids mlistview and
 * radioGroup when ButterKnife.bind runs, and sets both fields back to null in unbind.
 */
package com.vellevia.ui.my;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.ui.refresh.RefreshListView;

public class UserCommunityAct$$ViewBinder<T extends UserCommunityAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, if the view is missing, so both ids must
        // exist in the bound layout.
        view = finder.findRequiredView(source, R.id.mlistview, "field 'listView'");
        target.listView = (RefreshListView) finder.castView(view, R.id.mlistview, "field 'listView'");

        view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.mRadioGroup = null;
    }
}
