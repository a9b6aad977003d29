/*
 * Plain holder for one settings item: ids, a list of integer values with matching description
 * strings, a second description, an int flag and a comment. The two lists are stored as given.
 */
package com.draratro.dtv.HomeTheatreControl.model;

import java.util.List;

public class SettingsItemInfo {
	String mItemId;
	String mItemNameId;
	List<Integer> mValues;
	List<String> mDescriptions;
	String mDescription2;
	/**
	 * Unlike the other fields, this is an int, so it reads 0 when never set; the other fields read
	 * null.
	 */
	int mNack;
	String mComment;
	
	public String getItemId() {
		return mItemId;
	}
	public void setItemId(String mItemId) {
		this.mItemId = mItemId;
	}
	public String getItemNameId() {
		return mItemNameId;
	}
	public void setItemNameId(String mItemNameId) {
		this.mItemNameId = mItemNameId;
	}
	public List<Integer> getValues() {
		return mValues;
	}
	public void setValues(List<Integer> mValues) {
		this.mValues = mValues;
	}
	public List<String> getDescriptions() {
		return mDescriptions;
	}
	public void setDescriptions(List<String> mDescriptions) {
		this.mDescriptions = mDescriptions;
	}
	public String getDescription2() {
		return mDescription2;
	}
	public void setDescription2(String mDescription2) {
		this.mDescription2 = mDescription2;
	}
	public int getNack() {
		return mNack;
	}
	public void setNack(int mNack) {
		this.mNack = mNack;
	}
	public String getComment() {
		return mComment;
	}
	public void setComment(String mComment) {
		this.mComment = mComment;
	}	
	
	
}
