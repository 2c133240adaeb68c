// Stand-in for textutillib's textutillib.RichEditText: an EditText that reports a typed "@" or "#", inserts
// picked users as coloured "@name " mentions and lists the mentioned users still in the text.
package textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import textutillib.listener.OnEditTextUtilJumpListener;
import textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class RichEditText extends EditText {
    private List<UserModel> users = new ArrayList<>();
    private int atColor = Color.BLUE;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setUp(List<UserModel> users, String atColor, final OnEditTextUtilJumpListener listener) {
        if (users != null) this.users = users;
        this.atColor = Color.parseColor(atColor);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener == null || count != 1) return;
                if (s.charAt(start) == '@') listener.notifyAt();
                else if (s.charAt(start) == '#') listener.notifyTopic();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setRichMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** After a typed "@": inserts the name (the "@" is already before the cursor). */
    public void resolveAtResultByEnterAt(UserModel user) {
        int at = getSelectionStart() > 0 && getText().charAt(getSelectionStart() - 1) == '@' ? getSelectionStart() - 1 : -1;
        if (at < 0) {
            resolveAtResult(user);
            return;
        }
        insertMention(at, getSelectionStart(), user);
    }

    /** From the @ button: inserts "@name " at the cursor. */
    public void resolveAtResult(UserModel user) {
        int cursor = Math.max(0, getSelectionStart());
        insertMention(cursor, cursor, user);
    }

    private void insertMention(int start, int end, UserModel user) {
        String mention = "@" + user.getUser_name() + " ";
        getText().replace(start, end, mention);
        getText().setSpan(new ForegroundColorSpan(atColor), start, start + mention.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        users.add(user);
        setSelection(Math.min(getText().length(), start + mention.length()));
    }

    public List<UserModel> getRealUserList() {
        List<UserModel> real = new ArrayList<>();
        String text = getText().toString();
        for (UserModel u : users)
            if (text.contains("@" + u.getUser_name()) && !real.contains(u)) real.add(u);
        return real;
    }
}
