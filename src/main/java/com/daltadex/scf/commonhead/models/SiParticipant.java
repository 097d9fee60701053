/*
 * Describes one participant and carries it as a Parcelable. It holds identity data (unique id,
 * participant, contact and call UUIDs, email and its hash), display name, joined state,
 * interpreter eligibility, tooltip and role. It also holds a sequence number and title, the
 * channel it belongs to, and selection and delete flags. writeToParcel and the Parcel constructor
 * move all sixteen fields in one shared order, and equals and hashCode cover the same sixteen.
 * toString logs only uniqueId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SiParticipant implements Parcelable {

	public SiParticipant(boolean isInit) {
		if (isInit) {
			// The three UUID fields start as ModelConstants.EMPTY_UUID instead of null, and role
			// starts as the first declared SiParticipantRole constant. With isInit false, those
			// four fields stay null.
			uniqueId = "";
			participantId = ModelConstants.EMPTY_UUID;
			contactId = ModelConstants.EMPTY_UUID;
			email = "";
			emailHash = "";
			callId = ModelConstants.EMPTY_UUID;
			displayName = "";
			tooltip = "";
			role = SiParticipantRole.values()[0];
			sequenceTitle = "";			
		} 
	}
	public SiParticipant() {
		this(true);
	}
	public String uniqueId = "";
	public UUID participantId;
	public UUID contactId;

	public String email = "";
	public String emailHash = "";

	public UUID callId;
	public String displayName = "";
	/**
	 * Starts false here, unlike SiMenuItem.isJoined, which starts true.
	 */
	public boolean isJoined = false;

	public boolean canBeInterpreter = true;
	public String tooltip = "";

	public SiParticipantRole role;

	/**
	 * sequenceNum starts at 0, while belongsChannel below starts at 1, so a new participant is in
	 * channel 1 by default.
	 */
	public int sequenceNum = 0;
	public String sequenceTitle = "";

	// channel the participant belongs to
	public int belongsChannel = 1;

	/**
	 * selected and canDelete take part in equals and hashCode, so toggling selection makes an
	 * otherwise identical participant unequal.
	 */
	public boolean selected = false;
	public boolean canDelete = false;
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		SiParticipant other = (SiParticipant) obj;
		// Every field counts, flags included. Objects.equals on the boxed booleans and ints
		// compares values, and a null UUID matches only another null.
		return Objects.equals(this.uniqueId, other.uniqueId)
			&& Objects.equals(this.participantId, other.participantId)
			&& Objects.equals(this.contactId, other.contactId)
			&& Objects.equals(this.email, other.email)
			&& Objects.equals(this.emailHash, other.emailHash)
			&& Objects.equals(this.callId, other.callId)
			&& Objects.equals(this.displayName, other.displayName)
			&& Objects.equals(this.isJoined, other.isJoined)
			&& Objects.equals(this.canBeInterpreter, other.canBeInterpreter)
			&& Objects.equals(this.tooltip, other.tooltip)
			&& Objects.equals(this.role, other.role)
			&& Objects.equals(this.sequenceNum, other.sequenceNum)
			&& Objects.equals(this.sequenceTitle, other.sequenceTitle)
			&& Objects.equals(this.belongsChannel, other.belongsChannel)
			&& Objects.equals(this.selected, other.selected)
			&& Objects.equals(this.canDelete, other.canDelete)
			;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 7;
		// Sixteen fold steps of 31 * running + Objects.hash(field). For example, sequenceNum 0
		// adds 31 at its step and belongsChannel 1 adds 32 at its step.
		hashCode = prime * hashCode + Objects.hash(this.uniqueId);
		hashCode = prime * hashCode + Objects.hash(this.participantId);
		hashCode = prime * hashCode + Objects.hash(this.contactId);
		hashCode = prime * hashCode + Objects.hash(this.email);
		hashCode = prime * hashCode + Objects.hash(this.emailHash);
		hashCode = prime * hashCode + Objects.hash(this.callId);
		hashCode = prime * hashCode + Objects.hash(this.displayName);
		hashCode = prime * hashCode + Objects.hash(this.isJoined);
		hashCode = prime * hashCode + Objects.hash(this.canBeInterpreter);
		hashCode = prime * hashCode + Objects.hash(this.tooltip);
		hashCode = prime * hashCode + Objects.hash(this.role);
		hashCode = prime * hashCode + Objects.hash(this.sequenceNum);
		hashCode = prime * hashCode + Objects.hash(this.sequenceTitle);
		hashCode = prime * hashCode + Objects.hash(this.belongsChannel);
		hashCode = prime * hashCode + Objects.hash(this.selected);
		hashCode = prime * hashCode + Objects.hash(this.canDelete);
		
		return hashCode;
	}
	
	@Override
	public String toString() {
		String toString = String.format("SiParticipant{uniqueId=%s}", LogHelper.debugStringValue("uniqueId", uniqueId));
		return toString;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// This order is the parcel layout; the Parcel constructor reads the values back in the
		// same sequence.
		out.writeValue(this.uniqueId);
		out.writeValue(this.participantId);
		out.writeValue(this.contactId);
		out.writeValue(this.email);
		out.writeValue(this.emailHash);
		out.writeValue(this.callId);
		out.writeValue(this.displayName);
		out.writeValue(this.isJoined);
		out.writeValue(this.canBeInterpreter);
		out.writeValue(this.tooltip);
		out.writeValue(this.role);
		out.writeValue(this.sequenceNum);
		out.writeValue(this.sequenceTitle);
		out.writeValue(this.belongsChannel);
		out.writeValue(this.selected);
		out.writeValue(this.canDelete);
	}
	public SiParticipant(Parcel in) {
		final ClassLoader loader = getClass().getClassLoader();
		this.uniqueId = (String)in.readValue(loader);
		this.participantId = (UUID)in.readValue(loader);
		this.contactId = (UUID)in.readValue(loader);
		this.email = (String)in.readValue(loader);
		this.emailHash = (String)in.readValue(loader);
		this.callId = (UUID)in.readValue(loader);
		this.displayName = (String)in.readValue(loader);
		// Unboxing casts: if the parcel is read out of order, a value of another type arrives here
		// and the cast fails.
		this.isJoined = (Boolean)in.readValue(loader);
		this.canBeInterpreter = (Boolean)in.readValue(loader);
		this.tooltip = (String)in.readValue(loader);
		this.role = (SiParticipantRole)in.readValue(loader);
		this.sequenceNum = (Integer)in.readValue(loader);
		this.sequenceTitle = (String)in.readValue(loader);
		this.belongsChannel = (Integer)in.readValue(loader);
		this.selected = (Boolean)in.readValue(loader);
		this.canDelete = (Boolean)in.readValue(loader);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<SiParticipant> CREATOR = new Parcelable.Creator<SiParticipant>() {
		public SiParticipant createFromParcel(Parcel in) {
			return new SiParticipant(in);
		}
	
		public SiParticipant[] newArray(int size) {
			return new SiParticipant[size];
		}
	};
	
	
}
