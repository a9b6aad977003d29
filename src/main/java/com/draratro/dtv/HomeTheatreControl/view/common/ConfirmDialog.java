/*
 * Confirmation dialog that sends clicks on both BaseDialog buttons to one optional
 * ButtonClickCallback. The yes button reports BUTTON_YES and every other click reports BUTTON_NO.
 * The callback is read when the click happens, so it can be set or replaced after construction.
 * Clicks while no callback is set do nothing, and the dialog does not dismiss itself.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.view.View;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;

public class ConfirmDialog extends BaseDialog {

    private ButtonClickCallback buttonClickCallback;

    public ConfirmDialog(BaseActivity context) {
        super(context);

        View.OnClickListener mClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getButtonClickCallback() != null) {
                    // Only the yes button is compared, so any view using this listener other than
                    // btnYes is treated as the no button.
                    if (v.equals(btnYes)) {
                        getButtonClickCallback().onButtonClick(ConfirmDialog.this, BUTTON_YES);
                    } else {
                        getButtonClickCallback().onButtonClick(ConfirmDialog.this, BUTTON_NO);
                    }
                }
            }
        };

        btnYes.setOnClickListener(mClickListener);

        btnNo.setOnClickListener(mClickListener);
    }

    public ButtonClickCallback getButtonClickCallback() {
        return buttonClickCallback;
    }

    /**
     * Returns this dialog so that creation and callback setup can be chained; passing null turns
     * click handling off.
     */
    public ConfirmDialog setButtonClickCallback(
            ButtonClickCallback buttonClickCallback) {
        this.buttonClickCallback = buttonClickCallback;

        return this;
    }
}
