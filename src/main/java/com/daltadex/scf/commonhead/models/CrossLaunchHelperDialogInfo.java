package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable text and link set for the helper dialog. The dialog counts as disabled by default
 * because the flag starts true.
 */
public class CrossLaunchHelperDialogInfo implements Parcelable
{
	/** If true, the helper dialog will not be shown. */
	public boolean isCrossLaunchHelperDialogDisabled = true;
	/** Title for the dialog. */
	public String title = "";
	/** Message text with clickable "get help" and "install cHead" links. */
	public String message = "";
	/** Message text without install cHead link. */
	public String messageWithoutInstallLink = "";
	/** Label for the help button. */
	public String helpButtonLabel = "";
	/** Link to the webpage on where to download the app/give help. */
	public String helpLink = "";
	/** Label for the open button. */
	public String openButtonLabel = "";

	/**
	 * Reads mirror writeToParcel one for one: the flag, then the six strings in declaration order.
	 * A new field must go at the same position in both methods.
	 */
	public CrossLaunchHelperDialogInfo(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		// Unboxing throws NullPointerException if null was written for the flag.
		isCrossLaunchHelperDialogDisabled = (Boolean) in.readValue(classLoader);
		// Despite the "" initializers, any string comes back null if null was written.
		title = (String) in.readValue(classLoader);
		message = (String) in.readValue(classLoader);
		messageWithoutInstallLink = (String) in.readValue(classLoader);
		helpButtonLabel = (String) in.readValue(classLoader);
		helpLink = (String) in.readValue(classLoader);
		openButtonLabel = (String) in.readValue(classLoader);
	}

	/**
	 * This constructor leaves the flag alone, so it keeps its initializer true. Only the parcel
	 * constructor can set it.
	 */
	public CrossLaunchHelperDialogInfo(boolean __doNotUse)
	{
		// When this is true, ensure that defaults are set for required values
		if (__doNotUse)
		{
			title = "";
			message = "";
			messageWithoutInstallLink = "";
			helpButtonLabel = "";
			helpLink = "";
			openButtonLabel = "";
		}
	}

	/**
	 * Initializes a non-optional struct. We call this with a fake boolean value
	* so that there is no ambiguity on which overload is called.
	*/
	public CrossLaunchHelperDialogInfo()
	{
		this(true);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		if (o == null || this.getClass() != o.getClass())
			return false;

		CrossLaunchHelperDialogInfo that = (CrossLaunchHelperDialogInfo) o;

		// Every field takes part, so two dialogs that differ only in link text are unequal.
		return Objects.equals(this.isCrossLaunchHelperDialogDisabled, that.isCrossLaunchHelperDialogDisabled) &&
			Objects.equals(this.title, that.title) &&
			Objects.equals(this.message, that.message) &&
			Objects.equals(this.messageWithoutInstallLink, that.messageWithoutInstallLink) &&
			Objects.equals(this.helpButtonLabel, that.helpButtonLabel) &&
			Objects.equals(this.helpLink, that.helpLink) &&
			Objects.equals(this.openButtonLabel, that.openButtonLabel);
	}

	@Override
	public int hashCode()
	{
		int _hash = 7;
		// Like equals, all seven fields feed the hash. Large values wrap silently in int
		// arithmetic.
		_hash = 31 * _hash + Objects.hash(this.isCrossLaunchHelperDialogDisabled);
		_hash = 31 * _hash + Objects.hash(this.title);
		_hash = 31 * _hash + Objects.hash(this.message);
		_hash = 31 * _hash + Objects.hash(this.messageWithoutInstallLink);
		_hash = 31 * _hash + Objects.hash(this.helpButtonLabel);
		_hash = 31 * _hash + Objects.hash(this.helpLink);
		_hash = 31 * _hash + Objects.hash(this.openButtonLabel);
		return _hash;
	}

	@Override
	public String toString()
	{
		// Only the disabled flag reaches the string. The texts and the link never appear.
		return String.format(
			"CrossLaunchHelperDialogInfo{" +
				"isCrossLaunchHelperDialogDisabled=%s}",
				LogHelper.debugStringValue("isCrossLaunchHelperDialogDisabled", isCrossLaunchHelperDialogDisabled));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.isCrossLaunchHelperDialogDisabled);
		out.writeValue(this.title);
		out.writeValue(this.message);
		out.writeValue(this.messageWithoutInstallLink);
		out.writeValue(this.helpButtonLabel);
		out.writeValue(this.helpLink);
		out.writeValue(this.openButtonLabel);
	}

	public static final Parcelable.Creator<CrossLaunchHelperDialogInfo> CREATOR = new Parcelable.Creator<CrossLaunchHelperDialogInfo>()
	{
		@Override
		public CrossLaunchHelperDialogInfo createFromParcel(Parcel in)
		{
			return new CrossLaunchHelperDialogInfo(in);
		}

		@Override
		public CrossLaunchHelperDialogInfo[] newArray(int size)
		{
			return new CrossLaunchHelperDialogInfo[size];
		}
	};
}
