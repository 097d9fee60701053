/*
 * Holds the header, body and banner texts, a banner flag, an enum kind and three buttons for an
 * empty view, and carries them across Android Parcels. The no-argument constructor fills defaults,
 * the boolean one may skip them, and the Parcel one rebuilds every field in the order
 * writeToParcel wrote them. equals and hashCode cover all eight fields, while toString shows only
 * emptyViewType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class EmptyViewInfo implements Parcelable {

	public EmptyViewType emptyViewType;
	public String headerText = "";
	public String bodyText = "";
	public boolean showBanner = false;
	public String bannerText = "";
	public Button webexAssistantButton;
	public Button startTranscriptButton;
	public Button continueTranscriptButton;

	/**
	 * With false, emptyViewType and the three buttons stay null while the strings keep their empty
	 * initializers; showBanner is false on both paths.
	 */
	public EmptyViewInfo(boolean withDefaults) {
		if (withDefaults) {
			// values()[0] is Captions, so reordering EmptyViewType changes this default.
			this.emptyViewType = EmptyViewType.values()[0];
			this.headerText = "";
			this.bodyText = "";
			this.bannerText = "";
			// All three buttons get the same ModelConstants.EMPTY_BUTTON reference, not separate
			// objects.
			this.webexAssistantButton = ModelConstants.EMPTY_BUTTON;
			this.startTranscriptButton = ModelConstants.EMPTY_BUTTON;
			this.continueTranscriptButton = ModelConstants.EMPTY_BUTTON;
		}
	}

	public EmptyViewInfo() {
		this(true);
	}

	/**
	 * The class loader lets readValue rebuild the enum and Button values; the showBanner slot must
	 * hold a non-null Boolean, since the cast unboxes it.
	 */
	public EmptyViewInfo(Parcel in) {
		ClassLoader cl = getClass().getClassLoader();
		emptyViewType = (EmptyViewType) in.readValue(cl);
		headerText = (String) in.readValue(cl);
		bodyText = (String) in.readValue(cl);
		showBanner = (boolean) in.readValue(cl);
		bannerText = (String) in.readValue(cl);
		webexAssistantButton = (Button) in.readValue(cl);
		startTranscriptButton = (Button) in.readValue(cl);
		continueTranscriptButton = (Button) in.readValue(cl);
	}

	public static final Creator<EmptyViewInfo> CREATOR = new Creator<EmptyViewInfo>() {
		@Override
		public EmptyViewInfo createFromParcel(Parcel in) {
			return new EmptyViewInfo(in);
		}

		@Override
		public EmptyViewInfo[] newArray(int size) {
			return new EmptyViewInfo[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		EmptyViewInfo the = (EmptyViewInfo) obj;
		return Objects.equals(emptyViewType, the.emptyViewType)
				&& Objects.equals(headerText, the.headerText)
				&& Objects.equals(bodyText, the.bodyText)
				&& Objects.equals(showBanner, the.showBanner)
				&& Objects.equals(bannerText, the.bannerText)
				&& Objects.equals(webexAssistantButton, the.webexAssistantButton)
				&& Objects.equals(startTranscriptButton, the.startTranscriptButton)
				&& Objects.equals(continueTranscriptButton, the.continueTranscriptButton);
	}

	@Override
	public int hashCode() {
		// Each step is 31 * hash + Objects.hash(field), where Objects.hash of one value is 31 plus
		// its hash code, or 31 for null.
		int hash = 7;
		hash = 31 * hash + Objects.hash(emptyViewType);
		hash = 31 * hash + Objects.hash(headerText);
		hash = 31 * hash + Objects.hash(bodyText);
		hash = 31 * hash + Objects.hash(showBanner);
		hash = 31 * hash + Objects.hash(bannerText);
		hash = 31 * hash + Objects.hash(webexAssistantButton);
		hash = 31 * hash + Objects.hash(startTranscriptButton);
		hash = 31 * hash + Objects.hash(continueTranscriptButton);
		return hash;
	}

	@Override
	public String toString() {
		return String.format(
				"EmptyViewInfo{" +
						"emptyViewType=%s" +
						"}",
				LogHelper.debugStringValue("emptyViewType", emptyViewType));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A new field must be written here and read in the Parcel constructor at the same position, or
	 * every later field lands in the wrong slot.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(emptyViewType);
		dest.writeValue(headerText);
		dest.writeValue(bodyText);
		dest.writeValue(showBanner);
		dest.writeValue(bannerText);
		dest.writeValue(webexAssistantButton);
		dest.writeValue(startTranscriptButton);
		dest.writeValue(continueTranscriptButton);
	}
}
