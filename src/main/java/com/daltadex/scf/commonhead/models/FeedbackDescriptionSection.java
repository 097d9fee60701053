/*
 * Bundles a title and a subtitle as text-data objects, an initial text string and a visibility
 * value, and carries them through an Android Parcel. The default constructor builds empty nested
 * text objects and picks the first visibility constant, so no field starts null. The write and
 * read methods share one field order, and equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDescriptionSection implements Parcelable
{
	public FeedbackTextData title;
	public FeedbackTextData subTitle;
	public String initialText = "";
	public FeedbackItemVisibility itemVisibility;
	
	@SuppressWarnings("unused")
	public FeedbackDescriptionSection()
	{
		this(true);
	}
	
	/**
	 * With false, title, subTitle and itemVisibility stay null, and only initialText keeps its
	 * empty-string initializer.
	 */
	public FeedbackDescriptionSection(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			title = new FeedbackTextData();
			subTitle = new FeedbackTextData();
			initialText = "";
			itemVisibility = FeedbackItemVisibility.values()[0];
		}
	}
	
	@Override
	public String toString()
	{
		// Only the title goes to LogHelper.debugStringValue; the other fields are left out of the
		// log string.
		return String.format("FeedbackDescriptionSection{title=%s}", LogHelper.debugStringValue("title", this.title));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// The nested text objects go through writeValue, so a null title or subtitle is written as
		// null and is read back as null.
		out.writeValue(this.title);
		out.writeValue(this.subTitle);
		out.writeValue(this.initialText);
		out.writeValue(this.itemVisibility);
	}
	
	public FeedbackDescriptionSection(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.title = (FeedbackTextData) in.readValue(classLoader);
		this.subTitle = (FeedbackTextData) in.readValue(classLoader);
		this.initialText = (String) in.readValue(classLoader);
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
		
		// Comparing with getClass means a subclass instance never equals this class, which keeps
		// equals symmetric.
		if (other == null || getClass() != other.getClass())
		{
			return false;
		}
		
		FeedbackDescriptionSection obj = (FeedbackDescriptionSection) other;
		
		return Objects.equals(this.title, obj.title)
			&& Objects.equals(this.subTitle, obj.subTitle)
			&& Objects.equals(this.initialText, obj.initialText)
			&& Objects.equals(this.itemVisibility, obj.itemVisibility);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		hashCode = prime * hashCode + Objects.hash(this.title);
		hashCode = prime * hashCode + Objects.hash(this.subTitle);
		hashCode = prime * hashCode + Objects.hash(this.initialText);
		hashCode = prime * hashCode + Objects.hash(this.itemVisibility);
		return hashCode;
	}
	
	public static final Parcelable.Creator<FeedbackDescriptionSection> CREATOR = new Parcelable.Creator<FeedbackDescriptionSection>()
	{
		public FeedbackDescriptionSection createFromParcel(Parcel in)
		{
			return new FeedbackDescriptionSection(in);
		}
		
		public FeedbackDescriptionSection[] newArray(int size)
		{
			return new FeedbackDescriptionSection[size];
		}
	};
}
