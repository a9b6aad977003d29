/*
 * Builds the settings top menu from the connected device's settings list and turns a click on line
 * i into a move to the sub settings screen stored at index i of a fixed table. init must run
 * before any click: it creates one line per settings entry, with the name and icon chosen by
 * getResouceId and getGLImagetUtilsId, and only then creates the controller that onMenuClick uses.
 * toScreenId and toMenuIndex translate between menu positions and screen ids in both directions,
 * and onBackScreen hands control to screen 7.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.controller.MainMenuController;
import com.draratro.dtv.HomeTheatreControl.model.DeviceSettingsInfo;
import com.draratro.dtv.HomeTheatreControl.service.BraviaSyncServiceManager;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.utils.HomeTheatreControlTextIdConverter;
import com.draratro.dtv.HomeTheatreControl.utils.ResourceUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ScrMenuSettingsTop extends GLBaseScreenMenu implements GLBaseScreenMenu.OnMenuClickListener,
        GLBaseScreenMenu.OnBackScreenListener {
    private static final String TAG = "ScrMenuSettingsTop";

    private BraviaSyncServiceManager mServiceManager;
    private CecDeviceManager mDeviceManager;
    // screen ids of the sub settings menus, in menu order
    private static int[] SCREEN_ID_SUB_SETTINGS_LIST = {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    /**
     * Out-of-range positions are clamped to the nearest end of the table rather than failing: -1
     * gives 8, 11 or more gives 18, and 3 gives 11.
     */
    public static final int toScreenId(int subSettingsIndex) {
        Log.v(TAG, "toScreenId() start. subSettingsIndex=" + subSettingsIndex);
        int retId;
        int maxIndex = SCREEN_ID_SUB_SETTINGS_LIST.length - 1;

        if (subSettingsIndex < 0) {
            Log.w(TAG, "toScreenId() illegal index.");
            retId = SCREEN_ID_SUB_SETTINGS_LIST[0];
        } else if (subSettingsIndex > maxIndex) {
            Log.w(TAG, "toScreenId() illegal index.");
            retId = SCREEN_ID_SUB_SETTINGS_LIST[maxIndex];
        } else {
            retId = SCREEN_ID_SUB_SETTINGS_LIST[subSettingsIndex];
        }
        Log.v(TAG, "toScreenId() return " + retId);
        return retId;
    }

    /**
     * A linear search returns the first index whose screen id matches, or -1 when the id is not in
     * the table; for example, 12 gives 4 and 7 gives -1.
     */
    public static final int toMenuIndex(int sreenId) {
        Log.v(TAG, "toMenuIndex() start. screenId=" + sreenId);
        int retIndex = -1;

        for (int ct1 = 0; ct1 < SCREEN_ID_SUB_SETTINGS_LIST.length; ct1++) {
            if (sreenId == SCREEN_ID_SUB_SETTINGS_LIST[ct1]) {
                retIndex = ct1;
                break;
            }
        }
        Log.v(TAG, "toMenuIndex() return " + retIndex);
        return retIndex;
    }

    public ScrMenuSettingsTop(Context context, GL10 gl, GLBgMenu bgSubMenu, GLRender render, int screenId) {
        super(context, gl, bgSubMenu, render, screenId);
        Log.v(TAG,"ScrMenuSettingsTop() start");
        setOnMenuClickListener(this);
        setOnBackScreenListener(this);
    }

    @Override
    public void init() {
        Log.v(TAG, "init() start");

        mServiceManager = ((BaseActivity)mContext).getServiceConnector().getService();
        mDeviceManager = CecDeviceManager.getInstance(mContext);


        // Lines start where the sub menu panel begins, which is its width back from the right edge
        // of the screen.
        float startX = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;

        String itemId;
        String itemNameId;
        mMainMenu = new GLMainMenu(mContext, mGl, R.string.dickey_1,
                GLImageUtils.HTC_MAIN_HOME_THEATRE_CONTROL_PARENT, R.string.dickey_21,
                GLImageUtils.HTC_MAIN_SETTINGS, R.string.dickey_22, GLImageUtils.HNS_MAIN_DES_SHOW_HIDE_MEDIA);
        mMainMenu.setPosition(startX - 4, 5f);

        new GLItemSubMenu(mContext, mGl, deltaX + startX, getLineY(0), R.string.input_00, GLImageUtils.HNS_MAIN_COMMON_ON, -1, -1);

        // Each settings entry becomes one line, in list order, at getLineY(ct1). Because
        // onMenuClick maps positions through the fixed table, the entry at position i leads to the
        // screen at table index i.
        List<DeviceSettingsInfo> settingsList = mDeviceManager.getConnectedDeviceInfo().getSettingsList();
        for (int ct1 = 0; ct1 < settingsList.size(); ct1++) {
            itemId = settingsList.get(ct1).getItemId();
            itemNameId = mDeviceManager.getSonyDevicesInfo().getSettingsItemInfo(itemId).getItemNameId();
            // For entries the two helpers don't special-case, dickey[0] is looked up as a string
            // resource name and dickey[1] is parsed as the icon id.
            String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter(itemNameId);

            // item name & icon
            int resIdString = getResouceId(itemId, dickey[0]);
            int glImageUtilsId = getGLImagetUtilsId(itemId, dickey[1]);

            mMenuLines.add(new GLItemSubMenu(mContext, mGl, deltaX + startX, getLineY(ct1), resIdString, glImageUtilsId, -1, -1));
        }

        // onMenuClick navigates through this controller.
        mController = new MainMenuController((BaseActivity)mContext, mRender);
    }

    /**
     * Item ids are hexadecimal text. For example, "1A" parses to 26 and gives the soccer name, and
     * "0C", "0D", "0E" and "18" (12, 13, 14 and 24) all share the AV sync name. Other ids are
     * looked up by resource name, and text that is not valid hex makes parseInt throw
     * NumberFormatException.
     */
    private int getResouceId(String itemId, String dickey) {
        Log.v(TAG, "getResouceId() start. itemId=" + itemId + ", dickey=" + dickey);
        int resId;

        switch (Integer.parseInt(itemId, 16)) {
        // "Football mode"
        case 26:
            resId = R.string.setting_football_name_soccer;
            break;
        case 27:
            resId = R.string.setting_football_name_torcida;
            break;
        case 28:
            resId = R.string.setting_football_name_football;
            break;
        case 12:
        case 13:
        case 14:
        case 24:
            resId = R.string.setting_av_sync_name;
            break;
        default:
            resId = ResourceUtils.getStringResouceId(mContext, dickey);
            break;

        }
        Log.v(TAG, "getResouceId() return " + resId);
        return resId;
    }

    /**
     * The cases match getResouceId's. In the default case dickey must hold decimal digits, because
     * it is parsed directly as the icon id.
     */
    private int getGLImagetUtilsId(String itemId, String dickey) {
        Log.v(TAG, "getGLImagetUtilsId() start. itemId=" + itemId + ", dickey=" + dickey);
        int glImageUtilsId;
        int iItemId = Integer.parseInt(itemId, 16);


        switch (iItemId) {
        // "Football mode"
        case 26:
            glImageUtilsId = GLImageUtils.FOOTBALL_NAME_SOCCER;
            break;
        case 27:
            glImageUtilsId = GLImageUtils.FOOTBALL_NAME_TORCIDA;
            break;
        case 28:
            glImageUtilsId = GLImageUtils.FOOTBALL_NAME_FOOTBALL;
            break;
        case 12:
        case 13:
        case 14:
        case 24:
            glImageUtilsId = GLImageUtils.AV_SYNC_NAME;
            break;
        default:
            glImageUtilsId = Integer.parseInt(dickey);
            break;
        }
        Log.v(TAG, "getGLImagetUtilsId() return " + glImageUtilsId);
        return glImageUtilsId;
    }

    @Override
    public void changeIconMainMenu() {
        Log.v(TAG, "changeIconMainMenu() start");
        setIcon(false);
    }

    @Override
    public void onMenuClick(int position, GLBaseScreenMenu screenMenu) {
        Log.v(TAG, "onMenuClick() start. position=" + position);

        // A position past the end of the table is clamped by toScreenId, so it opens the last sub
        // settings screen.
        mController.nextScreen(toScreenId(position));
    }

    @Override
    public void onCreateView() {
        Log.v(TAG, "onCreateView() start.");
    }

    @Override
    public void onDestroyView() {
        Log.v(TAG, "onDestroyView() start.");
    }

    @Override
    public void onBackScreen() {
        Log.v(TAG, "onBackScreen() start.");
        // Screen 7 is made current first, so that getCurrentScreen returns it for the return
        // animation and title calls.
        mRender.setCurrentScreen(7);
        mRender.getCurrentScreen().startReturnAnimation();
        mRender.getCurrentScreen().readTitle();
    }

    @Override
    public void reset() {
        Log.v(TAG, "reset() start.");
        mTypeAnimation = 0;
        mPosX = 0;
        mEndX = 0;
        mPosY = 0;
        mEndY = 0;
        changeIconMainMenu();

        // Only the line at mIndexSelected gets focus, and every line is moved back to the y
        // position for its index.
        for (int i = 0; i < mMenuLines.size(); i++) {
            GLItemSubMenu item = mMenuLines.get(i);
            if (i == mIndexSelected) {
                item.setFocus(true);
            } else {
                item.setFocus(false);
            }
            item.setPositionY(getLineY(i));
        }
    }
}
