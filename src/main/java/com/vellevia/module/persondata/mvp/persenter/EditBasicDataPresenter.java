/*
 * The basic-data editing screen's behaviour: the view owns the layout binding and the profile
 * model, and this presenter writes user edits into that model. A text watcher copies each edit of
 * the nickname into the model, and a two-item popup turns a choice into the sex code. Birthday
 * editing is handed back to the view together with the current value. Each method works on the
 * model passed to it and quietly does nothing to a null model.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupMenu;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditBaseinfoBinding;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.view.EditBasicDataView;

/**
 * Edits the basic profile (nickname, sex, birthday) held in the UserSelmedata the layout binds.
 */
public class EditBasicDataPresenter extends BasePresenter<EditBasicDataView> {
    /**
     * Set from the constructor and replaced whenever initView is called with another binding.
     */
    private ActivityEditBaseinfoBinding mBinding;
    /**
     * Filled only by initView; the other methods act on the model they are given as a parameter.
     */
    private UserSelmedata userSelmedata;

    public EditBasicDataPresenter(EditBasicDataView view, ActivityEditBaseinfoBinding binding) {
        super(view);
        this.mBinding = binding;
    }

    /**
     * Lifecycle hooks required by BasePresenter; this screen needs no work on resume, pause or
     * stop.
     */
    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    /**
     * Call after the layout is inflated so the presenter holds the same binding and model the view
     * uses.
     */
    public void initView(ActivityEditBaseinfoBinding binding, UserSelmedata userSelmedata) {
        this.mBinding = binding;
        this.userSelmedata = userSelmedata;
    }

    /**
     * Keeps the typed nickname in the profile.
     */
    public TextWatcher getTextWatcher(final UserSelmedata userSelmedata) {
        // Only afterTextChanged acts, so the model receives the full text once per edit rather
        // than partial change ranges.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null model makes typing a no-op instead of a crash.
                if (userSelmedata != null) {
                    // Stores the whole field text, so clearing the box stores an empty string, not
                    // null.
                    userSelmedata.setNickname(s.toString());
                }
            }
        };
    }

    public void startBirth(UserSelmedata userSelmedata) {
        // Hands the current birthday, or null when there is no model, to the view, which opens the
        // picker.
        getView().gotoBirthdaySelectAct(userSelmedata == null ? null : userSelmedata.getBirthday());
    }

    /**
     * Lets the user pick the sex: "0" male, "1" female (as UserSelmedata reads it).
     */
    public void InitPopSex(View anchor, final UserSelmedata userSelmedata) {
        // Anchored to the tapped view so the menu opens beside it; the context comes from that
        // view.
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        // The item ids 0 and 1 are the codes later saved, so changing these ids changes what gets
        // stored.
        menu.getMenu().add(0, 0, 0, "男");
        menu.getMenu().add(0, 1, 1, "女");
        menu.setOnMenuItemClickListener(item -> {
            if (userSelmedata != null) {
                // The chosen id becomes the stored string, so picking the second item stores "1".
                userSelmedata.setSex(String.valueOf(item.getItemId()));
            }
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
    }
}
