package com.draratro.dtv.HomeTheatreControl.utils;

import android.content.Context;

/**
 * CEC device manager class.<br>
 * Manages connected device information (CecDeviceInfo), as well as the specification management class (SonyDevicesInfo) that CecDeviceInfo acquires information from.
 * @see CecDeviceInfo, SonyDevicesInfo
 */
public class CecDeviceManager {
	/**
	 * Lazy singleton with no synchronization; concurrent first calls may build two instances.
	 */
	public static CecDeviceManager mManager = null;
	private Context mContext;
	private CecDeviceInfo mConnectedDeviceInfo = null;
	private SonyDevicesInfo mSonyDevicesInfo = null;

	/**
	 * Constructor (private)
	 * @param context Context
	 */
	private CecDeviceManager(Context context) {
		this.mContext = context;
		mSonyDevicesInfo = new SonyDevicesInfo(context);
		// The device info shares this SonyDevicesInfo so that model lookups use the same
		// specification data.
		mConnectedDeviceInfo = new CecDeviceInfo(context, mSonyDevicesInfo);
	}

	/**
	 * Instance acquisition static method
	 * @param context Context
	 * @return Management class instance
	 */
	public static CecDeviceManager getInstance(Context context) {
		// Only the first caller's context is kept; later contexts are ignored.
		if (mManager == null) {
			mManager = new CecDeviceManager(context);
		}
		return mManager;
	}

	/**
	 * To get the instance of connected (current) device information class
	 * @return CecDeviceInfo instance
	 */
	public CecDeviceInfo getConnectedDeviceInfo() {
		return mConnectedDeviceInfo;
	}

	/**
	 * To get the SonyDevicesInfo instance.
	 * @return SonyDevicesInfo instance.
	 */
	public SonyDevicesInfo getSonyDevicesInfo() {
		return mSonyDevicesInfo;
	}
}
