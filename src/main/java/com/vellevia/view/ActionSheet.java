package com.vellevia.view;

/**
 * A sheet of choices from the bottom of the screen; its host hears which choice was taken and
 * when the sheet closes.
 */
public class ActionSheet {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
