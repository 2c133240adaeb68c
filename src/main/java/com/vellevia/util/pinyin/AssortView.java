/*
 * Draws 27 index labels, A to Z then "#", in equal rows down its height, with the selected one in
 * blue, and maps touch heights onto the same rows. A down or move reports a letter only when the
 * row changes, so a slide reports each letter once; an up or cancel clears the selection and
 * reports the end. The listener is optional.
 */
package com.vellevia.util.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index at the side of a grouped list: touching or sliding over a letter reports it, and
 * lifting the finger reports the end of the touch.
 */
public class AssortView extends View {

    public interface OnTouchAssortListener {
        void onTouchAssortListener(String letter);

        void onTouchAssortUP();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchAssortListener listener;
    private int selected = -1;

    public AssortView(Context context) {
        this(context, null);
    }

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
    }

    public void setOnTouchAssortListener(OnTouchAssortListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal share of the height: 540 px gives 20 px per row.
        float cell = getHeight() / (float) LETTERS.length;
        // Text is 80% of the smaller of the row height and the view width, so labels neither
        // overlap nor run past a narrow bar.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? 0xFF3373DE : Color.GRAY);
            // Subtracting half of ascent + descent centres the glyphs vertically on the row's
            // middle.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The row under the finger: at y = 105 in a 540 px view, 105 / 540 * 27 = 5.25, so index
        // 5, "F". The clamp turns touches dragged above or below the view into "A" or "#".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchAssortListener(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN keeps the later moves and the up coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                if (listener != null) {
                    listener.onTouchAssortUP();
                }
                return true;
            default:
                // Other actions, such as a second finger going down, get the default handling.
                return super.onTouchEvent(event);
        }
    }
}
