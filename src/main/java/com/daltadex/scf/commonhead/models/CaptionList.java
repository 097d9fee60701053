/*
 * Wraps a list of CaptionItem values and an EmptyViewInfo into one Parcelable, written and read as
 * two values in a fixed order. Both fields decide equality and hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CaptionList implements Parcelable {
	/**
	 * Caption items list
	 */
	@NonNull
	public List<CaptionItem> items;
	/**
	 * EmptyViewInfo changes
	 */
	public EmptyViewInfo emptyViewInfo;

	/**
	 * True starts with an empty list and a fresh EmptyViewInfo; false leaves both null, since
	 * neither field has an initializer.
	 */
	public CaptionList(boolean initEmptyInstance) {
		if(initEmptyInstance) {
			this.items = new ArrayList<>(0);
			this.emptyViewInfo = new EmptyViewInfo();
		}
	}
	public CaptionList() {
		this(true);
	}

	/**
	 * readValue rebuilds the list element by element, and this class's loader is what lets it
	 * resolve the classes of those nested values and of emptyViewInfo.
	 */
	public CaptionList(@NonNull Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.items = (List<CaptionItem>) in.readValue(loader);
		this.emptyViewInfo = (EmptyViewInfo) in.readValue(loader);
	}

	public static final Creator<CaptionList> CREATOR = new Creator<CaptionList>() {
		@Override
		public CaptionList createFromParcel(Parcel in) {
			return new CaptionList(in);
		}

		@Override
		public CaptionList[] newArray(int size) {
			return new CaptionList[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		CaptionList obj = (CaptionList) o;
		return Objects.equals(this.items, obj. items)
				&& Objects.equals(this.emptyViewInfo, obj.emptyViewInfo);
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.items);
		hash = 31 * hash + Objects.hash(this.emptyViewInfo);
		return hash;
	}

	@NonNull
	@Override
	public String toString() {
		// Logs only the items list through LogHelper.debugStringValue; emptyViewInfo is left out.
		return String.format("CaptionList{items=%s}", LogHelper.debugStringValue("items", this.items));
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.items);
		dest.writeValue(this.emptyViewInfo);
	}
}
