/*
 * Checks, under Robolectric and against the test backend, that the Mine fragment fills its data
 * binding from the server. A signed-in account is given 50 coins before the fragment is hosted,
 * and the test polls until the bound name and message arrive, then compares the wealth value and
 * the avatar URL.
 */
package com.vellevia.module.mine.ui.fragment;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.vellevia.databinding.FragmentMineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** social-41: the old Mine tab shows my name and my wealth from the server. */
    @Test
    public void social41_mineTabShowsMyData() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "oldme");
        // The coins are stored on the server before the fragment exists, so its load can already
        // see 50, which the binding reports as the string "50".
        backend.social.coins.put(me.uid, 50);
        MineFragment mine = host(new MineFragment());
        // The binding is a private field, so it is read by reflection after hosting.
        FragmentMineBinding binding = ReflectionHelpers.getField(mine, "mBinding");
        // Name and message arrive asynchronously, so the test polls instead of asserting at once.
        waitFor(() -> me.nickname.contentEquals(binding.username.getText()));
        waitFor(() -> binding.getMyMessage() != null);
        assertEquals("50", binding.getMyMessage().getWealthvalue());
        assertEquals(me.avatar, binding.getResultBean().getHeadurl());
    }
}
