package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Resolves colour and drawable resources for binding expressions through the context of the view
 * they are set on, so the view's theme applies.
 */
public class DynamicUtil {
    public static int getColorFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }

    public static Drawable getDrawableFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return root.getContext().getDrawable(resourceId);
        }
        return root.getResources().getDrawable(resourceId);
    }
}
