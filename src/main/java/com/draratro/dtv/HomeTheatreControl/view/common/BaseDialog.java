/*
 * Base message dialog used by the app's activities: it inflates a shared layout with yes and no
 * buttons, a message label and an extra fakeButton, and makes the root background partly
 * transparent. Focus placement depends on the activity renderer's accessibility support. With
 * TalkBack on, requestFocusButton only records the chosen button, and onAttachedToWindow focuses
 * it 250 ms after the dialog is attached, so the choice must be made before show(). With TalkBack
 * off, focus moves at once. When a real button is given focus, fakeButton is made unfocusable, and
 * onFocusChange makes the message label focusable again when a button gains focus while
 * accessibility is on.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;

public class BaseDialog extends Dialog implements View.OnFocusChangeListener {

    /**
     * Values passed as "which" to ButtonClickCallback and accepted by requestFocusButton.
     */
    public static final int BUTTON_YES = 1;
    public static final int BUTTON_NO = 2;

    public interface ButtonClickCallback {
        void onButtonClick(BaseDialog dialog, int which);
    }

    protected final Button btnYes;
    protected final Button btnNo;
    protected final TextView lbMessage;

    Button fakeButton;
    BaseActivity mActivity;
    /**
     * Set only while TalkBack is on and read once, in onAttachedToWindow.
     */
    protected Button defaultFocusButton;

    public BaseDialog(BaseActivity context) {
        super(context, R.style.dialog_message_style);

        setCancelable(true);

        setTitle(null);
        setContentView(R.layout.dialog_message);
        setDismissMessage(null);
        // 153 of 255 leaves the background about 60 percent opaque.
        findViewById(R.id.root_view).getBackground().setAlpha(153);

        btnYes = (Button) findViewById(R.id.button_yes);
        btnNo = (Button) findViewById(R.id.button_no);
        lbMessage = (TextView) findViewById(R.id.dialog_msg_content);
        fakeButton = (Button) findViewById(R.id.fakeButton);

        btnNo.setOnFocusChangeListener(this);
        btnYes.setOnFocusChangeListener(this);

        mActivity = context;
    }

    public void setMessage(String message) {
        lbMessage.setText(message);
    }

    /**
     * If the activity, its renderer or its accessibility support is null, no focus is moved and no
     * default is recorded; keys other than BUTTON_YES and BUTTON_NO are ignored.
     */
    public void requestFocusButton(int keyDialog) {
        switch (keyDialog) {
            case BUTTON_YES:
                if (mActivity != null && mActivity.mRenderer != null &&  mActivity.mRenderer.getAccessibilitySupport() != null) {
                    if (mActivity.mRenderer.getAccessibilitySupport().isEnableTalkback()) {
                        defaultFocusButton = btnYes;
                    } else {
                        // Without TalkBack the focus moves immediately, and fakeButton is taken
                        // out of the focus order so it cannot take focus back.
                        btnYes.requestFocus();
                        fakeButton.setFocusable(false);
                    }
                }
                break;
            case BUTTON_NO:
                if (mActivity != null && mActivity.mRenderer != null && mActivity.mRenderer.getAccessibilitySupport() != null) {
                    if (mActivity.mRenderer.getAccessibilitySupport().isEnableTalkback()) {
                        defaultFocusButton = btnNo;
                    } else {
                        btnNo.requestFocus();
                        fakeButton.setFocusable(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setTextButtonYes(String content) {
        btnYes.setText(content);
    }

    public void setTextButtonNo(String content) {
        btnNo.setText(content);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mActivity != null && mActivity.mRenderer != null && mActivity.mRenderer.getAccessibilitySupport() != null) {
            if (mActivity.mRenderer.getAccessibilitySupport().isEnableTalkback()) {
                if (defaultFocusButton != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultFocusButton.requestFocus();
                            fakeButton.setFocusable(false);
                        }
                    }, 250);
                } else {
                    // The label stays unfocusable until a yes or no button gains focus under
                    // accessibility, when onFocusChange restores it.
                    lbMessage.setFocusable(false);
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.button_yes:
                case R.id.button_no:
                    if (lbMessage != null && !lbMessage.isFocusable()) {
                        if(mActivity.mRenderer != null && mActivity.mRenderer.getAccessibilitySupport() != null)
                        {
                            if (mActivity.mRenderer.getAccessibilitySupport().isAccessibility()) {
                                lbMessage.setFocusable(true);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
