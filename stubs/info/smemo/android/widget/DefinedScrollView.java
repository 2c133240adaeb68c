// Stand-in for the widget module's info.smemo.android.widget.DefinedScrollView: a vertical pager whose children
// are full-size pages; a swipe snaps to the next or previous page and tells the PageListener the page shown.
package info.smemo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class DefinedScrollView extends ViewGroup {
    public interface PageListener {
        void page(int page);
    }

    private final Scroller scroller;
    private final int touchSlop;
    private PageListener pageListener;
    private int currentPage, downScroll;
    private float downY;
    private boolean dragging;

    public DefinedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, i * h, r - l, (i + 1) * h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            downScroll = getScrollY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging |= Math.abs(ev.getY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int max = Math.max(0, (getChildCount() - 1) * getHeight());
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, (int) Math.max(0, Math.min(max, downScroll - dy)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int page = currentPage;
                if (dy < -touchSlop && page < getChildCount() - 1) page++;
                else if (dy > touchSlop && page > 0) page--;
                scroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY());
                invalidate();
                if (page != currentPage) {
                    currentPage = page;
                    if (pageListener != null) pageListener.page(page);
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
