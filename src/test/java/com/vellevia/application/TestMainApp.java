package com.vellevia.application;

import com.squareup.picasso.Picasso;

import org.robolectric.util.ReflectionHelpers;

/**
 * MainApp as the tests start it: Robolectric takes this class (Test + the manifest's application name) in its
 * place. It starts one for each test in the same process, and Picasso takes its singleton only once, so the one
 * an earlier start set is cleared first.
 */
public class TestMainApp extends MainApp {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        super.onCreate();
    }
}
