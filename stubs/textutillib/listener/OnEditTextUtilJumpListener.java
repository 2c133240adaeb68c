// Stand-in for textutillib's textutillib.listener.OnEditTextUtilJumpListener: told when "@" or "#" is typed.
package textutillib.listener;

public interface OnEditTextUtilJumpListener {
    void notifyAt();

    void notifyTopic();
}
