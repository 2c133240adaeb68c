/*
 * Builds GuideActivity with no intent extras and checks that setup alone starts SplashActivity and
 * finishes the guide, with no tap needed.
 */
package com.vellevia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vellevia.module.login.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /** UI-17: the guide is skipped on to the splash screen. */
    @Test
    public void ui17_guideGoesOnToSplash() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The intent popped here is the first one started during setup.
        assertEquals(SplashActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
