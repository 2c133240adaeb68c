// Stand-in for textutillib's textutillib.RichEditBuilder: sets a RichEditText up with its mention list, colours
// and the listener told when "@" or "#" is typed.
package textutillib;

import textutillib.listener.OnEditTextUtilJumpListener;
import textutillib.model.TopicModel;
import textutillib.model.UserModel;

import java.util.List;

public class RichEditBuilder {
    private RichEditText editText;
    private List<UserModel> userModels;
    private String colorAtUser = "#f77521";
    private OnEditTextUtilJumpListener listener;

    public RichEditBuilder setEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEditBuilder setUserModels(List<UserModel> userModels) {
        this.userModels = userModels;
        return this;
    }

    /** Topics are only picked in the library's own topic screen, which the app does not use. */
    public RichEditBuilder setTopicModels(List<TopicModel> topicModels) {
        return this;
    }

    public RichEditBuilder setColorAtUser(String color) {
        colorAtUser = color;
        return this;
    }

    /** Topics are never inserted (see setTopicModels), so their colour is not used. */
    public RichEditBuilder setColorTopic(String color) {
        return this;
    }

    public RichEditBuilder setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener listener) {
        this.listener = listener;
        return this;
    }

    public void builder() {
        editText.setUp(userModels, colorAtUser, listener);
    }
}
