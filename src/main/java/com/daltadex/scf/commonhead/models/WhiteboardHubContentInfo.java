/*
 * Parcelable model bundling what a whiteboard content area shows: a view type, a list of category
 * tabs, and sort, sort-header and view-type menu objects. The no-arg constructor fills every field
 * with a non-null default, and equals and hashCode compare all five fields. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardHubContentInfo implements Parcelable {
	public WhiteboardHubContentInfo() {
		this(true);
	}
	/**
	 * With initDefault false all five fields stay null, which equals, hashCode and writeToParcel
	 * accept through Objects and writeValue.
	 */
	public WhiteboardHubContentInfo(boolean initDefault) {
			if (initDefault) {
		        // values()[0] is the first declared constant, None, so reordering the enum changes
		        // this default.
		        this.viewType = WhiteboardHubContentViewType.values()[0];
		        // Capacity 0 only sizes the backing array; the list still grows on add.
		        this.categoryTabs = new ArrayList<>(0);
		        this.sortMenu = new WhiteboardHubSortMenu();
		        this.listSortHeaders = new WhiteboardHubListSortHeadersInfo();
		        this.viewTypeMenu = new WhiteboardHubContentViewTypeMenu();
			}
	}

  public WhiteboardHubContentViewType viewType;
  public List<WhiteboardHubCategoryTab> categoryTabs;
  public WhiteboardHubSortMenu sortMenu;
  public WhiteboardHubListSortHeadersInfo listSortHeaders;
  public WhiteboardHubContentViewTypeMenu viewTypeMenu;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubContentInfo i = (WhiteboardHubContentInfo) o;
		return Objects.equals(this.viewType, i.viewType) &&
		Objects.equals(this.categoryTabs, i.categoryTabs) &&
		Objects.equals(this.sortMenu, i.sortMenu) &&
		Objects.equals(this.listSortHeaders, i.listSortHeaders) &&
		Objects.equals(this.viewTypeMenu, i.viewTypeMenu);
	}

	@Override
	public int hashCode() {
		int result = 7;
	    result = 31 * result + Objects.hash(viewType);
	    result = 31 * result + Objects.hash(categoryTabs);
	    result = 31 * result + Objects.hash(sortMenu);
	    result = 31 * result + Objects.hash(listSortHeaders);
	    result = 31 * result + Objects.hash(viewTypeMenu);
		return result;
	}

	@Override
	public String toString() {
		// Only viewType is rendered, passed with its name to LogHelper.debugStringValue, so the
		// tabs and menus are left out of the log text.
		return String.format("WhiteboardHubContentInfo{viewType=%s}", LogHelper.debugStringValue("viewType", viewType));
	}

	/* Parcelable block */
	public WhiteboardHubContentInfo(Parcel in) {

		ClassLoader classLoader = getClass().getClassLoader();
		this.viewType = (WhiteboardHubContentViewType) in.readValue(classLoader);
		// readValue rebuilds the list, reading each element with the same loader. The cast does
		// not check element types.
		this.categoryTabs = (List<WhiteboardHubCategoryTab>) in.readValue(classLoader);
		this.sortMenu = (WhiteboardHubSortMenu) in.readValue(classLoader);
		this.listSortHeaders = (WhiteboardHubListSortHeadersInfo) in.readValue(classLoader);
		this.viewTypeMenu = (WhiteboardHubContentViewTypeMenu) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubContentInfo> CREATOR = new Creator<WhiteboardHubContentInfo>() {
		@Override
		public WhiteboardHubContentInfo createFromParcel(Parcel in) {
			return new WhiteboardHubContentInfo(in);
		}

		@Override
		public WhiteboardHubContentInfo[] newArray(int size) {
			return new WhiteboardHubContentInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(viewType);
		dest.writeValue(categoryTabs);
		dest.writeValue(sortMenu);
		dest.writeValue(listSortHeaders);
		dest.writeValue(viewTypeMenu);
	}
}
