/*
 * Parcelable settings for fetching whiteboards: category, sort type, order type, content view type
 * and a text filter. The default constructor sets each enum to its first declared constant and the
 * filter to "". equals and hashCode compare all five fields, and the Parcel constructor reads them
 * in writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubFetchConfiguration implements Parcelable {
	public WhiteboardHubFetchConfiguration() {
		this(true);
	}
	/**
	 * Each values()[0] depends on declaration order; for WhiteboardHubContentViewType that is
	 * None. With initDefault false the four enums stay null and filter is still "".
	 */
	public WhiteboardHubFetchConfiguration(boolean initDefault) {
			if (initDefault) {
		        this.category = WhiteboardHubCategory.values()[0];
		        this.sortType = WhiteboardHubSortType.values()[0];
		        this.orderType = WhiteboardHubOrderType.values()[0];
		        this.contentViewType = WhiteboardHubContentViewType.values()[0];
		        this.filter = "";
			}
	}

  public WhiteboardHubCategory category;
  public WhiteboardHubSortType sortType;
  public WhiteboardHubOrderType orderType;
  public WhiteboardHubContentViewType contentViewType;
  public String filter = "";

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubFetchConfiguration i = (WhiteboardHubFetchConfiguration) o;
		return Objects.equals(this.category, i.category) &&
		Objects.equals(this.sortType, i.sortType) &&
		Objects.equals(this.orderType, i.orderType) &&
		Objects.equals(this.contentViewType, i.contentViewType) &&
		Objects.equals(this.filter, i.filter);
	}

	@Override
	public int hashCode() {
		// Enum hashes are identity-based, so this value can change between processes. equals
		// compares the enums by identity and filter by string content.
		int result = 7;
	    result = 31 * result + Objects.hash(category);
	    result = 31 * result + Objects.hash(sortType);
	    result = 31 * result + Objects.hash(orderType);
	    result = 31 * result + Objects.hash(contentViewType);
	    result = 31 * result + Objects.hash(filter);
		return result;
	}

	@Override
	public String toString() {
		// Only category is put in the text; filter and the other enums are left out.
		return String.format("WhiteboardHubFetchConfiguration{category=%s}", LogHelper.debugStringValue("category", category));
	}

	/* Parcelable block */
	public WhiteboardHubFetchConfiguration(Parcel in) {

		// The five reads follow write order. An extra or missing read would shift every later
		// field and fail a cast.
		ClassLoader classLoader = getClass().getClassLoader();
		this.category = (WhiteboardHubCategory) in.readValue(classLoader);
		this.sortType = (WhiteboardHubSortType) in.readValue(classLoader);
		this.orderType = (WhiteboardHubOrderType) in.readValue(classLoader);
		this.contentViewType = (WhiteboardHubContentViewType) in.readValue(classLoader);
		this.filter = (String) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubFetchConfiguration> CREATOR = new Creator<WhiteboardHubFetchConfiguration>() {
		@Override
		public WhiteboardHubFetchConfiguration createFromParcel(Parcel in) {
			return new WhiteboardHubFetchConfiguration(in);
		}

		@Override
		public WhiteboardHubFetchConfiguration[] newArray(int size) {
			return new WhiteboardHubFetchConfiguration[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(category);
		dest.writeValue(sortType);
		dest.writeValue(orderType);
		dest.writeValue(contentViewType);
		dest.writeValue(filter);
	}
}
