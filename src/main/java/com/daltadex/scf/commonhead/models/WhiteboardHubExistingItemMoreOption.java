/*
 * Parcelable model for one entry in an existing whiteboard item's more-options menu: an option
 * type plus its display and accessibility texts. Defaults are the first enum constant and empty
 * strings. Equality and hashing cover all three fields, and the Parcel round trip keeps type,
 * content, accessibilityContent in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubExistingItemMoreOption implements Parcelable {
	public WhiteboardHubExistingItemMoreOption() {
		this(true);
	}
	/**
	 * With initDefault false, type stays null while both strings are still "" from their field
	 * initializers.
	 */
	public WhiteboardHubExistingItemMoreOption(boolean initDefault) {
			if (initDefault) {
		        // values()[0] is Unknow, the first constant of
		        // WhiteboardHubExistingItemMoreOptionType.
		        this.type = WhiteboardHubExistingItemMoreOptionType.values()[0];
		        this.content = "";
		        this.accessibilityContent = "";
			}
	}

  public WhiteboardHubExistingItemMoreOptionType type;
  public String content = "";
  public String accessibilityContent = "";

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WhiteboardHubExistingItemMoreOption i = (WhiteboardHubExistingItemMoreOption) o;
		return Objects.equals(this.type, i.type) &&
		Objects.equals(this.content, i.content) &&
		Objects.equals(this.accessibilityContent, i.accessibilityContent);
	}

	/**
	 * The first step adds 31 plus type's hash to 31*7. Enum hashes are identity-based, so the
	 * total can differ between runs even for equal objects in different processes.
	 */
	@Override
	public int hashCode() {
		int result = 7;
	    result = 31 * result + Objects.hash(type);
	    result = 31 * result + Objects.hash(content);
	    result = 31 * result + Objects.hash(accessibilityContent);
		return result;
	}

	@Override
	public String toString() {
		// Only type is shown, so two options that differ just in their text print the same.
		return String.format("WhiteboardHubExistingItemMoreOption{type=%s}", LogHelper.debugStringValue("type", type));
	}

	/* Parcelable block */
	public WhiteboardHubExistingItemMoreOption(Parcel in) {

		// Loading with this class's loader lets readValue resolve the enum type.
		ClassLoader classLoader = getClass().getClassLoader();
		this.type = (WhiteboardHubExistingItemMoreOptionType) in.readValue(classLoader);
		this.content = (String) in.readValue(classLoader);
		this.accessibilityContent = (String) in.readValue(classLoader);
	}

	public static final Creator<WhiteboardHubExistingItemMoreOption> CREATOR = new Creator<WhiteboardHubExistingItemMoreOption>() {
		@Override
		public WhiteboardHubExistingItemMoreOption createFromParcel(Parcel in) {
			return new WhiteboardHubExistingItemMoreOption(in);
		}

		@Override
		public WhiteboardHubExistingItemMoreOption[] newArray(int size) {
			return new WhiteboardHubExistingItemMoreOption[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(type);
		dest.writeValue(content);
		dest.writeValue(accessibilityContent);
	}
}
