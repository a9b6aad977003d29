/*
 * Describes one sound field by numeric id, model name, image id, description id and comment. The
 * class has no constructor, so each field must be filled through its setter.
 */
package com.draratro.dtv.HomeTheatreControl.model;

public class SoundFieldDetailInfo {

	/**
	 * Reads 0 until setSoundFieldId is called.
	 */
	private int  mSoundFieldId;
	private String mModelName;	
	private String  mImageId;
	private String  mDescriptionId;		
	private String  comment;		

	public int getSoundFieldId() {
		return mSoundFieldId;
	}
	public void setSoundFieldId(int soundFieldId) {
		this.mSoundFieldId = soundFieldId;
	}
	
	
	public String getModelName() {
		return mModelName;
	}
	public void setModelName(String modelName) {
		this.mModelName = modelName;
	}
	
	public String getImageId() {
		return mImageId;
	}
	public void setImageId(String imageId) {
		this.mImageId = imageId;
	}
	public String getDescriptionId() {
		return mDescriptionId;
	}
	public void setDescriptionId(String descriptionId) {
		this.mDescriptionId = descriptionId;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}

}
