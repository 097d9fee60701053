/*
 * Parcelable model for a whiteboard hub header: a header label, a search field flag and
 * placeholder text, and four action buttons for refresh, cancel search, search and create.
 * Defaults give each object a fresh instance and the placeholder "". equals and hashCode cover all
 * seven fields, and the Parcel constructor reads them in writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubHeaderInfo implements Parcelable {
	public WhiteboardHubHeaderInfo() {
		this(true);
	}
	/**
	 * showSearchField is false either way. With initDefault false the label and all four buttons
	 * stay null.
	 */
	public WhiteboardHubHeaderInfo(boolean initDefault) {
			if (initDefault) {
		        this.headerLabel = new LabelWithAccessibility();
		        this.refreshButton = new WhiteboardHubActionButton();
		        this.searchFieldPlacehoder = "";
		        this.cancelSearchButton = new WhiteboardHubActionButton();
		        this.searchButton = new WhiteboardHubActionButton();
		        this.createButton = new WhiteboardHubActionButton();
			}
	}

  public LabelWithAccessibility headerLabel;
  public WhiteboardHubActionButton refreshButton;
  public boolean showSearchField;
  public String searchFieldPlacehoder = "";
  public WhiteboardHubActionButton cancelSearchButton;
  public WhiteboardHubActionButton searchButton;
  public WhiteboardHubActionButton createButton;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubHeaderInfo i = (WhiteboardHubHeaderInfo) o;
		return Objects.equals(this.headerLabel, i.headerLabel) &&
		Objects.equals(this.refreshButton, i.refreshButton) &&
		Objects.equals(this.showSearchField, i.showSearchField) &&
		Objects.equals(this.searchFieldPlacehoder, i.searchFieldPlacehoder) &&
		Objects.equals(this.cancelSearchButton, i.cancelSearchButton) &&
		Objects.equals(this.searchButton, i.searchButton) &&
		Objects.equals(this.createButton, i.createButton);
	}

	@Override
	public int hashCode() {
		// There are seven steps of 31*result + Objects.hash(field). The result folds in the nested
		// objects' own hashCode, so it is only as stable as theirs.
		int result = 7;
	    result = 31 * result + Objects.hash(headerLabel);
	    result = 31 * result + Objects.hash(refreshButton);
	    result = 31 * result + Objects.hash(showSearchField);
	    result = 31 * result + Objects.hash(searchFieldPlacehoder);
	    result = 31 * result + Objects.hash(cancelSearchButton);
	    result = 31 * result + Objects.hash(searchButton);
	    result = 31 * result + Objects.hash(createButton);
		return result;
	}

	@Override
	public String toString() {
		// Only headerLabel is shown, passed with its name to LogHelper.debugStringValue.
		return String.format("WhiteboardHubHeaderInfo{headerLabel=%s}", LogHelper.debugStringValue("headerLabel", headerLabel));
	}

	/* Parcelable block */
	public WhiteboardHubHeaderInfo(Parcel in) {

		// The loader of this class is used for the nested LabelWithAccessibility and
		// WhiteboardHubActionButton values.
		ClassLoader classLoader = getClass().getClassLoader();
		this.headerLabel = (LabelWithAccessibility) in.readValue(classLoader);
		this.refreshButton = (WhiteboardHubActionButton) in.readValue(classLoader);
		// The flag sits third in the stream, between refreshButton and searchFieldPlacehoder,
		// matching writeToParcel.
		this.showSearchField = (Boolean) in.readValue(classLoader);
		this.searchFieldPlacehoder = (String) in.readValue(classLoader);
		this.cancelSearchButton = (WhiteboardHubActionButton) in.readValue(classLoader);
		this.searchButton = (WhiteboardHubActionButton) in.readValue(classLoader);
		this.createButton = (WhiteboardHubActionButton) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubHeaderInfo> CREATOR = new Creator<WhiteboardHubHeaderInfo>() {
		@Override
		public WhiteboardHubHeaderInfo createFromParcel(Parcel in) {
			return new WhiteboardHubHeaderInfo(in);
		}

		@Override
		public WhiteboardHubHeaderInfo[] newArray(int size) {
			return new WhiteboardHubHeaderInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The four buttons share one type and are written in a row. Swapping any two here but not
		// in the reader would pass the casts unnoticed.
		dest.writeValue(headerLabel);
		dest.writeValue(refreshButton);
		dest.writeValue(showSearchField);
		dest.writeValue(searchFieldPlacehoder);
		dest.writeValue(cancelSearchButton);
		dest.writeValue(searchButton);
		dest.writeValue(createButton);
	}
}
