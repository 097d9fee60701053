/*
 * Holds one button's label, its accessibility label, an icon type and a visibility value, and
 * carries them through an Android Parcel. The no-argument constructor sets each enum field to that
 * enum's first constant. writeToParcel and the Parcel constructor must keep the same field order,
 * and equals and hashCode cover the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackButton implements Parcelable
{
	public String text = "";
	public String accessibilityText = "";
	public FeedbackIconType iconType;
	public FeedbackItemVisibility itemVisibility;
	
	@SuppressWarnings("unused")
	public FeedbackButton()
	{
		this(true);
	}
	
	/**
	 * Passing false skips the defaults: the two strings keep their empty initializers, but
	 * iconType and itemVisibility stay null.
	 */
	public FeedbackButton(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			text = "";
			accessibilityText = "";
			iconType = FeedbackIconType.values()[0];
			itemVisibility = FeedbackItemVisibility.values()[0];
		}
	}
	
	@Override
	public String toString()
	{
		return String.format("FeedbackButton{text=%s}", LogHelper.debugStringValue("text", this.text));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// This field order is the parcel format; the Parcel constructor reads in exactly this
		// order, so adding or moving a field means changing both methods.
		out.writeValue(this.text);
		out.writeValue(this.accessibilityText);
		out.writeValue(this.iconType);
		out.writeValue(this.itemVisibility);
	}
	
	public FeedbackButton(Parcel in)
	{
		// This class's own loader lets readValue resolve the types of this package when it
		// rebuilds each value.
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.text = (String) in.readValue(classLoader);
		this.accessibilityText = (String) in.readValue(classLoader);
		this.iconType = (FeedbackIconType) in.readValue(classLoader);
		this.itemVisibility = (FeedbackItemVisibility) in.readValue(classLoader);
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		
		if (other == null || getClass() != other.getClass())
		{
			return false;
		}
		
		FeedbackButton obj = (FeedbackButton) other;
		
		return Objects.equals(this.text, obj.text)
			&& Objects.equals(this.accessibilityText, obj.accessibilityText)
			&& Objects.equals(this.iconType, obj.iconType)
			&& Objects.equals(this.itemVisibility, obj.itemVisibility);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		// Objects.hash of one value is 31 plus that value's hash, or 31 for null; with text empty
		// the result is 31, so this step gives 31*7 + 31 = 248.
		hashCode = prime * hashCode + Objects.hash(this.text);
		hashCode = prime * hashCode + Objects.hash(this.accessibilityText);
		hashCode = prime * hashCode + Objects.hash(this.iconType);
		hashCode = prime * hashCode + Objects.hash(this.itemVisibility);
		return hashCode;
	}
	
	public static final Parcelable.Creator<FeedbackButton> CREATOR = new Parcelable.Creator<FeedbackButton>()
	{
		public FeedbackButton createFromParcel(Parcel in)
		{
			return new FeedbackButton(in);
		}
		
		public FeedbackButton[] newArray(int size)
		{
			return new FeedbackButton[size];
		}
	};
}
