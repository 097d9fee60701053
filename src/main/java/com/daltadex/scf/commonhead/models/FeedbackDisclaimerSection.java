/*
 * Models a disclaimer made of a beginning text, an ending text, an accessibility string, two
 * hyperlink actions (log file and privacy statement), a log-info subsection and a visibility
 * value. writeToParcel sends the seven fields in declaration order, and the Parcel constructor
 * reads them back in the same order. equals and hashCode cover the same seven fields, so two
 * disclaimers with equal parts compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDisclaimerSection implements Parcelable
{
	public String beginningText = "";
	public String endingText = "";
	public String accessibilityText = "";
	public FeedbackHyperLinkAction logFileAction;
	public FeedbackHyperLinkAction privacyStatementAction;
	public FeedbackLogInfoSection logInfoSection;
	public FeedbackItemVisibility itemVisibility;
	
	@SuppressWarnings("unused")
	public FeedbackDisclaimerSection()
	{
		this(true);
	}
	
	/**
	 * The true path creates new hyperlink actions and a new log-info subsection through their own
	 * no-argument constructors and picks the first visibility constant. With false, those four
	 * references stay null and the three strings stay empty.
	 */
	public FeedbackDisclaimerSection(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			beginningText = "";
			endingText = "";
			accessibilityText = "";
			logFileAction = new FeedbackHyperLinkAction();
			privacyStatementAction = new FeedbackHyperLinkAction();
			logInfoSection = new FeedbackLogInfoSection();
			itemVisibility = FeedbackItemVisibility.values()[0];
		}
	}
	
	@Override
	public String toString()
	{
		// Only beginningText is passed to LogHelper.debugStringValue.
		return String.format("FeedbackDisclaimerSection{beginningText=%s}", LogHelper.debugStringValue("beginningText", this.beginningText));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// Any change to this order needs the same change in FeedbackDisclaimerSection(Parcel);
		// otherwise a value of one type lands in a cast to another and can throw
		// ClassCastException.
		out.writeValue(this.beginningText);
		out.writeValue(this.endingText);
		out.writeValue(this.accessibilityText);
		out.writeValue(this.logFileAction);
		out.writeValue(this.privacyStatementAction);
		out.writeValue(this.logInfoSection);
		out.writeValue(this.itemVisibility);
	}
	
	public FeedbackDisclaimerSection(Parcel in)
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.beginningText = (String) in.readValue(classLoader);
		this.endingText = (String) in.readValue(classLoader);
		this.accessibilityText = (String) in.readValue(classLoader);
		this.logFileAction = (FeedbackHyperLinkAction) in.readValue(classLoader);
		this.privacyStatementAction = (FeedbackHyperLinkAction) in.readValue(classLoader);
		this.logInfoSection = (FeedbackLogInfoSection) in.readValue(classLoader);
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
		
		FeedbackDisclaimerSection obj = (FeedbackDisclaimerSection) other;
		
		return Objects.equals(this.beginningText, obj.beginningText)
			&& Objects.equals(this.endingText, obj.endingText)
			&& Objects.equals(this.accessibilityText, obj.accessibilityText)
			&& Objects.equals(this.logFileAction, obj.logFileAction)
			&& Objects.equals(this.privacyStatementAction, obj.privacyStatementAction)
			&& Objects.equals(this.logInfoSection, obj.logInfoSection)
			&& Objects.equals(this.itemVisibility, obj.itemVisibility);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		// Worked step: with beginningText empty, 31*7 + 31 = 248 is carried into the next line.
		hashCode = prime * hashCode + Objects.hash(this.beginningText);
		hashCode = prime * hashCode + Objects.hash(this.endingText);
		hashCode = prime * hashCode + Objects.hash(this.accessibilityText);
		hashCode = prime * hashCode + Objects.hash(this.logFileAction);
		hashCode = prime * hashCode + Objects.hash(this.privacyStatementAction);
		hashCode = prime * hashCode + Objects.hash(this.logInfoSection);
		hashCode = prime * hashCode + Objects.hash(this.itemVisibility);
		return hashCode;
	}
	
	/**
	 * FeedbackFooterSection's Parcel constructor reaches this CREATOR through readValue when it
	 * rebuilds its disclaimerSection field.
	 */
	public static final Parcelable.Creator<FeedbackDisclaimerSection> CREATOR = new Parcelable.Creator<FeedbackDisclaimerSection>()
	{
		public FeedbackDisclaimerSection createFromParcel(Parcel in)
		{
			return new FeedbackDisclaimerSection(in);
		}
		
		public FeedbackDisclaimerSection[] newArray(int size)
		{
			return new FeedbackDisclaimerSection[size];
		}
	};
}
