/*
 * Parcelable value holder for a forwarded voicemail's sender, made of a contact id, display name,
 * send date, subject and attached voice duration. CREATOR hands a Parcel to the Parcel
 * constructor, which must read the values in exactly the order writeToParcel writes them. equals
 * and hashCode cover all five fields, while toString prints only the contact id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ForwardVoicemailSender implements Parcelable {
	public UUID contactId;
	public String displayName = "";                  // default ""
	public long sendDate = 0L;                       // default 0
	public String subject = "";                      // default ""
	public int attachedVoiceDuration = 0;            // default 0

	/**
	 * Each readValue returns a boxed object, and the (long) and (int) casts unbox it, which would
	 * throw on null. writeToParcel writes these primitives boxed, so they are never null.
	 */
	public ForwardVoicemailSender(Parcel p) {
		ClassLoader classLoader = getClass().getClassLoader();
		contactId = (UUID) p.readValue(classLoader);
		displayName = (String) p.readValue(classLoader);
		sendDate = (long) p.readValue(classLoader);
		subject = (String) p.readValue(classLoader);
		attachedVoiceDuration = (int) p.readValue(classLoader);
	}

	/**
	 * With false, contactId stays null and the other fields keep their initializers ("" or 0).
	 * With true, contactId becomes ModelConstants.EMPTY_UUID instead.
	 */
	public ForwardVoicemailSender(boolean isInitDefaults) {
		if (isInitDefaults) {
			contactId = ModelConstants.EMPTY_UUID;
			displayName = "";
			sendDate = 0;
			subject = "";
			attachedVoiceDuration = 0;
		}
	}

	public ForwardVoicemailSender() {
		this(true);
	}

	public static final Creator<ForwardVoicemailSender> CREATOR = new Creator<ForwardVoicemailSender>() {
		@Override
		public ForwardVoicemailSender createFromParcel(Parcel p) {
			return new ForwardVoicemailSender(p);
		}

		@Override
		public ForwardVoicemailSender[] newArray(int size) {
			return new ForwardVoicemailSender[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// Comparing getClass() rather than using instanceof means an instance of a subclass never
		// equals an instance of this class.
		if (obj == null || getClass() != obj.getClass())
			return false;

		ForwardVoicemailSender e = (ForwardVoicemailSender) obj;
		return Objects.equals(this.contactId, e.contactId)
				&& Objects.equals(this.displayName, e.displayName)
				&& Objects.equals(this.sendDate, e.sendDate)
				&& Objects.equals(this.subject, e.subject)
				&& Objects.equals(this.attachedVoiceDuration, e.attachedVoiceDuration);
	}

	@Override
	public int hashCode() {
		int hval = 7;
		hval = 31 * hval + Objects.hash(this.contactId);
		hval = 31 * hval + Objects.hash(this.displayName);
		hval = 31 * hval + Objects.hash(this.sendDate);
		hval = 31 * hval + Objects.hash(this.subject);
		hval = 31 * hval + Objects.hash(this.attachedVoiceDuration);
		return hval;
	}

	@Override
	public String toString() {
		return String.format("ForwardVoicemailSender{contactId=%s}",
				LogHelper.debugStringValue("contactId", contactId));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int flag) {
		// UUID is not Parcelable, so writeValue falls back to storing it through Java
		// serialization.
		p.writeValue(contactId);
		p.writeValue(displayName);
		p.writeValue(sendDate);
		p.writeValue(subject);
		p.writeValue(attachedVoiceDuration);
	}
}
