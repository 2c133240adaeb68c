package com.vellevia.module.login.ui.activity;

import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.mazi.fragment.CodeCharacterFragment;
import com.vellevia.module.bigdata.fragment.BookCityFragment;
import com.vellevia.module.bigdata.fragment.NetworkNovelDataFragment;
import com.vellevia.module.home.ui.fragment.NewHomeFragment;
import com.vellevia.module.mine.ui.fragment.MyFragment;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * social-1, the launch: started from its launcher as a new user, the app shows the four-page guide,
 * leaves it from the last page for HomeActivity (the agreement dialog first), whose five bottom tabs
 * each open their page; started again, it skips the guide and goes straight on.
 * <p>
 * Also the start command of the README: run with {@code -Dvellevia.show=true}, it prints the view
 * tree of each screen it passes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final boolean SHOW = Boolean.getBoolean("vellevia.show");

    @Test
    public void social1_newUserPassesGuideToHomeTabs_secondLaunchSkipsGuide() {
        HttpRequest.backend = Backend.start().url();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // First launch: the guide, left by a tap on its last page.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ViewPager guide = splash.getViewPage();
        assertEquals(4, guide.getAdapter().getCount());
        guide.setCurrentItem(3, false);
        show("SplashActivity, first launch: the guide, last page", splash);
        lastPage(guide).performClick();
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // HomeActivity: the agreement dialog, then the five tabs.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("HomeActivity: the agreement dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tv_agree).performClick();
        assertFalse(agreement.isShowing());

        ViewPager pager = home.findViewById(R.id.viewpager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        ViewGroup bottom = home.findViewById(R.id.main_bottom);
        assertEquals(2, pager.getCurrentItem());
        show("HomeActivity: the first tab shown (码字)", home);
        Class<?>[] pages = {NewHomeFragment.class, NetworkNovelDataFragment.class, CodeCharacterFragment.class,
                BookCityFragment.class, MyFragment.class};
        assertEquals(pages.length, bottom.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            bottom.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(((Checkable) bottom.getChildAt(i)).isChecked());
            Fragment page = tabs.getItem(i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
            assertNotNull(page.getView());
            show("HomeActivity, tab " + i + ": " + pages[i].getSimpleName(), home);
        }

        // The home tab's sub-tabs come once the backend has told whether videos are on.
        TabLayout subTabs = tabs.getItem(0).getView().findViewById(R.id.tab);
        waitFor(() -> subTabs.getTabCount() > 0);
        String[] titles = {"热门", "动态", "书单", "花名", "淘书", "头条"};
        assertEquals(titles.length, subTabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = subTabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            assertEquals(titles[i], title.getText().toString());
        }
        bottom.getChildAt(0).performClick();
        show("HomeActivity, tab 0 with its sub-tabs", home);

        // Second launch: no guide, straight on to HomeActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show("SplashActivity, second launch", again);
        assertNull(again.getViewPage().getAdapter());
        assertNotEquals(View.VISIBLE, again.findViewById(R.id.out).getVisibility());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** The page of the guide's current item (its last): the one that leaves on a tap. */
    private static View lastPage(ViewPager guide) {
        for (int i = 0; i < guide.getChildCount(); i++) {
            View page = guide.getChildAt(i);
            if (page.hasOnClickListeners()) {
                return page;
            }
        }
        throw new AssertionError("the guide's last page is not shown");
    }

    private static void show(String screen, Activity activity) {
        show(screen, activity.getWindow().getDecorView());
    }

    /**
     * Prints the view tree of a screen when the setting vellevia.show is true: each view's class,
     * id, text and state, without the views that are gone or off the screen.
     */
    private static void show(String screen, View root) {
        if (!SHOW) {
            return;
        }
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("==== ").append(screen).append('\n');
        tree(root, "", out);
        System.out.print(out);
    }

    private static void tree(View v, String indent, StringBuilder out) {
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                // an id made at run time
            }
        }
        if (v.getVisibility() != View.VISIBLE) {
            out.append(" (invisible)");
        }
        if (v instanceof Checkable && ((Checkable) v).isChecked()) {
            out.append(" [checked]");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
        }
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            out.append(" page ").append(((ViewPager) v).getCurrentItem()).append(" of ")
                    .append(((ViewPager) v).getAdapter().getCount());
        }
        out.append('\n');
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                // gone views, and the pages of a pager that are off the screen, are not shown
                boolean offScreen = v instanceof ViewPager && child.getLeft() != v.getScrollX();
                if (child.getVisibility() != View.GONE && !offScreen) {
                    tree(child, indent + "  ", out);
                }
            }
        }
    }
}
