/*
 * Builds the top menu for a connected amplifier whose model is known, and turns row clicks into
 * screen changes or a power-off. init reads the connected device's model id, looks up its model
 * name, and shows that name and a matching image in the title above four submenu rows. onMenuClick
 * maps the clicked row position to a controller screen number. It may also show a toast or send
 * the power key and close the activity.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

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

import javax.microedition.khronos.opengles.GL10;

public class ScrMenuTopValid extends GLBaseScreenMenu implements GLBaseScreenMenu.OnMenuClickListener {

	private final static String TAG = "ScrMenuTopValid";

	/**
	 * Click positions 0 to 3 match the four rows added in init, from top to bottom.
	 */
	public static final int ITEM_SETTINGS = 0;
	public static final int ITEM_SOUND_FIELD = 1;
	public static final int ITEM_INPUTS = 2;
	public static final int ITEM_SOUND_SYSTEM_POWER = 3;
	public static final int ITEM_REMOTE_DEVICE_RENDERER = 4;

	private BraviaSyncServiceManager mServiceManager;
	private CecDeviceManager mDeviceManager;

	public ScrMenuTopValid(Context context, GL10 mGl, GLBgMenu bgSubMenu, GLRender glRender, int screenMenu) {
		super(context, mGl, bgSubMenu, glRender, screenMenu);
		Log.v(TAG, "ScrMenuTopValid() start");
		super.setOnMenuClickListener(this);
	}

	@Override
	public void init() {

		Log.v(TAG, "init() start");

		BaseActivity activityParent = ((BaseActivity) mContext);
		mServiceManager = activityParent.getServiceConnector().getService();
		mDeviceManager = CecDeviceManager.getInstance(mContext);

		// top menu title
		String modelId = mDeviceManager.getConnectedDeviceInfo().getModelId();
		// init expects the connected model id to be a key of the Sony model map, because the
		// lookup result is used without a null check.
		final String modelName = mDeviceManager.getSonyDevicesInfo().getModels().get(modelId).getModelName();
		// The model name becomes a string resource id, and the converter turns that id into the
		// image id shown beside it in the title.
		int strID = ResourceUtils.getStringResouceIdForModelName(mContext, modelName);
		int resId = HomeTheatreControlTextIdConverter.ModelNameConverter(strID);
		float startOfSetting = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;
		mMainMenu = new GLMainMenu(mContext, mGl, R.string.dickey_999, GLImageUtils.HNS_MAIN_PARENT_HOME_NETWORK, R.string.dickey_1,
				GLImageUtils.HTC_MAIN_HOME_THEATRE_CONTROL, strID, resId);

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

		// onMenuClick uses this controller for every screen change.
		mController = new MainMenuController((BaseActivity) mContext, mRender);

	}

	@Override
	public void changeIconMainMenu() {
		Log.v(TAG, "changeIconMainMenu() start");
		setIcon(false);
	}

	@Override
	public void onMenuClick(int position, final GLBaseScreenMenu menuParent) {
		Log.v(TAG, "onMenuClick() start. position=" + position);

		// Positions 0 and 2 go to fixed screens 5 and 19. Position 1 goes to a screen chosen from
		// the current input, and position 3 powers off. Any other position does nothing.
		switch (position) {
		case ITEM_SETTINGS:
			mController.nextScreen(5);
			break;

		case ITEM_SOUND_FIELD:
			// A negative input number is treated as invalid and shows a short toast instead of
			// changing screens. Otherwise the converter picks the screen from the input number and
			// whether headphones are in use.
			int inputNo = mDeviceManager.getConnectedDeviceInfo().getCurrentInputNo();
			boolean boHp = mDeviceManager.getConnectedDeviceInfo().usingHeadphone();
			if (inputNo < 0) {
				Toast.makeText(mContext, R.string.dickey_998, Toast.LENGTH_SHORT).show();
			} else {
				mController.nextScreen(HomeTheatreControlTextIdConverter.sfParsedIdConverter(inputNo, boHp));
			}
			break;

		case ITEM_INPUTS:
			mController.nextScreen(19);
			break;

		case ITEM_SOUND_SYSTEM_POWER:
			// After the power key is sent with false, the hosting activity is finished, so no
			// further screen follows.
			mServiceManager.pressKeyPower(false);
			((BaseActivity) mContext).finish();
			break;

		default:
			return;
		}
	}

	@Override
	public void onCreateView() {
		// Unlike ScrMenuTop, no CEC listener is registered here.
		Log.v(TAG, "onCreateView() start.");
	}

	@Override
	public void onDestroyView() {
		Log.v(TAG, "onDestroyView() start.");
	}
}
