/*
 * Extends ButtonWithCaption with a title, a sub-header, a selected tab name, a list of
 * DefaultTabItem entries and two flags, parceled after the ButtonWithCaption part. Reading runs
 * super(in) and then the six fields in write order, rebuilding the list elements through
 * DefaultTabItem's CREATOR. equals and hashCode first consult the superclass, then all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public  class DefaultTabSetting extends ButtonWithCaption implements Parcelable {

	public  String title = "";
	public  String subHeader = "";
	public  String selectedTab = "";
	public  List<DefaultTabItem> tabList;
	public  boolean canSetDefaultTab = false;
	public  boolean showDefaultTabOption = false;


	@SuppressWarnings({ "unchecked" })
	public DefaultTabSetting(Parcel in) {
		// The superclass reads its part first, to match super.writeToParcel at the start of
		// writeToParcel; these two calls must stay in step.
		super(in);
		ClassLoader classLoader=getClass().getClassLoader();
		title =(String) in.readValue(classLoader);
		subHeader =(String) in.readValue(classLoader);
		selectedTab =(String) in.readValue(classLoader);
		// This is an unchecked cast of the list that readValue builds, and the loader lets
		// readValue find DefaultTabItem for each element.
		tabList =(List<DefaultTabItem>) in.readValue(classLoader);
		canSetDefaultTab =(Boolean) in.readValue(classLoader);
		showDefaultTabOption =(Boolean) in.readValue(classLoader);
	}


	/**
	 * With false, the list stays null while the strings stay empty and both flags stay false.
	 * selectedTab is a plain string and is not checked against tabList.
	 */
	public DefaultTabSetting(boolean createDefaultMembers) {
		if (createDefaultMembers) {

			title = "";
			subHeader = "";
			selectedTab = "";
			tabList = new ArrayList<>(0);
		}
	}
	public DefaultTabSetting() { this(true); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		DefaultTabSetting defaultTabSetting = (DefaultTabSetting) o;
		return (Objects.equals(title, defaultTabSetting.title)) && (Objects.equals(subHeader, defaultTabSetting.subHeader)) && (Objects.equals(selectedTab, defaultTabSetting.selectedTab)) && (Objects.equals(tabList, defaultTabSetting.tabList)) && (Objects.equals(canSetDefaultTab, defaultTabSetting.canSetDefaultTab)) && (Objects.equals(showDefaultTabOption, defaultTabSetting.showDefaultTabOption));
	}

	@Override
	public int hashCode() {
		int h=super.hashCode();
		h = 31*h + Objects.hash(title);
		h = 31*h + Objects.hash(subHeader);
		h = 31*h + Objects.hash(selectedTab);
		// The list's hash covers every DefaultTabItem in order, so reordering the tabs changes it.
		h = 31*h + Objects.hash(tabList);
		h = 31*h + Objects.hash(canSetDefaultTab);
		h = 31*h + Objects.hash(showDefaultTabOption);
		return h;
	}

	@Override
	public String toString() {
		return String.format("DefaultTabSetting{title=%s}", LogHelper.debugStringValue("title",title));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(title);
		out.writeValue(subHeader);
		out.writeValue(selectedTab);
		out.writeValue(tabList);
		out.writeValue(canSetDefaultTab);
		out.writeValue(showDefaultTabOption);
	}

	public static final Parcelable.Creator<DefaultTabSetting> CREATOR = new Parcelable.Creator<DefaultTabSetting>() {
		public DefaultTabSetting createFromParcel(Parcel in) {
			return new DefaultTabSetting(in);
		}

		public DefaultTabSetting[] newArray(int size) {
			return new DefaultTabSetting[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
