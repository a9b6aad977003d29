/*
 * Lists the sound fields of the connected device, sends the chosen one to the service on click,
 * and keeps the marked line in step with reports from the amplifier. init uses the headphone field
 * list when headphones are in use and that list is not empty, otherwise the general list. It also
 * records in mLineIndexes which list index each shown line stands for, and onMenuClick and
 * updateIconIndex translate through that mapping. The screen registers for amp status and sound
 * setting reports in init and onCreateView, and unregisters in onBackScreen or when an amp report
 * switches to another screen.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.controller.MainMenuController;
import com.draratro.dtv.HomeTheatreControl.service.BraviaSyncServiceManager;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.utils.HomeTheatreControlTextIdConverter;
import com.draratro.dtv.HomeTheatreControl.utils.ResourceUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ScrMenuSoundField extends GLBaseScreenMenu implements GLBaseScreenMenu.OnMenuClickListener,
        GLBaseScreenMenu.OnBackScreenListener, BraviaSyncServiceManager.OnReportAmpStatusListener,
        BraviaSyncServiceManager.OnReportSoundSettingListener {
    private static final String TAG = "ScrMenuSoundField";

    private BraviaSyncServiceManager mServiceManager;

    private CecDeviceManager mDeviceManager;

    /** The soundFields index of each menu line. */
    private ArrayList<Integer> mLineIndexes;

    public ScrMenuSoundField(Context context, GL10 gl, GLBgMenu bgSubMenu, GLRender render, int screenId) {
        super(context, gl, bgSubMenu, render, screenId);
        Log.v(TAG, "ScrMenuSoundField() start. screenId=" + screenId);
        setOnMenuClickListener(this);
        setOnBackScreenListener(this);
        // The controller is built here, so it exists before init and before any report that
        // navigates.
        mController = new MainMenuController((BaseActivity) mContext, mRender);
    }

    @Override
    public void init() {
        Log.v(TAG, "init() start. screenId=" + getScreenId());

        mServiceManager = ((BaseActivity) mContext).getServiceConnector().getService();
        // Registration needs mServiceManager, so it comes right after the service is fetched.
        setCecListener();
        mDeviceManager = CecDeviceManager.getInstance(mContext);

        float startX = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;

        mMainMenu = new GLMainMenu(mContext, mGl, R.string.dickey_1, GLImageUtils.HTC_MAIN_HOME_THEATRE_CONTROL_PARENT, R.string.dickey_19,
                GLImageUtils.HTC_MAIN_SOUND_FIELD, R.string.dickey_20, GLImageUtils.HTC_MAIN_DES_SOUND_FIELD);
        mMainMenu.setPosition(startX - 4, 5f);

        new GLItemSubMenu(mContext, mGl, deltaX + startX, getLineY(0), R.string.input_00, GLImageUtils.HNS_MAIN_COMMON_ON, -1, -1);
        boolean usingHeadphone = mDeviceManager.getConnectedDeviceInfo().usingHeadphone();

        // An empty headphone list falls back to the general list. onMenuClick repeats this same
        // choice, and the two must stay identical for mLineIndexes to point into the right list.
        ArrayList<String> soundFields;
        if (usingHeadphone) {
            soundFields = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFields().getHeadPhoneSoundFields();
            if (soundFields.size() == 0) {
                soundFields = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFields().getSoundFieldIds();
            }
        } else {
            soundFields = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFields().getSoundFieldIds();
        }

        // Lines are cleared before rebuilding, so calling init again does not append a second
        // copy.
        mMenuLines.clear();
        mLineIndexes = new ArrayList<Integer>();
        for (int ct1 = 0; ct1 < soundFields.size(); ct1++) {
            String soundField = soundFields.get(ct1);

            int resIdString = ResourceUtils.getStringResouceId(mContext, "sf_" + soundField);
            int glImageUtilsId = HomeTheatreControlTextIdConverter.sfIdConverter(resIdString);

            Log.v(TAG, "init(). sounField=" + soundField);
            Log.v(TAG, "init(). resIdString=" + resIdString);
            Log.v(TAG, "init(). glImageUtilsId=" + glImageUtilsId);
            // Fields with no string resource are skipped; mLineIndexes keeps which field each line
            // shows.
            if (resIdString != 0) {
                mMenuLines.add(new GLItemSubMenu(mContext, mGl, deltaX + startX, getLineY(ct1), resIdString, glImageUtilsId, -1, -1));
                mLineIndexes.add(ct1);
            }
        }
    }

    @Override
    public void changeIconMainMenu() {
        Log.v(TAG, "changeIconMainMenu() start. screenId=" + getScreenId());
        setIcon(false);
    }

    @Override
    public void onMenuClick(int position, GLBaseScreenMenu screenMenu) {
        Log.v(TAG, "onMenuClick() start. screenId=" + getScreenId());

        boolean usingHeadphone = mDeviceManager.getConnectedDeviceInfo().usingHeadphone();

        ArrayList<String> soundFields;
        if (usingHeadphone) {
            soundFields = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFields().getHeadPhoneSoundFields();
            if (soundFields.size() == 0) {
                soundFields = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFields().getSoundFieldIds();
            }
        } else {
            soundFields = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFields().getSoundFieldIds();
        }

        if (position > (soundFields.size() - 1)) {
            Log.w(TAG, "onMenuClick() start. position > soundFileds.size()-1. position=" + position + ", soundFields.size()");
        } else {
            // The clicked line is marked at once; the next sound effect report recomputes the mark
            // from the device state.
            mIndexIcon = position;
            int soundField = Integer.parseInt(soundFields.get(mLineIndexes.get(position)), 16);
            mServiceManager.setSoundField(soundField);
        }
    }

    @Override
    public void onBackScreen() {
        Log.v(TAG, "onBackScreen() start. screenId=" + getScreenId());
        mRender.setPreScreen(false);
        mRender.setCurrentScreen(7);
        mRender.getCurrentScreen().startReturnAnimation();
        mRender.getCurrentScreen().readTitle();

        // Listeners are removed after the switch, so this screen stops receiving reports;
        // onCreateView registers them again.
        removeCecListener();
    }

    @Override
    public void onCreateView() {
        Log.v(TAG, "onCreateView() start. screenId=" + getScreenId());
        // Listeners are registered again because leaving the screen removed them.
        setCecListener();

        // reset clears the icon index to -1, then updateIconIndex recomputes it from the device so
        // that the current field's line gets focus.
        reset();

        updateIconIndex();
        updateFocus(mIndexIcon);
    }

    @Override
    public void onDestroyView() {
        Log.v(TAG, "onDestroyView() start. screenId=" + getScreenId());
    }

    @Override
    public void reset() {
        Log.v(TAG, "reset() start. screenId=" + getScreenId());
        mTypeAnimation = 0;
        mPosX = 0;
        mEndX = 0;
        mPosY = 0;
        mEndY = 0;
        // -1 marks no line, and updateFocus receives that same value.
        mIndexIcon = -1;
        changeIconMainMenu();
        updateFocus(mIndexIcon);
    }

    @Override
    public void onReportAmpStatus() {
        Log.v(TAG, "onReportAmpStatus() start. screenId=" + getScreenId());
        // Reports that arrive while another screen is current are ignored.
        if (mRender.getCurrentScreen().getScreenId() != getScreenId()) {
            Log.v(TAG, "onReportAmpStatus() return. screenId=" + getScreenId());
        } else {
            int inputNo = mDeviceManager.getConnectedDeviceInfo().getCurrentInputNo();
            boolean usingHeadphone = mDeviceManager.getConnectedDeviceInfo().usingHeadphone();
            // The screen that should be shown is worked out from the current input and headphone
            // state; it only switches if that differs from this screen. An input that this model
            // lists no sound fields for leads back to the top menu.
            int nextScreenId = inputNo < 0 ? 7 : HomeTheatreControlTextIdConverter.sfParsedIdConverter(inputNo, usingHeadphone);
            Log.v(TAG, "onReportAmpStatus(). inputNo=" + inputNo + ", nextScreen(" + nextScreenId + ") start.");
            // Listeners are removed only when another screen takes over.
            if (mRender.getCurrentScreen().getScreenId() != nextScreenId) {
                mController.nextScreen(nextScreenId);
                removeCecListener();
            }
        }
    }

    @Override
    public void onReportSoundEffectSetting() {
        Log.v(TAG, "onReportSoundSetting() start. screenId=" + getScreenId());
        if (mRender.getCurrentScreen().getScreenId() != getScreenId()) {
            Log.v(TAG, "onReportSoundEffectSetting() return. screenId=" + getScreenId());
        } else {
            int prevIconIndex = mIndexIcon;

            updateIconIndex();

            if (prevIconIndex == -1) {
                updateFocus(mIndexIcon);
            }

            // This screen is set as current again once the index has been updated.
            mRender.setCurrentScreen(getScreenId());
        }
    }

    /**
     * These setting reports are accepted but only logged.
     */
    @Override
    public void onReportToneSetting() {
        Log.v(TAG, "onReportToneSetting() start. screenId=" + getScreenId());
    }

    @Override
    public void onReportSpeakerLevelSetting() {
        Log.v(TAG, "onReportSpeakerLevelSetting() start. screenId=" + getScreenId());
    }

    @Override
    public void onReportAudioSetting() {
        Log.v(TAG, "onReportAudioSetting() start. screenId=" + getScreenId());
    }

    @Override
    public void onReportAmpCustomSetting() {
        Log.v(TAG, "onReportAmpCustomSetting() start. screenId=" + getScreenId());
    }

    private void setCecListener() {
        Log.v(TAG, "setCecListener() start. screenId=" + getScreenId());
        // The casts pick which listener interface each call registers this object under, and the
        // object is registered under both.
        mServiceManager.setCecEventListener((BraviaSyncServiceManager.OnReportAmpStatusListener) this);
        mServiceManager.setCecEventListener((BraviaSyncServiceManager.OnReportSoundSettingListener) this);
    }

    private void removeCecListener() {
        Log.v(TAG, "removeCecListener() start. screenId=" + getScreenId());
        mServiceManager.removeCecEventListener((BraviaSyncServiceManager.OnReportAmpStatusListener) this);
        mServiceManager.removeCecEventListener((BraviaSyncServiceManager.OnReportSoundSettingListener) this);
    }

    private void updateIconIndex() {
        Log.v(TAG, "updateIconIndex() start. screenId=" + getScreenId());
        boolean usingHeadphone = mDeviceManager.getConnectedDeviceInfo().usingHeadphone();
        int currentIndex = mDeviceManager.getConnectedDeviceInfo().getCurrentSoundFieldIdIndex(usingHeadphone);
        Log.v(TAG, "updateIconIndex(). currentIndex=" + currentIndex);
        if (currentIndex == -1) {
            Log.w(TAG, "updateIconIndex(). invalid currentIndex.");
        }
        mIndexIcon = mLineIndexes.indexOf(currentIndex);
    }
}
