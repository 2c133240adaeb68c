// Stand-in for MaterialShowcaseView's uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence: shows its
// items one after another, each after the previous is dismissed, once per sequence id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private OnSequenceItemShownListener onItemShownListener;
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        onItemShownListener = listener;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        items.add(view);
        return this;
    }

    public void start() {
        // The sequence always begins again at its first item until its id has fired, whereas the
        // library remembers how far a sequence got and resumes from that item.
        if (!MaterialShowcaseView.hasFired(activity, sequenceId)) showItem(0);
    }

    private void showItem(final int position) {
        if (position >= items.size()) {
            MaterialShowcaseView.setFired(activity, sequenceId);
            return;
        }
        MaterialShowcaseView item = items.get(position);
        item.onDismiss = () -> showItem(position + 1);
        item.setDelayIfUnset(config == null ? 0 : config.delay);
        if (item.show(activity) && onItemShownListener != null) onItemShownListener.onShow(item, position);
    }
}
