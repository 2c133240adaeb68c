// Stand-in for the widget module's info.smemo.android.widget.TimeListView: a ListView with a marked middle band
// (the middle third), whose bounds getMiddleRectF gives once the view has a size.
package info.smemo.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ListView;

public class TimeListView extends ListView {
    private final Paint line = new Paint();
    private RectF middleRectF;

    public TimeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(0xFFCCCCCC);
    }

    public RectF getMiddleRectF() {
        return middleRectF;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        middleRectF = new RectF(0, h / 3f, w, h * 2 / 3f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (middleRectF == null) return;
        canvas.drawLine(0, middleRectF.top, getWidth(), middleRectF.top, line);
        canvas.drawLine(0, middleRectF.bottom, getWidth(), middleRectF.bottom, line);
    }
}
