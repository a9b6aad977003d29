/*
 * Tracks whether TalkBack or a magnification service is enabled, and gives helpers that make a
 * view announce or show text. The constructor registers with AccessibilityManager and reads the
 * state once. Each later system state change schedules a re-read one second on, through a Handler.
 * The optional callback is told only when the combined on/off state flips.
 */
package com.draratro.dtv.HomeTheatreControl.service;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener;
import android.widget.TextView;

import java.util.List;

public class AccessibilitySupport {

    /**
     * Enabled services are matched by exact package name against these two constants.
     */
    public static final String TALKBACK_PACKAGE_NAME = "com.google.android.marvin.talkback";
    public static final String MAGNIFICATION_PACKAGE_NAME = "com.draratro.dtv.common.base.AccessibilityText";

    private Context mContext;
    private AccessibilityManager accessibilityManager;
    private AccessibilityStateChangeListener callback;
    private boolean enableTalkback = false;
    private boolean enableMagnification = false;

    private Handler mHandleUpdate;

    public AccessibilitySupport(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // A Handler made with no Looper argument binds to the constructing thread, so that thread
        // must have a Looper, and the delayed re-reads run there.
        mHandleUpdate = new Handler();
        accessibilityManager = (AccessibilityManager) mContext
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The listener is added here but never removed by this class, so the manager keeps
        // referring to this object.
        accessibilityManager.addAccessibilityStateChangeListener(stateChangeListener);
        // The first read happens before setStateChangeListener can be called, so no callback fires
        // for the initial state.
        updateState();

    }

    public void setStateChangeListener(AccessibilityStateChangeListener callback) {
        this.callback = callback;
    }

    public boolean isEnableTalkback() {
        return enableTalkback;
    }

    public boolean isEnableMagnification() {
        return enableMagnification;
    }

    public boolean isAccessibility() {
        return enableTalkback || enableMagnification;
    }

    private AccessibilityStateChangeListener stateChangeListener = new AccessibilityStateChangeListener() {

        @Override
        public void onAccessibilityStateChanged(boolean LeftDetent) {

            // Each change posts another run, so several changes in quick succession lead to
            // several re-reads, each about one second after its change.
            mHandleUpdate.postDelayed(mRunnableUpdate, 1000);

        }
    };

    private Runnable mRunnableUpdate = new Runnable() {

        @Override
        public void run() {
            updateState();
        }
    };



    /**
     * The flags are read afresh each time, so a service turned off is no longer reported. The
     * callback gets the new state whenever accessibility as a whole turns on or off.
     */
    private void updateState() {
        // Saves the old combined state so the change can be detected after both flags are cleared.
        boolean be = isAccessibility();
        enableTalkback = false;
        enableMagnification = false;
        // FEEDBACK_ALL_MASK lists enabled services of every feedback type, so neither service is
        // missed because of its feedback kind.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList =  accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for ( AccessibilityServiceInfo enabledAccessibilityService : enabledAccessibilityServiceList) {
            if (enabledAccessibilityService.getResolveInfo().serviceInfo.packageName
                    .equals(TALKBACK_PACKAGE_NAME)) {
                enableTalkback = true;
            } else if (enabledAccessibilityService.getResolveInfo().serviceInfo.packageName
                    .equals(MAGNIFICATION_PACKAGE_NAME)) {
                enableMagnification = true;
            }
        }
        // When the combined state differs from the saved one, the new state is always the opposite
        // of be. Passing !be therefore reports the new value; for example, false to true reports
        // true.
        if (be !=  (enableMagnification | enableTalkback))
        {
            if (callback!=null)
               callback.onAccessibilityStateChanged(!be);
        }


    }

    public void speechText(String text, View view) {
        // Collapses each run of dots into one dot, so "Loading..." becomes "Loading." before it is
        // set as the content description.
        String textString = text.replaceAll("\\.+",".");
        view.setContentDescription(textString);
        Log.i("AccessibilitySupport.speechText()", "--> "+textString);
        // The focus event prompts a screen reader to read the content description that was just
        // set.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    public void magnificationText(final String text, View view) {
        Log.i("AccessibilitySupport.magnificationText()", "---> "+text);

        // A null view only logs. For a view that is not a TextView, the text is not applied, but
        // the focus event is still sent.
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView)view).setText(text);
            }
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
