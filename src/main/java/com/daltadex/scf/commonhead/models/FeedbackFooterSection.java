/*
 * Groups a send button, a cancel button and a disclaimer subsection, and carries them through an
 * Android Parcel in that order. The default constructor builds all three with their own defaults.
 * equals and hashCode compare the same three fields, and CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackFooterSection implements Parcelable
{
	public FeedbackButton sendButton;
	public FeedbackButton cancelButton;
	public FeedbackDisclaimerSection disclaimerSection;
	
	@SuppressWarnings("unused")
	public FeedbackFooterSection()
	{
		this(true);
	}
	
	/**
	 * With false, all three references stay null; writeToParcel then writes nulls, which read back
	 * as null.
	 */
	public FeedbackFooterSection(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			sendButton = new FeedbackButton();
			cancelButton = new FeedbackButton();
			disclaimerSection = new FeedbackDisclaimerSection();
		}
	}
	
	@Override
	public String toString()
	{
		// Only the send button is passed to LogHelper.debugStringValue for the log string.
		return String.format("FeedbackFooterSection{sendButton=%s}", LogHelper.debugStringValue("sendButton", this.sendButton));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.sendButton);
		out.writeValue(this.cancelButton);
		out.writeValue(this.disclaimerSection);
	}
	
	public FeedbackFooterSection(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.sendButton = (FeedbackButton) in.readValue(classLoader);
		this.cancelButton = (FeedbackButton) in.readValue(classLoader);
		// The nested disclaimer is rebuilt through its CREATOR and Parcel constructor, which in
		// turn read its hyperlink actions and log-info subsection.
		this.disclaimerSection = (FeedbackDisclaimerSection) in.readValue(classLoader);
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
		
		FeedbackFooterSection obj = (FeedbackFooterSection) other;
		
		return Objects.equals(this.sendButton, obj.sendButton)
			&& Objects.equals(this.cancelButton, obj.cancelButton)
			&& Objects.equals(this.disclaimerSection, obj.disclaimerSection);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		// Starting from 7, this step gives 31*7 + Objects.hash(sendButton), where Objects.hash
		// adds 31 to the button's own hash.
		hashCode = prime * hashCode + Objects.hash(this.sendButton);
		hashCode = prime * hashCode + Objects.hash(this.cancelButton);
		hashCode = prime * hashCode + Objects.hash(this.disclaimerSection);
		return hashCode;
	}
	
	public static final Parcelable.Creator<FeedbackFooterSection> CREATOR = new Parcelable.Creator<FeedbackFooterSection>()
	{
		public FeedbackFooterSection createFromParcel(Parcel in)
		{
			return new FeedbackFooterSection(in);
		}
		
		public FeedbackFooterSection[] newArray(int size)
		{
			return new FeedbackFooterSection[size];
		}
	};
}
