// Stand-in for MaterialShowcaseView's uk.co.deanwild.materialshowcaseview.MaterialShowcaseView: covers the
// activity with a mask that leaves the target view clear (as a circle or rectangle) and shows the given image
// view; a touch dismisses it. With singleUse(id) it shows once, until resetSingleUse(id).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS = "material_showcaseview_prefs";
    private final Activity activity;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private boolean dismissOnTouch, rectangle;
    private int maskColour = 0xDD335075;
    private long delay;
    private String singleUseId;
    Runnable onDismiss;

    MaterialShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static void resetSingleUse(Context context, String showcaseId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(showcaseId).apply();
    }

    static boolean hasFired(Context context, String id) {
        return id != null && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(id, false);
    }

    static void setFired(Context context, String id) {
        if (id != null) context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(id, true).apply();
    }

    /** Adds the view over the activity after the delay; false when a single-use id has fired already. */
    boolean show(Activity activity) {
        if (hasFired(activity, singleUseId)) return false;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.postDelayed(() -> decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)), delay);
        return true;
    }

    void setDelayIfUnset(long delay) {
        if (this.delay == 0) this.delay = delay;
    }

    void dismiss() {
        setFired(activity, singleUseId);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (onDismiss != null) onDismiss.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColour);
        if (target == null) return;
        int[] at = new int[2], me = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(me);
        float l = at[0] - me[0], t = at[1] - me[1], r = l + target.getWidth(), b = t + target.getHeight();
        if (rectangle) canvas.drawRect(l, t, r, b, clear);
        else canvas.drawCircle((l + r) / 2, (t + b) / 2, Math.max(target.getWidth(), target.getHeight()) / 2f + 20, clear);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setImage(View image, ViewGroup.LayoutParams params) {
            if (image.getParent() != null) ((ViewGroup) image.getParent()).removeView(image);
            view.addView(image, params);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /**
         * fullWidth is ignored: the clear rectangle is always the target's own bounds, while in
         * the library true stretches it across the full width.
         */
        public Builder withRectangleShape(boolean fullWidth) {
            view.rectangle = true;
            return this;
        }

        /** The stand-in shows no content text, so its colour has nothing to apply to. */
        public Builder setContentTextColor(int color) {
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.maskColour = colour;
            return this;
        }

        public Builder setDelay(int delayMillis) {
            view.delay = delayMillis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        public MaterialShowcaseView show() {
            view.show(activity);
            return view;
        }
    }
}
