package com.draratro.dtv.HomeTheatreControl.model;

import java.util.List;

/**
 * One settings entry of a model: its item id and the values the model offers for it, in menu
 * order; the list is stored as given, not copied.
 */
public class DeviceSettingsInfo {
	private String mItemId;
	private List<Integer> mValues;

	public String getItemId() {
		return mItemId;
	}
	public void setItemId(String mItemId) {
		this.mItemId = mItemId;
	}
	public List<Integer> getValues() {
		return mValues;
	}
	/**
	 * The list is kept as given, so later changes to it by the caller show here too.
	 */
	public void setValues(List<Integer> mValues) {
		this.mValues = mValues;
	}
}
