package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Extends Button with a summary date range type and keeps that type through parcelling, equality
 * and hashing alongside the base class's own fields. Parcel writes and reads go base class first
 * and then the one added field, so super(in) and super.writeToParcel must run before this class
 * touches the Parcel. equals and hashCode both defer to the base class before folding in
 * summarizeRangeType.
 */
public class MessagingSummaryDateRangeButton extends Button implements Parcelable {
	@NonNull public SummaryRangeType summarizeRangeType;
	
	public MessagingSummaryDateRangeButton(Parcel in) {
		super(in);
		ClassLoader loader = getClass().getClassLoader();
		summarizeRangeType = (SummaryRangeType)in.readValue(loader);
		
	}

	/**
	 * With true, the range type defaults to the first constant declared in SummaryRangeType. With
	 * false, it stays null.
	 */
	public MessagingSummaryDateRangeButton(boolean inittialize) {
		if(inittialize){
			summarizeRangeType = SummaryRangeType.values()[0];
			
		}
	}

	public MessagingSummaryDateRangeButton() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		MessagingSummaryDateRangeButton that = (MessagingSummaryDateRangeButton) o;
		return Objects.equals(summarizeRangeType, that.summarizeRangeType);
		
	}

	@Override
	public int hashCode() {
		// Starting from super.hashCode keeps the hash consistent with equals, which also requires
		// the base fields to match.
		int result = super.hashCode();
		result = 31 * result + Objects.hash(summarizeRangeType);
		return result;
		
	}

	@Override
	public String toString() {
		return String.format(
			"MessagingSummaryDateRangeButton{summarizeRangeType=%s}",
			LogHelper.debugStringValue("summarizeRangeType", summarizeRangeType)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(summarizeRangeType);
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagingSummaryDateRangeButton> CREATOR = new Creator<MessagingSummaryDateRangeButton>() {
		@Override
		public MessagingSummaryDateRangeButton createFromParcel(Parcel in) {
			return new MessagingSummaryDateRangeButton(in);
		}
		@Override
		public MessagingSummaryDateRangeButton[] newArray(int size) {
			return new MessagingSummaryDateRangeButton[size];
		}
	};

}
