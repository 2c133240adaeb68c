package com.zalravan.uikit.business.recent;

import android.support.v4.app.Fragment;

/**
 * The recent-contacts list of the message screens, which keep it as their list fragment.
 */
public class RecentContactsFragment extends Fragment {
}
