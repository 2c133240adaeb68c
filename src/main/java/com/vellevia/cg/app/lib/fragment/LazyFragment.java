package com.vellevia.cg.app.lib.fragment;

/**
 * A BaseFragment that runs doAction only once it is both created and visible to the user.
 */
public abstract class LazyFragment extends BaseFragment {

    @Override
    public boolean isLazyLoad() {
        return true;
    }
}
