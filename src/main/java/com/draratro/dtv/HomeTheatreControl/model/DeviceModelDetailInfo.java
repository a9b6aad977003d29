/*
 * Describes one device model by id and name, together with its per-input sound field lists and its
 * settings list. Setters store the given lists themselves rather than copies.
 */
package com.draratro.dtv.HomeTheatreControl.model;

import java.util.ArrayList;

public class DeviceModelDetailInfo {
	private String mModelId;
	private String mModelName;
	private ArrayList<DeviceInputSoundFieldInfo> mInputSoundFields;
	private ArrayList<DeviceSettingsInfo> mSettings;
	
	/**
	 * Every field stays null until a setter is called.
	 */
	public DeviceModelDetailInfo() {
		super();
	}
	
	/**
	 * Only the id and name are set here; both lists stay null until setInputSoundFields and
	 * setSettings are called.
	 */
	public DeviceModelDetailInfo(String mModelId, String mModelName) {
		super();
		this.mModelId = mModelId;
		this.mModelName = mModelName;
	}
	
	public String getModelId() {
		return mModelId;
	}
	public void setModelId(String mModelId) {
		this.mModelId = mModelId;
	}
	public String getModelName() {
		return mModelName;
	}
	public void setModelName(String mModelName) {
		this.mModelName = mModelName;
	}
	public ArrayList<DeviceInputSoundFieldInfo> getInputSoundFields() {
		return mInputSoundFields;
	}
	public void setInputSoundFields(
			ArrayList<DeviceInputSoundFieldInfo> mInputSoundFields) {
		this.mInputSoundFields = mInputSoundFields;
	}
	public ArrayList<DeviceSettingsInfo> getSettings() {
		return mSettings;
	}
	public void setSettings(ArrayList<DeviceSettingsInfo> mSettings) {
		this.mSettings = mSettings;
	}	
	
}
