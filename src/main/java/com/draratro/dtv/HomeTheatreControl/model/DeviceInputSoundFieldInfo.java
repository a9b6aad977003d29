/*
 * Holder linking one input id to two lists of sound field ids, one general and one for headphones.
 * The lists stay null until set, and the setters keep the caller's own list, so later changes to
 * that list show through the getters.
 */
package com.draratro.dtv.HomeTheatreControl.model;

import java.util.ArrayList;

public class DeviceInputSoundFieldInfo {
	String mInputId;
	ArrayList<String> mSoundFieldIds;
	ArrayList<String> mHeadPhoneSoundFieldss;
	
	
	public String getInputId() {
		return mInputId;
	}
	public void setInputId(String mInputId) {
		this.mInputId = mInputId;
	}

	public ArrayList<String> getSoundFieldIds() {
		return mSoundFieldIds;
	}

	public void setSoundFieldIds(ArrayList<String> mSoundFieldIds) {
		this.mSoundFieldIds = mSoundFieldIds;
	}

	public ArrayList<String> getHeadPhoneSoundFields() {
		return mHeadPhoneSoundFieldss;
	}

	public void setHeadPhoneSoundFields(
			ArrayList<String> mHeadPhoneSoundFieldss) {
		this.mHeadPhoneSoundFieldss = mHeadPhoneSoundFieldss;
	}
}
