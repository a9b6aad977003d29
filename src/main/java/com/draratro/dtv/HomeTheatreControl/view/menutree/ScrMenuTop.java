/*
 * Builds the top Home Theatre Control menu and waits for CEC events from the service to decide
 * which screen comes next. init gets the service and the device manager, registers this screen as
 * the CEC listener, then lays out the title and four submenu rows. A reported model id or a
 * device-not-found event makes the controller switch screens. The listener is then removed.
 * onCreateView registers it again and onBackScreen removes it.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.controller.MainMenuController;
import com.draratro.dtv.HomeTheatreControl.service.BraviaSyncServiceManager;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;

import javax.microedition.khronos.opengles.GL10;

public class ScrMenuTop extends GLBaseScreenMenu implements GLBaseScreenMenu.OnBackScreenListener,
		BraviaSyncServiceManager.OnReportAmpModelInfoListener {

	private final static String TAG = "ScrMenuTop";

	private BraviaSyncServiceManager mServiceManager;
	private CecDeviceManager mDeviceManager;

	public ScrMenuTop(Context context, GL10 mGl, GLBgMenu bgSubMenu, GLRender glRender, int screenMenu) {
		super(context, mGl, bgSubMenu, glRender, screenMenu);
		Log.v(TAG, "ScrMenuTop() start");
		// Registering as the back-screen listener lets onBackScreen drop the CEC listener when the
		// user leaves this screen.
		super.setOnBackScreenListener(this);
	}

	@Override
	public void init() {

		Log.v(TAG, "init() start");

		BaseActivity activityParent = ((BaseActivity) mContext);
		mServiceManager = activityParent.getServiceConnector().getService();
		mDeviceManager = CecDeviceManager.getInstance(mContext);

		// If the connector returned no service, only an error is logged and this screen gets no
		// CEC reports.
		setCecListener();

		// top menu title
		float startOfSetting = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;
		// The title uses the blank model text and image, while ScrMenuTopValid fills that slot
		// from the connected model's name. Rows sit at the submenu column's left edge (screen
		// width minus submenu width, plus deltaX), and getLineY(n) gives each row's height.
		mMainMenu = new GLMainMenu(mContext, mGl, R.string.dickey_999, GLImageUtils.HNS_MAIN_PARENT_HOME_NETWORK, R.string.dickey_1,
				GLImageUtils.HTC_MAIN_HOME_THEATRE_CONTROL, R.string.model_blank, GLImageUtils.MODEL_BLANK);

		GLItemSubMenu item;
		//Menu Item1
		item = new GLItemSubMenu(mContext, mGl, startOfSetting + deltaX, getLineY(0), R.string.dickey_21, GLImageUtils.HNS_MAIN_SHOW_HIDE_MEDIA,
				R.string.dickey_22, GLImageUtils.HNS_SUB_DES_SHOW_HIDE_MEDIA);
		// Only the first row starts with focus.
		item.setFocus(true);
		mMenuLines.add(item);

		//Menu Item2
		mMenuLines.add(new GLItemSubMenu(mContext, mGl, startOfSetting + deltaX, getLineY(1), R.string.dickey_19, GLImageUtils.HNS_MAIN_MEDIA_SERVER,
				R.string.dickey_20, GLImageUtils.HNS_MAIN_DES_MEDIA_SERVER));

		//Menu Item3
		mMenuLines.add(new GLItemSubMenu(mContext, mGl, startOfSetting + deltaX, getLineY(2), R.string.dickey_17, GLImageUtils.HNS_MAIN_REMOTE_START,
				R.string.dickey_18, GLImageUtils.HNS_MAIN_DES_REMOTE_START));

		//Menu Item4
		mMenuLines.add(new GLItemSubMenu(mContext, mGl, startOfSetting + deltaX, getLineY(3), R.string.dickey_24, GLImageUtils.HTC_MAIN_AUDIO_SYSTEM_POWER,
				R.string.dickey_42, GLImageUtils.HTC_MAIN_DES_AUDIO_SYSTEM_POWER));

		// All screen changes below go through this controller.
		mController = new MainMenuController((BaseActivity) mContext, mRender);

	}

	@Override
	public void changeIconMainMenu() {
		Log.v(TAG, "changeIconMainMenu() start");
		setIcon(false);
	}

	@Override
	public void onReportAmpModelInfo(String modelId) {
		Log.v(TAG, "onReportAmpModelInfo() start. modelId=" + modelId);
		if (null != modelId) {
			// A model id counts as known only if the Sony model map has an entry for it. For
			// example, an id found in the map goes to screen 7, while an unmapped id or a null
			// report goes to screen 64.
			if (null != mDeviceManager.getSonyDevicesInfo().getModels().get(modelId)) {
				mController.nextScreen(7);
			} else {
				mController.nextScreen(64);
			}
		} else {
			mController.nextScreen(64);
		}
		// The listener is removed after every report, so a later report cannot start another
		// transition.
		removeCecListener();
	}

	@Override
	public void onDeviceNotFound() {
		Log.v(TAG, "onDeviceNotFound() start.");
		// Unlike onReportAmpModelInfo, the screen change here happens only when the service
		// exists. With a null service, neither the removal nor the transition runs.
		if (null != mServiceManager) {
			mServiceManager.removeCecEventListener(this);
			mController.nextScreen(64);
		} else {
			Log.e(TAG, "mServiceManager is null.");
		}
	}

	@Override
	public void onCreateView() {
		Log.v(TAG, "onCreateView() start.");
		// Registers again each time the view is created, because a model report and onBackScreen
		// both remove the listener.
		setCecListener();
	}

	@Override
	public void onBackScreen() {
		Log.v(TAG, "onBackScreen() start.");
		removeCecListener();
	}

	@Override
	public void onDestroyView() {
		Log.v(TAG, "onDestroyView() start.");
	}

	/**
	 * Both helpers check for a null service, because init stores whatever the service connector
	 * returns.
	 */
	private void setCecListener() {
		Log.v(TAG, "setCecListener() start.");
		if (null != mServiceManager) {
			mServiceManager.setCecEventListener(this);
		} else {
			Log.e(TAG, "mServiceManager is null.");
		}
	}

	private void removeCecListener() {
		Log.v(TAG, "removeCecListener() start.");
		if (null != mServiceManager) {
			mServiceManager.removeCecEventListener(this);
		} else {
			Log.e(TAG, "mServiceManager is null.");
		}
	}
}
