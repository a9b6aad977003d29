package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.DialogInterface;
import android.view.View;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;

public class DialogMessage extends BaseDialog {

    private DialogInterface.OnDismissListener mDismissListener;
    private volatile int mSecond = 0;
    /** The countdown of the latest show(second); an earlier one stops when it sees another. */
    private volatile Thread mTimeThread;
    /**
     * This stays the dialog's only real dismiss listener. setOnDismissListener below stores the
     * caller's listener instead, so mSecond is always reset before forwarding.
     */
    DialogInterface.OnDismissListener privateDismissEvent = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            mSecond = 0;
            if (mDismissListener != null) {
                mDismissListener.onDismiss(dialog);
            }
        }
    };

    public DialogMessage(BaseActivity context) {
        super(context);
        btnYes.setVisibility(View.GONE);
        btnNo.setVisibility(View.GONE);
        super.setOnDismissListener(privateDismissEvent);
    }

    /*
     * This show function will be show dialog in infinite time
     */
    @Override
    public void show() {
        super.show();
    }

    /*
     * If you want to show dialog in a particular time then you can use this
     * function
     */
    public void show(int second) {
        super.show();
        // Zero or negative gives the same unlimited display as show(). Dismissing early sets
        // mSecond to 0, which ends the countdown after its current sleep; a later show(second)
        // ends it too.
        mSecond = second; // Show the dialog in secondtime then hide
        if (mSecond > 0) {
            mTimeThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // Counts down once per second on a background thread and calls dismiss() from
                    // it. For example, show(3) dismisses after about three seconds.
                    while (mSecond > 0 && mTimeThread == Thread.currentThread()) {
                        mSecond--;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (mSecond <= 0 && mTimeThread == Thread.currentThread()
                                && DialogMessage.this.isShowing()) {
                            // Hide the dialog in a particular time
                            DialogMessage.this.dismiss();
                        }
                    }

                }
            });
            mTimeThread.start();
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        this.mDismissListener = listener;
    }
}
