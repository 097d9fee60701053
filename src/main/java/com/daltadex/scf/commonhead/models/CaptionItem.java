/*
 * Carries one caption line with its speaker, timing, language and highlight flags across component
 * boundaries as a Parcelable. writeToParcel writes the fifteen fields and the Parcel constructor
 * reads them back in one shared order. The same fifteen fields decide equals and hashCode. CREATOR
 * is the entry point Android uses to rebuild an instance, and it simply delegates to the Parcel
 * constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CaptionItem implements Parcelable {
	/**
	 * Sender of message
	 */
	@NonNull
	public String contactId = "";
	/**
	 * Sender name of CSI caption item
	 */
	@NonNull
	public String displayName = "";
	/**
	 * Time received message, time in microsecond.
	 */
	public long timeStamp = 0;
	/**
	 * End time in microseconds
	 */
	public long endTime = 0;
	/**
	 * CSI caption original message info
	 */
	@NonNull
	public String content = "";
	/**
	 * CSI caption item language code
	 */
	@NonNull
	public String languageCode = "";
	/**
	 * Is language LTR
	 */
	public boolean isLTRLanguage = true;
	/**
	 * CSI caption item related call id
	 */
	@NonNull
	public String callId = "";
	/**
	 * If this caption can be manually highlighted
	 */
	public boolean canManualHighlight = false;
	/**
	 * If highlighted
	 */
	public boolean isManualHighlighted = false;
	/**
	 * CSI caption item highlighted text
	 */
	@NonNull
	public String highlightedText = "";
	/**
	 * If showSpeaker
	 */
	public boolean showSpeaker = true;
	/**
	 * CSI caption item speaker CSI id
	 */
	@NonNull
	public String speakerCsiId = "";
	/**
	 * CSI caption item diarization speaker id
	 */
	@NonNull
	public String diarizationSpeakerId = "";
	/**
	 * Whether can edit speaker name
	 */
	public boolean canEditSpeakerName = false;

	/**
	 * Relies on writeToParcel having written exactly these fifteen values in this order; inserting
	 * a field in one method only shifts every later read onto the wrong value. Primitive fields
	 * arrive boxed from readValue and the casts unbox them.
	 */
	public CaptionItem(@NonNull Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		this.contactId = (String) in.readValue(loader);
		this.displayName = (String) in.readValue(loader);
		this.timeStamp = (long) in.readValue(loader);
		this.endTime = (long) in.readValue(loader);
		this.content = (String) in.readValue(loader);
		this.languageCode = (String) in.readValue(loader);
		this.isLTRLanguage = (boolean) in.readValue(loader);
		this.callId = (String) in.readValue(loader);
		this.canManualHighlight = (boolean) in.readValue(loader);
		this.isManualHighlighted = (boolean) in.readValue(loader);
		this.highlightedText = (String) in.readValue(loader);
		this.showSpeaker = (boolean) in.readValue(loader);
		this.speakerCsiId = (String) in.readValue(loader);
		this.diarizationSpeakerId = (String) in.readValue(loader);
		this.canEditSpeakerName = (boolean) in.readValue(loader);
	}

	/**
	 * True fills every String field with an empty string, but each String field already has that
	 * initializer, so true and false end with the same values. timeStamp and endTime stay 0,
	 * isLTRLanguage and showSpeaker start true, and the other three booleans false.
	 */
	public CaptionItem(boolean initEmptyInstance) {
		if(initEmptyInstance) {
			this.contactId = "";
			this.displayName = "";
			this.content = "";
			this.languageCode = "";
			this.callId = "";
			this.highlightedText = "";
			this.speakerCsiId = "";
			this.diarizationSpeakerId = "";
		}
	}
	public CaptionItem() {
		this(true);
	}

	/**
	 * Required by Parcelable: Parcel.readParcelable and readValue look it up to rebuild a
	 * CaptionItem, and newArray lets typed arrays be created.
	 */
	public static final Creator<CaptionItem> CREATOR = new Creator<CaptionItem>() {
		@Override
		public CaptionItem createFromParcel(Parcel in) {
			return new CaptionItem(in);
		}

		@Override
		public CaptionItem[] newArray(int size) {
			return new CaptionItem[size];
		}
	};

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		CaptionItem obj = (CaptionItem) o;
		// Compares all fifteen fields, with the primitive ones autoboxed by Objects.equals, so two
		// items differing only in isManualHighlighted are unequal.
		return Objects.equals(this.contactId, obj. contactId)
				&& Objects.equals(this.displayName, obj. displayName)
				&& Objects.equals(this.timeStamp, obj. timeStamp)
				&& Objects.equals(this.endTime, obj. endTime)
				&& Objects.equals(this.content, obj. content)
				&& Objects.equals(this.languageCode, obj. languageCode)
				&& Objects.equals(this.isLTRLanguage, obj. isLTRLanguage)
				&& Objects.equals(this.callId, obj. callId)
				&& Objects.equals(this.canManualHighlight, obj. canManualHighlight)
				&& Objects.equals(this.isManualHighlighted, obj. isManualHighlighted)
				&& Objects.equals(this.highlightedText, obj. highlightedText)
				&& Objects.equals(this.showSpeaker, obj. showSpeaker)
				&& Objects.equals(this.speakerCsiId, obj. speakerCsiId)
				&& Objects.equals(this.diarizationSpeakerId, obj. diarizationSpeakerId)
				&& Objects.equals(this.canEditSpeakerName, obj.canEditSpeakerName);
	}

	@Override
	public int hashCode() {
		// Each step computes 31 * hash + Objects.hash(field), where one-argument Objects.hash
		// returns 31 plus the field's hash. For isLTRLanguage true that term is 31 + 1231 = 1262,
		// and because each step multiplies the running total, reordering these lines changes the
		// final value.
		int hash = 7;
		hash = 31 * hash + Objects.hash(this.contactId);
		hash = 31 * hash + Objects.hash(this.displayName);
		hash = 31 * hash + Objects.hash(this.timeStamp);
		hash = 31 * hash + Objects.hash(this.endTime);
		hash = 31 * hash + Objects.hash(this.content);
		hash = 31 * hash + Objects.hash(this.languageCode);
		hash = 31 * hash + Objects.hash(this.isLTRLanguage);
		hash = 31 * hash + Objects.hash(this.callId);
		hash = 31 * hash + Objects.hash(this.canManualHighlight);
		hash = 31 * hash + Objects.hash(this.isManualHighlighted);
		hash = 31 * hash + Objects.hash(this.highlightedText);
		hash = 31 * hash + Objects.hash(this.showSpeaker);
		hash = 31 * hash + Objects.hash(this.speakerCsiId);
		hash = 31 * hash + Objects.hash(this.diarizationSpeakerId);
		hash = 31 * hash + Objects.hash(this.canEditSpeakerName);
		return hash;
	}

	@NonNull
	@Override
	public String toString() {
		// Only contactId appears, via LogHelper.debugStringValue; content, names and the other ids
		// are not included.
		return String.format("CaptionItem{contactId=%s}", LogHelper.debugStringValue("contactId", this.contactId));
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeValue(this.contactId);
		dest.writeValue(this.displayName);
		dest.writeValue(this.timeStamp);
		dest.writeValue(this.endTime);
		dest.writeValue(this.content);
		dest.writeValue(this.languageCode);
		dest.writeValue(this.isLTRLanguage);
		dest.writeValue(this.callId);
		dest.writeValue(this.canManualHighlight);
		dest.writeValue(this.isManualHighlighted);
		dest.writeValue(this.highlightedText);
		dest.writeValue(this.showSpeaker);
		dest.writeValue(this.speakerCsiId);
		dest.writeValue(this.diarizationSpeakerId);
		dest.writeValue(this.canEditSpeakerName);
	}
}
