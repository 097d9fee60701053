/*
 * Parcelable model for a content view-type menu: two flags, showViewType and showFTE, plus a grid
 * and a list action button. Defaults give both buttons fresh objects and leave both flags false.
 * equals and hashCode cover all four fields, and the Parcel constructor reads fields in
 * writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubContentViewTypeMenu implements Parcelable {
	public WhiteboardHubContentViewTypeMenu() {
		this(true);
	}
	/**
	 * The flags are not set here, so they are false either way. With initDefault false the two
	 * buttons stay null too.
	 */
	public WhiteboardHubContentViewTypeMenu(boolean initDefault) {
			if (initDefault) {
		        this.gridViewButton = new WhiteboardHubActionButton();
		        this.listViewButton = new WhiteboardHubActionButton();
			}
	}

  public boolean showViewType;
  public boolean showFTE;
  public WhiteboardHubActionButton gridViewButton;
  public WhiteboardHubActionButton listViewButton;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubContentViewTypeMenu i = (WhiteboardHubContentViewTypeMenu) o;
		return Objects.equals(this.showViewType, i.showViewType) &&
		Objects.equals(this.showFTE, i.showFTE) &&
		Objects.equals(this.gridViewButton, i.gridViewButton) &&
		Objects.equals(this.listViewButton, i.listViewButton);
	}

	@Override
	public int hashCode() {
		int result = 7;
	    // Objects.hash boxes each flag, so a false flag adds 31+1237=1268 and a true one
	    // 31+1231=1262 at its step.
	    result = 31 * result + Objects.hash(showViewType);
	    result = 31 * result + Objects.hash(showFTE);
	    result = 31 * result + Objects.hash(gridViewButton);
	    result = 31 * result + Objects.hash(listViewButton);
		return result;
	}

	@Override
	public String toString() {
		// Only showViewType reaches the log text; showFTE and the buttons are left out.
		return String.format("WhiteboardHubContentViewTypeMenu{showViewType=%s}", LogHelper.debugStringValue("showViewType", showViewType));
	}

	/* Parcelable block */
	public WhiteboardHubContentViewTypeMenu(Parcel in) {

		// The Boolean casts unbox the values writeToParcel boxed, in the same order. Both flags
		// are Boolean, so swapping two writes would silently swap the flags.
		ClassLoader classLoader = getClass().getClassLoader();
		this.showViewType = (Boolean) in.readValue(classLoader);
		this.showFTE = (Boolean) in.readValue(classLoader);
		this.gridViewButton = (WhiteboardHubActionButton) in.readValue(classLoader);
		this.listViewButton = (WhiteboardHubActionButton) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubContentViewTypeMenu> CREATOR = new Creator<WhiteboardHubContentViewTypeMenu>() {
		@Override
		public WhiteboardHubContentViewTypeMenu createFromParcel(Parcel in) {
			return new WhiteboardHubContentViewTypeMenu(in);
		}

		@Override
		public WhiteboardHubContentViewTypeMenu[] newArray(int size) {
			return new WhiteboardHubContentViewTypeMenu[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(showViewType);
		dest.writeValue(showFTE);
		dest.writeValue(gridViewButton);
		dest.writeValue(listViewButton);
	}
}
