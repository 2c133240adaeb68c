// Stand-in for the widget module's info.smemo.android.widget.MDatePicker: the same picker as the app's
// com.vellevia.view.MDatePicker, under the module's name.
package info.smemo.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MDatePicker extends com.vellevia.view.MDatePicker {
    public MDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
