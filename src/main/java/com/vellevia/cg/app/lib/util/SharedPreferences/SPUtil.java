package com.vellevia.cg.app.lib.util.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vellevia.cg.app.lib.util.SharedPreferences.annotations.PrefModel;

/**
 * Stores whole objects (the logged-in user's LoginResponse above all) as JSON in the app's
 * preferences, one entry per key. get never answers null: with nothing stored under the key, it
 * answers a new object of the class, with the defaults of its fields.
 */
public class SPUtil {

    private static final String DEFAULT_FILE = "SPUtil";

    private static Context sContext;
    private static final Gson sGson = new Gson();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void destroy() {
        sContext = null;
    }

    public static void put(Object object, String key) {
        prefs(object.getClass()).edit().putString(key, sGson.toJson(object)).apply();
    }

    public static <T> T get(Class<T> clazz, String key) {
        String json = prefs(clazz).getString(key, null);
        T value = json == null ? null : sGson.fromJson(json, clazz);
        if (value == null) {
            try {
                value = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(clazz + " has no public no-argument constructor", e);
            }
        }
        return value;
    }

    private static SharedPreferences prefs(Class<?> clazz) {
        if (sContext == null) {
            throw new IllegalStateException("SPUtil.init was not called");
        }
        PrefModel model = clazz.getAnnotation(PrefModel.class);
        String file = model == null || model.value().isEmpty() ? DEFAULT_FILE : model.value();
        return sContext.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
