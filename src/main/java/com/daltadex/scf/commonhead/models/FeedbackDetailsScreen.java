/*
 * Gathers the header, product-area, issue-type, description, attachment, footer, discard,
 * send-report-error and CED sections, plus five status flags, into one Parcelable object. The
 * default constructor builds each of the nine sections with that section's own default
 * constructor, so a new screen has no null sections and every flag is false. writeToParcel writes
 * the nine sections and then the five flags, and the Parcel constructor reads them back in that
 * same order. equals and hashCode both walk all fourteen fields in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackDetailsScreen implements Parcelable
{
	public FeedbackHeaderSection headerSection;
	public FeedbackProductAreaSection productAreaSection;
	public FeedbackIssueTypeSection issueTypeSection;
	public FeedbackDescriptionSection descriptionSection;
	public FeedbackAttachmentSection attachmentSection;
	public FeedbackFooterSection footerSection;
	public FeedbackDiscardSection discardSection;
	public FeedbackSendReportErrorSection sendReportErrorSection;
	public FeedbackSendCEDSection sendCEDSection;
	/**
	 * The flags start false from their initializers whether or not the default sections are built.
	 */
	public boolean showLoading = false;
	public boolean sendLogsDone = false;
	public boolean errorWhileSendingLogs = false;
	public boolean isPreLogin = false;
	public boolean showFileAttachmentError = false;
	
	@SuppressWarnings("unused")
	public FeedbackDetailsScreen()
	{
		this(true);
	}
	
	/**
	 * Passing false leaves all nine section references null; only the flags have values.
	 */
	public FeedbackDetailsScreen(boolean callDefaultCTOR)
	{
		if (callDefaultCTOR)
		{
			headerSection = new FeedbackHeaderSection();
			productAreaSection = new FeedbackProductAreaSection();
			issueTypeSection = new FeedbackIssueTypeSection();
			descriptionSection = new FeedbackDescriptionSection();
			attachmentSection = new FeedbackAttachmentSection();
			footerSection = new FeedbackFooterSection();
			discardSection = new FeedbackDiscardSection();
			sendReportErrorSection = new FeedbackSendReportErrorSection();
			sendCEDSection = new FeedbackSendCEDSection();
		}
	}
	
	@Override
	public String toString()
	{
		return String.format("FeedbackDetailsScreen{headerSection=%s}", LogHelper.debugStringValue("headerSection", this.headerSection));
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// Sections are written first and flags last. The reader below depends on this exact order:
		// any mismatch shifts every later field and breaks its cast.
		out.writeValue(this.headerSection);
		out.writeValue(this.productAreaSection);
		out.writeValue(this.issueTypeSection);
		out.writeValue(this.descriptionSection);
		out.writeValue(this.attachmentSection);
		out.writeValue(this.footerSection);
		out.writeValue(this.discardSection);
		out.writeValue(this.sendReportErrorSection);
		out.writeValue(this.sendCEDSection);
		// writeValue boxes each boolean to a Boolean, so a flag is always written as a non-null
		// value.
		out.writeValue(this.showLoading);
		out.writeValue(this.sendLogsDone);
		out.writeValue(this.errorWhileSendingLogs);
		out.writeValue(this.isPreLogin);
		out.writeValue(this.showFileAttachmentError);
	}
	
	public FeedbackDetailsScreen(Parcel in)
	{
		// This class's loader is used so that each nested section type can be found when that
		// section is rebuilt.
		ClassLoader classLoader = this.getClass().getClassLoader();
		this.headerSection = (FeedbackHeaderSection) in.readValue(classLoader);
		this.productAreaSection = (FeedbackProductAreaSection) in.readValue(classLoader);
		this.issueTypeSection = (FeedbackIssueTypeSection) in.readValue(classLoader);
		this.descriptionSection = (FeedbackDescriptionSection) in.readValue(classLoader);
		this.attachmentSection = (FeedbackAttachmentSection) in.readValue(classLoader);
		this.footerSection = (FeedbackFooterSection) in.readValue(classLoader);
		this.discardSection = (FeedbackDiscardSection) in.readValue(classLoader);
		this.sendReportErrorSection = (FeedbackSendReportErrorSection) in.readValue(classLoader);
		this.sendCEDSection = (FeedbackSendCEDSection) in.readValue(classLoader);
		// The (boolean) cast unboxes the Boolean that writeValue stored. Because the writer boxes
		// a primitive, the value is present whenever the parcel came from writeToParcel.
		this.showLoading = (boolean) in.readValue(classLoader);
		this.sendLogsDone = (boolean) in.readValue(classLoader);
		this.errorWhileSendingLogs = (boolean) in.readValue(classLoader);
		this.isPreLogin = (boolean) in.readValue(classLoader);
		this.showFileAttachmentError = (boolean) in.readValue(classLoader);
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
		
		FeedbackDetailsScreen obj = (FeedbackDetailsScreen) other;
		
		// The boolean fields are compared through Objects.equals after autoboxing, which gives the
		// same result as ==.
		return Objects.equals(this.headerSection, obj.headerSection)
			&& Objects.equals(this.productAreaSection, obj.productAreaSection)
			&& Objects.equals(this.issueTypeSection, obj.issueTypeSection)
			&& Objects.equals(this.descriptionSection, obj.descriptionSection)
			&& Objects.equals(this.attachmentSection, obj.attachmentSection)
			&& Objects.equals(this.footerSection, obj.footerSection)
			&& Objects.equals(this.discardSection, obj.discardSection)
			&& Objects.equals(this.sendReportErrorSection, obj.sendReportErrorSection)
			&& Objects.equals(this.sendCEDSection, obj.sendCEDSection)
			&& Objects.equals(this.showLoading, obj.showLoading)
			&& Objects.equals(this.sendLogsDone, obj.sendLogsDone)
			&& Objects.equals(this.errorWhileSendingLogs, obj.errorWhileSendingLogs)
			&& Objects.equals(this.isPreLogin, obj.isPreLogin)
			&& Objects.equals(this.showFileAttachmentError, obj.showFileAttachmentError);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int hashCode = 7;
		hashCode = prime * hashCode + Objects.hash(this.headerSection);
		hashCode = prime * hashCode + Objects.hash(this.productAreaSection);
		hashCode = prime * hashCode + Objects.hash(this.issueTypeSection);
		hashCode = prime * hashCode + Objects.hash(this.descriptionSection);
		hashCode = prime * hashCode + Objects.hash(this.attachmentSection);
		hashCode = prime * hashCode + Objects.hash(this.footerSection);
		hashCode = prime * hashCode + Objects.hash(this.discardSection);
		hashCode = prime * hashCode + Objects.hash(this.sendReportErrorSection);
		hashCode = prime * hashCode + Objects.hash(this.sendCEDSection);
		// A boxed boolean hashes to 1231 for true and 1237 for false, so for a false flag this
		// step adds 31 + 1237 = 1268 to 31 times the running value.
		hashCode = prime * hashCode + Objects.hash(this.showLoading);
		hashCode = prime * hashCode + Objects.hash(this.sendLogsDone);
		hashCode = prime * hashCode + Objects.hash(this.errorWhileSendingLogs);
		hashCode = prime * hashCode + Objects.hash(this.isPreLogin);
		hashCode = prime * hashCode + Objects.hash(this.showFileAttachmentError);
		return hashCode;
	}
	
	/**
	 * Parcel looks up this public static CREATOR when it restores a FeedbackDetailsScreen, as the
	 * Parcelable contract requires.
	 */
	public static final Parcelable.Creator<FeedbackDetailsScreen> CREATOR = new Parcelable.Creator<FeedbackDetailsScreen>()
	{
		public FeedbackDetailsScreen createFromParcel(Parcel in)
		{
			return new FeedbackDetailsScreen(in);
		}
		
		public FeedbackDetailsScreen[] newArray(int size)
		{
			return new FeedbackDetailsScreen[size];
		}
	};
}
