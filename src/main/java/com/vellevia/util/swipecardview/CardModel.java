/*
 * Holds one card's display values and up to four optional callbacks that a card stack can look up
 * through the getters. The display values are fixed at construction, except the public imageUrl
 * field, which stays writable. The click, like and dislike callbacks share the single-method
 * OnCardClickListener type. The dismissal callback has one method for each outcome.
 */
package com.vellevia.util.swipecardview;

/**
 * One member card of the swipe stack: what it shows and what happens when it is tapped, swiped
 * away (right is like, left is dislike) or liked and disliked by its buttons.
 */
public class CardModel {

    /**
     * A single no-argument callback type, reused for the tap, like-button and dislike-button
     * listeners below.
     */
    public interface OnCardClickListener {
        void OnClickListener();
    }

    /**
     * Gives both dismissal outcomes to one listener, unlike the separate like and dislike button
     * listeners.
     */
    public interface OnCardDismissedListener {
        void onLike();

        void onDislike();
    }

    private final String nickName;
    private final String age;
    private final String roleName;
    private final String amount;
    /**
     * Public and not final, unlike the other values, so it can be replaced after construction.
     */
    public String imageUrl;

    /**
     * Each of these four listeners stays null until its setter is called, and its getter returns
     * null until then.
     */
    private OnCardClickListener onClickListener;
    private OnCardDismissedListener onCardDismissedListener;
    private OnCardClickListener onLikeListener;
    private OnCardClickListener onDisLikeListener;

    public CardModel(String nickName, String age, String roleName, String amount, String imageUrl) {
        this.nickName = nickName;
        this.age = age;
        this.roleName = roleName;
        this.amount = amount;
        this.imageUrl = imageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAge() {
        return age;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getAmount() {
        return amount;
    }

    public OnCardClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnCardClickListener listener) {
        this.onClickListener = listener;
    }

    public OnCardDismissedListener getOnCardDismissedListener() {
        return onCardDismissedListener;
    }

    public void setOnCardDismissedListener(OnCardDismissedListener listener) {
        this.onCardDismissedListener = listener;
    }

    public OnCardClickListener getOnLikeListener() {
        return onLikeListener;
    }

    public void setOnLikeListener(OnCardClickListener listener) {
        this.onLikeListener = listener;
    }

    public OnCardClickListener getOnDisLikeListener() {
        return onDisLikeListener;
    }

    public void setOnDisLikeListener(OnCardClickListener listener) {
        this.onDisLikeListener = listener;
    }
}
