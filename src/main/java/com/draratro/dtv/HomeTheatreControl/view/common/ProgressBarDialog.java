/*
 * Shows a full-screen message dialog, reused through one static instance. show() starts a
 * 30-second CountDownTimer whose finish dismisses the dialog and calls onCloseListerner, and
 * dismiss() cancels that timer. When the user cancels, onCancelListener is called if a callback is
 * set. After showing, focus moves to the title after a short delay, which checkTitleFocus reports.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.draratro.dtv.HomeTheatreControl.R;

public class ProgressBarDialog extends Dialog {
	public static ProgressBarDialog instance = null;

	/**
	 * Creates the instance only on the first call, so later calls keep the first context. A
	 * showing instance is dismissed, which stops its timer, before being returned.
	 */
	public static ProgressBarDialog getInstance(Context context) {
		if (instance == null) {
			instance = new ProgressBarDialog(context);
		}
		if (instance.isShowing()) {
			instance.dismiss();
		}
		return instance;
	}

	public interface ProgressBarCallback {
		void onCancelListener();

        void onCloseListerner();
	}
	
	
	
	

	private TextView tvTitle;

	private ProgressBarCallback mCallback;
    private CountDownTimer mTimeOut;
    private TextView secondText;

	public ProgressBarDialog(Context context) {
        super(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER;
        wlmp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        setCancelable(true);
        setOnCancelListener(null);
        setContentView(R.layout.dialog_progress_bar);
        tvTitle = (TextView) findViewById(R.id.progress_msg_content);
        secondText = (TextView) findViewById(R.id.txt_second);
		this.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				if (mCallback != null) {
					mCallback.onCancelListener();
                    mTimeOut.cancel();
				}
			}
		});
        // onTick does nothing. onFinish checks isShowing, so nothing happens if the dialog has
        // already closed.
        mTimeOut = new CountDownTimer(30000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (isShowing()) {
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onCloseListerner();
                    }

                }
            }
        };

    }

	public void setCallback(ProgressBarCallback callback) {
		mCallback = callback;
	}

	public void setTitleDialog(String string) {
		tvTitle.setText(string);
	}

	@Override
	public void show() {
		super.show();
        mTimeOut.start();
        // new Handler() binds to the calling thread's Looper, so show must run on a thread that
        // has one. For 200 ms after show, checkTitleFocus can still return false; making
        // secondText unfocusable after the requests leaves focus on tvTitle.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                secondText.requestFocus();
                tvTitle.requestFocus();
                secondText.setFocusable(false);
            }
        }, 200);


    }
    public boolean checkTitleFocus(){

        return tvTitle.hasFocus();
    }

    @Override
    public void dismiss() {
        // Cancelling here stops the timeout after any close, including the one it triggers itself.
        super.dismiss();
        mTimeOut.cancel();
    }
}
