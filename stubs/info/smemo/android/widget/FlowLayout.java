// Stand-in for the widget module's info.smemo.android.widget.FlowLayout: only its label click callback is used.
package info.smemo.android.widget;

public class FlowLayout {
    public interface OnClickLeable {
        void Leable(String label);
    }
}
