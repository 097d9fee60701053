/*
 * Parcelable model for a whiteboard list state: a view type, the whiteboard items, texts and a
 * visibility flag for an extra info block and button, and an accessibility string. It offers value
 * equality over all seven fields and round-trips through a Parcel, where the constructor reads
 * fields in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardHubContentStatus implements Parcelable {
	public WhiteboardHubContentStatus() {
		this(true);
	}
	/**
	 * initDefault true sets type to the first declared WhiteboardHubViewType constant and
	 * whiteboards to an empty list. False leaves both null and additionButtonVisible false, while
	 * the string fields keep "" from their initializers.
	 */
	public WhiteboardHubContentStatus(boolean initDefault) {
			if (initDefault) {
		        this.type = WhiteboardHubViewType.values()[0];
		        this.whiteboards = new ArrayList<>(0);
		        this.additionInfoTitle = "";
		        this.additionInfoContent = "";
		        this.additionButtionContent = "";
		        this.accessibilityContent = "";
			}
	}

  public WhiteboardHubViewType type;
  public List<WhiteboardHubItem> whiteboards;
  public String additionInfoTitle = "";
  public String additionInfoContent = "";
  public boolean additionButtonVisible;
  public String additionButtionContent = "";
  public String accessibilityContent = "";

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubContentStatus i = (WhiteboardHubContentStatus) o;
		return Objects.equals(this.type, i.type) &&
		Objects.equals(this.whiteboards, i.whiteboards) &&
		Objects.equals(this.additionInfoTitle, i.additionInfoTitle) &&
		Objects.equals(this.additionInfoContent, i.additionInfoContent) &&
		Objects.equals(this.additionButtonVisible, i.additionButtonVisible) &&
		Objects.equals(this.additionButtionContent, i.additionButtionContent) &&
		Objects.equals(this.accessibilityContent, i.accessibilityContent);
	}

	@Override
	public int hashCode() {
		// Each of the seven fields folds in as 31*result + Objects.hash(field), including
		// additionButtonVisible through its boxed hash. Instances that are equal by equals
		// therefore give the same value.
		int result = 7;
	    result = 31 * result + Objects.hash(type);
	    result = 31 * result + Objects.hash(whiteboards);
	    result = 31 * result + Objects.hash(additionInfoTitle);
	    result = 31 * result + Objects.hash(additionInfoContent);
	    result = 31 * result + Objects.hash(additionButtonVisible);
	    result = 31 * result + Objects.hash(additionButtionContent);
	    result = 31 * result + Objects.hash(accessibilityContent);
		return result;
	}

	@Override
	public String toString() {
		// Only type is shown in the text, so two instances with different items print alike.
		return String.format("WhiteboardHubContentStatus{type=%s}", LogHelper.debugStringValue("type", type));
	}

	/* Parcelable block */
	public WhiteboardHubContentStatus(Parcel in) {

		ClassLoader classLoader = getClass().getClassLoader();
		this.type = (WhiteboardHubViewType) in.readValue(classLoader);
		this.whiteboards = (List<WhiteboardHubItem>) in.readValue(classLoader);
		this.additionInfoTitle = (String) in.readValue(classLoader);
		this.additionInfoContent = (String) in.readValue(classLoader);
		// The Boolean is unboxed here. writeToParcel always boxes a primitive, so this slot holds
		// a non-null Boolean.
		this.additionButtonVisible = (Boolean) in.readValue(classLoader);
		this.additionButtionContent = (String) in.readValue(classLoader);
		this.accessibilityContent = (String) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubContentStatus> CREATOR = new Creator<WhiteboardHubContentStatus>() {
		@Override
		public WhiteboardHubContentStatus createFromParcel(Parcel in) {
			return new WhiteboardHubContentStatus(in);
		}

		@Override
		public WhiteboardHubContentStatus[] newArray(int size) {
			return new WhiteboardHubContentStatus[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// These seven writes must stay in step with the reads in the Parcel constructor, so a new
		// field goes at the same position in both.
		dest.writeValue(type);
		dest.writeValue(whiteboards);
		dest.writeValue(additionInfoTitle);
		dest.writeValue(additionInfoContent);
		dest.writeValue(additionButtonVisible);
		dest.writeValue(additionButtionContent);
		dest.writeValue(accessibilityContent);
	}
}
