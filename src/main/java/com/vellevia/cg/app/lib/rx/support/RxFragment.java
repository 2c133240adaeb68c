package com.vellevia.cg.app.lib.rx.support;

import android.support.v4.app.Fragment;

/**
 * The support Fragment that BaseFragment stands on; the screens use no lifecycle binding of it.
 */
public abstract class RxFragment extends Fragment {
}
