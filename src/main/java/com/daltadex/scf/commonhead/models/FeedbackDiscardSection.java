/*
 * Carries the discard prompt: a title and a body as text-data objects, plus a keep-writing button
 * and a discard button, through an Android Parcel. The default constructor gives each of the four
 * fields a newly built default. writeToParcel and the Parcel constructor agree on the order:
 * title, text, keep-writing button, discard button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDiscardSection implements Parcelable
{
	public FeedbackTextData discardTitle;
	public FeedbackTextData discardText;
	public FeedbackButton keepWritingButton;
	public FeedbackButton discardButton;
	
	@SuppressWarnings("unused")
	public FeedbackDiscardSection()
	{
		this(true);
	}
	
	/**
	 * Each button built here runs FeedbackButton's default constructor, so its icon and visibility
	 * take the first constants of their enums.
	 */
	public FeedbackDiscardSection(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			discardTitle = new FeedbackTextData();
			discardText = new FeedbackTextData();
			keepWritingButton = new FeedbackButton();
			discardButton = new FeedbackButton();
		}
	}
	
	@Override
	public String toString()
	{
		// Only discardTitle is passed to LogHelper.debugStringValue; the body and the buttons
		// never appear in the log string.
		return String.format("FeedbackDiscardSection{discardTitle=%s}", LogHelper.debugStringValue("discardTitle", this.discardTitle));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.discardTitle);
		out.writeValue(this.discardText);
		out.writeValue(this.keepWritingButton);
		out.writeValue(this.discardButton);
	}
	
	public FeedbackDiscardSection(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.discardTitle = (FeedbackTextData) in.readValue(classLoader);
		this.discardText = (FeedbackTextData) in.readValue(classLoader);
		// FeedbackButton is Parcelable, so readValue rebuilds it through FeedbackButton.CREATOR,
		// which calls FeedbackButton(Parcel).
		this.keepWritingButton = (FeedbackButton) in.readValue(classLoader);
		this.discardButton = (FeedbackButton) in.readValue(classLoader);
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
		
		FeedbackDiscardSection obj = (FeedbackDiscardSection) other;
		
		return Objects.equals(this.discardTitle, obj.discardTitle)
			&& Objects.equals(this.discardText, obj.discardText)
			&& Objects.equals(this.keepWritingButton, obj.keepWritingButton)
			&& Objects.equals(this.discardButton, obj.discardButton);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		// Each step multiplies the running value by 31 before it adds the field's Objects.hash, so
		// swapping the values of keepWritingButton and discardButton changes the result.
		hashCode = prime * hashCode + Objects.hash(this.discardTitle);
		hashCode = prime * hashCode + Objects.hash(this.discardText);
		hashCode = prime * hashCode + Objects.hash(this.keepWritingButton);
		hashCode = prime * hashCode + Objects.hash(this.discardButton);
		return hashCode;
	}
	
	public static final Parcelable.Creator<FeedbackDiscardSection> CREATOR = new Parcelable.Creator<FeedbackDiscardSection>()
	{
		public FeedbackDiscardSection createFromParcel(Parcel in)
		{
			return new FeedbackDiscardSection(in);
		}
		
		public FeedbackDiscardSection[] newArray(int size)
		{
			return new FeedbackDiscardSection[size];
		}
	};
}
