/*
 * Parcelable model carrying a channel URL, an access flag and a nested confirm-info object, with
 * value equality over all three fields. Objects are built either with non-null defaults or from a
 * Parcel, and writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubClickLinkActionInfo implements Parcelable {
	public WhiteboardHubClickLinkActionInfo() {
		this(true);
	}
	/**
	 * When initDefault is false, confirmInfo stays null and hasAccess stays false, but channelUrl
	 * is still "" because the field initializer runs before this body.
	 */
	public WhiteboardHubClickLinkActionInfo(boolean initDefault) {
			if (initDefault) {
		        this.confirmInfo = new WhiteboardHubActionConfirmInfo();
				this.channelUrl = "";
			}
	}

  public String channelUrl = "";
  public boolean hasAccess;
  public WhiteboardHubActionConfirmInfo confirmInfo;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubClickLinkActionInfo i = (WhiteboardHubClickLinkActionInfo) o;
		return Objects.equals(this.channelUrl, i.channelUrl) &&
		Objects.equals(this.hasAccess, i.hasAccess) &&
		Objects.equals(this.confirmInfo, i.confirmInfo);
	}

	@Override
	public int hashCode() {
		// Each step adds Objects.hash(field), which is 31 plus the field's hash. With the
		// defaults, channelUrl "" gives 31*7+31=248, then hasAccess false gives 31*248+1268=8956.
		int result = 7;
	    result = 31 * result + Objects.hash(channelUrl);
	    result = 31 * result + Objects.hash(hasAccess);
	    result = 31 * result + Objects.hash(confirmInfo);
		return result;
	}

	@Override
	public String toString() {
		return String.format("WhiteboardHubClickLinkActionInfo{channelUrl=%s}", LogHelper.debugStringValue("channelUrl", channelUrl));
	}

	/* Parcelable block */
	public WhiteboardHubClickLinkActionInfo(Parcel in) {

		// Fields are read back in write order: channelUrl, hasAccess, confirmInfo. This class's
		// loader lets readValue find the nested type.
		ClassLoader classLoader = getClass().getClassLoader();
		this.channelUrl = (String) in.readValue(classLoader);
		this.hasAccess = (Boolean) in.readValue(classLoader);
		this.confirmInfo = (WhiteboardHubActionConfirmInfo) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubClickLinkActionInfo> CREATOR = new Creator<WhiteboardHubClickLinkActionInfo>() {
		@Override
		public WhiteboardHubClickLinkActionInfo createFromParcel(Parcel in) {
			return new WhiteboardHubClickLinkActionInfo(in);
		}

		@Override
		public WhiteboardHubClickLinkActionInfo[] newArray(int size) {
			return new WhiteboardHubClickLinkActionInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(channelUrl);
		dest.writeValue(hasAccess);
		dest.writeValue(confirmInfo);
	}
}
