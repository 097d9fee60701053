/*
 * Records which root message a draft belongs to and its ChildMessageType, as a Parcelable whose
 * two fields are written and read in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ChildMessageDraftInfo implements Parcelable {
	/**
	 * The root id.
	 */
	@NonNull
	public String rootId = "";
	/**
	 * Child message type
	 */
	@NonNull
	public ChildMessageType childType;

	public ChildMessageDraftInfo(@NonNull Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.rootId = (String) in.readValue(loader);
		this.childType = (ChildMessageType) in.readValue(loader);
	}

	/**
	 * values()[0] is None, so an empty instance is neither a reply nor an edit; false leaves
	 * childType null while rootId keeps its initializer.
	 */
	public ChildMessageDraftInfo(boolean initEmptyInstance) {
		if(initEmptyInstance) {
			this.rootId = "";
			this.childType = ChildMessageType.values()[0];
		}
	}
	public ChildMessageDraftInfo() {
		this(true);
	}

	public static final Creator<ChildMessageDraftInfo> CREATOR = new Creator<ChildMessageDraftInfo>() {
		@Override
		public ChildMessageDraftInfo createFromParcel(Parcel in) {
			return new ChildMessageDraftInfo(in);
		}

		@Override
		public ChildMessageDraftInfo[] newArray(int size) {
			return new ChildMessageDraftInfo[size];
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
		ChildMessageDraftInfo obj = (ChildMessageDraftInfo) o;
		return Objects.equals(this.rootId, obj. rootId)
				&& Objects.equals(this.childType, obj.childType);
	}

	@Override
	public int hashCode() {
		// Folds rootId and then childType into a seed of 7 as 31 * hash + Objects.hash(field), so
		// swapping the two steps changes the result for the same data.
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.rootId);
		hash = 31 * hash + Objects.hash(this.childType);
		return hash;
	}

	@NonNull
	@Override
	public String toString() {
		// Prints rootId only, via LogHelper.debugStringValue.
		return String.format("ChildMessageDraftInfo{rootId=%s}", LogHelper.debugStringValue("rootId", this.rootId));
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.rootId);
		dest.writeValue(this.childType);
	}
}
