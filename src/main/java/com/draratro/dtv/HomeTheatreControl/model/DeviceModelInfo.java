/*
 * Holds one model entry, made of an int id, a display name and a comment. All three are given at
 * construction and can be replaced later through the setters.
 */
package com.draratro.dtv.HomeTheatreControl.model;

public class DeviceModelInfo {
	private int mId;
	private String mModelName;
	private String mComment;
	
	public DeviceModelInfo(int mId, String mModelName, String mComment) {
		super();
		this.mId = mId;
		this.mModelName = mModelName;
		this.mComment = mComment;
	}
	
	public int getId() {
		return mId;
	}
	public void setId(int mId) {
		this.mId = mId;
	}
	public String getModelName() {
		return mModelName;
	}
	public void setModelName(String mModelName) {
		this.mModelName = mModelName;
	}
	public String getComment() {
		return mComment;
	}
	public void setComment(String mComment) {
		this.mComment = mComment;
	}
	
	
	
}
