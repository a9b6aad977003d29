/*
 * Describes one input by id, name and image id, all kept as strings. All three are set at
 * construction, with no checks, so any of them may be null.
 */
package com.draratro.dtv.HomeTheatreControl.model;

public class InputInfo {
	private String mInputId;
	private String mInputName;
	private String mImageId;	
	public InputInfo(String mInputId, String mInputName, String mImageId) {
		super();
		this.mInputId = mInputId;
		this.mInputName = mInputName;
		this.mImageId = mImageId;
	}
	
	public String getInputId() {
		return mInputId;
	}
	public void setInputId(String mInputId) {
		this.mInputId = mInputId;
	}
	public String getInputName() {
		return mInputName;
	}
	public void setInputName(String mInputName) {
		this.mInputName = mInputName;
	}
	public String getImageId() {
		return mImageId;
	}
	public void setImageId(String mImageId) {
		this.mImageId = mImageId;
	}
}
