/*
 * Holds a title text-data object and two buttons, send and cancel, and carries them through an
 * Android Parcel. The default constructor fills all three fields. writeToParcel and the Parcel
 * constructor use the order title, send, cancel, and equals and hashCode compare the same three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackHeaderSection implements Parcelable
{
	public FeedbackTextData title;
	public FeedbackButton sendButton;
	public FeedbackButton cancelButton;
	
	@SuppressWarnings("unused")
	public FeedbackHeaderSection()
	{
		this(true);
	}
	
	/**
	 * Passing false leaves the title and both buttons null.
	 */
	public FeedbackHeaderSection(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			title = new FeedbackTextData();
			sendButton = new FeedbackButton();
			cancelButton = new FeedbackButton();
		}
	}
	
	@Override
	public String toString()
	{
		// Only the title goes to LogHelper.debugStringValue; the buttons are not part of the log
		// string.
		return String.format("FeedbackHeaderSection{title=%s}", LogHelper.debugStringValue("title", this.title));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.title);
		out.writeValue(this.sendButton);
		out.writeValue(this.cancelButton);
	}
	
	public FeedbackHeaderSection(Parcel in)
	{
		// This class's loader lets readValue resolve FeedbackButton and the title's type during
		// restore.
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.title = (FeedbackTextData) in.readValue(classLoader);
		this.sendButton = (FeedbackButton) in.readValue(classLoader);
		this.cancelButton = (FeedbackButton) in.readValue(classLoader);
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
		
		// A null, or any object of another class, subclasses included, is unequal.
		if (other == null || getClass() != other.getClass())
		{
			return false;
		}
		
		FeedbackHeaderSection obj = (FeedbackHeaderSection) other;
		
		return Objects.equals(this.title, obj.title)
			&& Objects.equals(this.sendButton, obj.sendButton)
			&& Objects.equals(this.cancelButton, obj.cancelButton);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		hashCode = prime * hashCode + Objects.hash(this.title);
		hashCode = prime * hashCode + Objects.hash(this.sendButton);
		hashCode = prime * hashCode + Objects.hash(this.cancelButton);
		return hashCode;
	}
	
	/**
	 * The Parcelable contract requires this field; FeedbackDetailsScreen's Parcel constructor
	 * reaches it through readValue for its headerSection.
	 */
	public static final Parcelable.Creator<FeedbackHeaderSection> CREATOR = new Parcelable.Creator<FeedbackHeaderSection>()
	{
		public FeedbackHeaderSection createFromParcel(Parcel in)
		{
			return new FeedbackHeaderSection(in);
		}
		
		public FeedbackHeaderSection[] newArray(int size)
		{
			return new FeedbackHeaderSection[size];
		}
	};
}
