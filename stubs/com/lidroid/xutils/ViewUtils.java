// Stand-in for xUtils 2's com.lidroid.xutils.ViewUtils: fills @ViewInject fields with the views of the given
// root and sets the listeners that call the @OnClick, @OnItemClick and @OnRadioGroupCheckedChange methods.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.lidroid.xutils.view.annotation.event.OnRadioGroupCheckedChange;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {
    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object handler, View root) {
        for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                ViewInject vi = f.getAnnotation(ViewInject.class);
                if (vi == null) continue;
                View v = root.findViewById(vi.value());
                // A field whose type the view doesn't fit is left unset, as by the library.
                if (v == null || !f.getType().isInstance(v)) continue;
                try {
                    f.setAccessible(true);
                    f.set(handler, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (final Method m : c.getDeclaredMethods()) {
                m.setAccessible(true);
                // Only these three event annotations are wired here. The library also binds
                // others, such as long-click and focus-change handlers.
                OnClick click = m.getAnnotation(OnClick.class);
                OnItemClick item = m.getAnnotation(OnItemClick.class);
                OnRadioGroupCheckedChange radio = m.getAnnotation(OnRadioGroupCheckedChange.class);
                for (int id : click != null ? click.value() : new int[0]) {
                    View v = root.findViewById(id);
                    if (v != null) v.setOnClickListener(view -> call(m, handler, view));
                }
                for (int id : item != null ? item.value() : new int[0]) {
                    View v = root.findViewById(id);
                    if (v instanceof AdapterView) ((AdapterView<?>) v).setOnItemClickListener(
                            (parent, view, position, rowId) -> call(m, handler, parent, view, position, rowId));
                }
                for (int id : radio != null ? radio.value() : new int[0]) {
                    View v = root.findViewById(id);
                    if (v instanceof RadioGroup) ((RadioGroup) v).setOnCheckedChangeListener(
                            (group, checkedId) -> call(m, handler, group, checkedId));
                }
            }
        }
    }

    private static void call(Method m, Object handler, Object... args) {
        try {
            m.invoke(handler, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }
}
