package com.vellevia.util.swipecardview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A stack of cards, the adapter's first card on top. The top card follows the finger; let go past a
 * third of the width it flies off (to the right: like, to the left: dislike) and its model's
 * OnCardDismissedListener is told, else it springs back. A tap calls its model's click listener.
 * A card leaving the stack still counts as a child until it has flown off.
 */
public class CardContainer extends FrameLayout {

    private static final long FLY_DURATION = 250;

    private final Map<View, CardModel> models = new HashMap<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private View dragged;

    public CardContainer(Context context) {
        this(context, null);
    }

    public CardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(CardStackAdapter adapter) {
        removeAllViews();
        models.clear();
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            models.put(card, adapter.getItem(i));
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Throws the top card off to the left without telling its listener. */
    public void swipeLeft() {
        View top = topCard();
        if (top != null) {
            flyOff(top, -1);
        }
    }

    /** Throws the top card off to the right without telling its listener. */
    public void swipeRight() {
        View top = topCard();
        if (top != null) {
            flyOff(top, 1);
        }
    }

    private View topCard() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.isEnabled()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                dragged = topCard();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                dragged = topCard();
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) {
                    return false;
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (dragging || Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    dragged.setTranslationX(dx);
                    dragged.setTranslationY(dy);
                    dragged.setRotation(dx / getWidth() * 15f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged == null) {
                    return false;
                }
                if (!dragging) {
                    CardModel model = models.get(dragged);
                    if (model != null && model.getOnClickListener() != null) {
                        model.getOnClickListener().OnClickListener();
                    }
                } else if (Math.abs(dragged.getTranslationX()) > getWidth() / 3f) {
                    dismiss(dragged, dragged.getTranslationX() > 0 ? 1 : -1);
                } else {
                    dragged.animate().translationX(0).translationY(0).rotation(0).setDuration(FLY_DURATION).start();
                }
                dragged = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    dragged.animate().translationX(0).translationY(0).rotation(0).setDuration(FLY_DURATION).start();
                    dragged = null;
                }
                return true;
            default:
                return false;
        }
    }

    /** Tells the card's listener (1 like, -1 dislike), then throws the card off that side. */
    private void dismiss(View card, int direction) {
        CardModel model = models.get(card);
        if (model != null && model.getOnCardDismissedListener() != null) {
            if (direction > 0) {
                model.getOnCardDismissedListener().onLike();
            } else {
                model.getOnCardDismissedListener().onDislike();
            }
        }
        flyOff(card, direction);
    }

    private void flyOff(final View card, int direction) {
        // no longer the top card, though still a child while it flies
        card.setEnabled(false);
        card.animate().translationX(direction * getWidth() * 1.5f).rotation(direction * 30f)
                .setDuration(FLY_DURATION).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        models.remove(card);
                        removeView(card);
                    }
                }).start();
    }
}
