/*
 * Gathers the data for one lobby alert: participant and call ids, name and email text, three
 * action buttons, avatar and domain kinds, breakout status, warning and title strings, and an
 * isEmpty flag. It is passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must list the eighteen fields in the same order, and equals and hashCode compare all
 * eighteen.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class LobbyAlertNotification implements Parcelable {
	public UUID participantContactId;
	public UUID callId;
	public String title = "";
	public String groupingName = "";
	public String invitedName = "";
	public String domainName = "";
	public String email = "";
	public String hashedEmail = "";
	public Button admitButton;
	public Button removeButton;
	public Button viewButton;
	public LobbyAvatarType avatarType;
	public LobbyDomainType domainType;
	/**
	 * No constructor branch assigns isEmpty, so it starts true whether or not defaults are
	 * created; the Parcel constructor overwrites it.
	 */
	public boolean isEmpty = true;
	public String titleWithEscapedXml = "";
	public LobbyBreakoutStatus breakoutSessionElement;
	public String preAssignWarning = "";
	public String meetingTitle = "";
	
	/**
	 * False leaves the ids, buttons, enums and breakoutSessionElement null while the strings stay
	 * empty. True fills the ids and buttons from ModelConstants, takes the first constant of each
	 * enum (None for avatarType) and creates a new LobbyBreakoutStatus for each object.
	 */
	public LobbyAlertNotification(boolean createDefaultObject) {
		if (createDefaultObject) {
			participantContactId = ModelConstants.EMPTY_UUID;
			callId = ModelConstants.EMPTY_UUID;
			title = "";
			groupingName = "";
			invitedName = "";
			domainName = "";
			email = "";
			hashedEmail = "";
			// All three button fields share the single ModelConstants.EMPTY_BUTTON reference
			// rather than holding separate instances.
			admitButton = ModelConstants.EMPTY_BUTTON;
			removeButton = ModelConstants.EMPTY_BUTTON;
			viewButton = ModelConstants.EMPTY_BUTTON;
			avatarType = LobbyAvatarType.values()[0];
			domainType = LobbyDomainType.values()[0];
			titleWithEscapedXml = "";
			breakoutSessionElement = new LobbyBreakoutStatus();
			preAssignWarning = "";
			meetingTitle = "";
		}
	}

	public LobbyAlertNotification() {
		this(true);
	}

	public LobbyAlertNotification(Parcel in) {
		// Button and LobbyBreakoutStatus are application types, so readValue needs this class's
		// loader to rebuild them.
		ClassLoader classLoader = getClass().getClassLoader();
		participantContactId = (UUID)in.readValue(classLoader);
		callId = (UUID)in.readValue(classLoader);
		title = (String)in.readValue(classLoader);
		groupingName = (String)in.readValue(classLoader);
		invitedName = (String)in.readValue(classLoader);
		domainName = (String)in.readValue(classLoader);
		email = (String)in.readValue(classLoader);
		hashedEmail = (String)in.readValue(classLoader);
		admitButton = (Button)in.readValue(classLoader);
		removeButton = (Button)in.readValue(classLoader);
		viewButton = (Button)in.readValue(classLoader);
		avatarType = (LobbyAvatarType)in.readValue(classLoader);
		domainType = (LobbyDomainType)in.readValue(classLoader);
		// isEmpty must arrive as a non-null Boolean, since it is unboxed into the primitive field.
		isEmpty = (Boolean)in.readValue(classLoader);
		titleWithEscapedXml = (String)in.readValue(classLoader);
		breakoutSessionElement = (LobbyBreakoutStatus)in.readValue(classLoader);
		preAssignWarning = (String)in.readValue(classLoader);
		meetingTitle = (String)in.readValue(classLoader);
	}

	/**
	 * Android looks up this static field by name to rebuild alerts from a parcel.
	 */
	public static final Creator<LobbyAlertNotification> CREATOR = new Creator<LobbyAlertNotification>() {
		@Override
		public LobbyAlertNotification createFromParcel(Parcel in) {
			return new LobbyAlertNotification(in);
		}

		@Override
		public LobbyAlertNotification[] newArray(int size) {
			return new LobbyAlertNotification[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LobbyAlertNotification obj = (LobbyAlertNotification) o;
        // All eighteen fields count, so two alerts for the same participant and call still differ
        // if any text, button or flag differs.
        return Objects.equals(participantContactId, obj.participantContactId)
            && Objects.equals(callId, obj.callId)
            && Objects.equals(title, obj.title)
            && Objects.equals(groupingName, obj.groupingName)
            && Objects.equals(invitedName, obj.invitedName)
            && Objects.equals(domainName, obj.domainName)
            && Objects.equals(email, obj.email)
            && Objects.equals(hashedEmail, obj.hashedEmail)
            && Objects.equals(admitButton, obj.admitButton)
            && Objects.equals(removeButton, obj.removeButton)
            && Objects.equals(viewButton, obj.viewButton)
            && Objects.equals(avatarType, obj.avatarType)
            && Objects.equals(domainType, obj.domainType)
            && Objects.equals(isEmpty, obj.isEmpty)
            && Objects.equals(titleWithEscapedXml, obj.titleWithEscapedXml)
            && Objects.equals(breakoutSessionElement, obj.breakoutSessionElement)
            && Objects.equals(preAssignWarning, obj.preAssignWarning)
            && Objects.equals(meetingTitle, obj.meetingTitle);
	}
	
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 31 and adds Objects.hash of one field, which
		// is 31 plus that field's hash, or 31 for null. Over eighteen steps the int wraps around,
		// which hashCode allows.
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(participantContactId);
		hashCode = 31 * hashCode + Objects.hash(callId);
		hashCode = 31 * hashCode + Objects.hash(title);
		hashCode = 31 * hashCode + Objects.hash(groupingName);
		hashCode = 31 * hashCode + Objects.hash(invitedName);
		hashCode = 31 * hashCode + Objects.hash(domainName);
		hashCode = 31 * hashCode + Objects.hash(email);
		hashCode = 31 * hashCode + Objects.hash(hashedEmail);
		hashCode = 31 * hashCode + Objects.hash(admitButton);
		hashCode = 31 * hashCode + Objects.hash(removeButton);
		hashCode = 31 * hashCode + Objects.hash(viewButton);
		hashCode = 31 * hashCode + Objects.hash(avatarType);
		hashCode = 31 * hashCode + Objects.hash(domainType);
		// A true isEmpty adds 31+1231 = 1262 at this step, and a false one adds 1268.
		hashCode = 31 * hashCode + Objects.hash(isEmpty);
		hashCode = 31 * hashCode + Objects.hash(titleWithEscapedXml);
		hashCode = 31 * hashCode + Objects.hash(breakoutSessionElement);
		hashCode = 31 * hashCode + Objects.hash(preAssignWarning);
		hashCode = 31 * hashCode + Objects.hash(meetingTitle);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LobbyAlertNotification{%s}";
		// Only the participant id is rendered, so names and emails stay out of the string.
		String val = "participantContactId=" + LogHelper.debugStringValue("participantContactId", participantContactId);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(participantContactId);
		dest.writeValue(callId);
		dest.writeValue(title);
		dest.writeValue(groupingName);
		dest.writeValue(invitedName);
		dest.writeValue(domainName);
		dest.writeValue(email);
		dest.writeValue(hashedEmail);
		dest.writeValue(admitButton);
		dest.writeValue(removeButton);
		dest.writeValue(viewButton);
		dest.writeValue(avatarType);
		dest.writeValue(domainType);
		// Written as a Boolean, which the Parcel constructor unboxes at the same position.
		dest.writeValue(isEmpty);
		dest.writeValue(titleWithEscapedXml);
		dest.writeValue(breakoutSessionElement);
		dest.writeValue(preAssignWarning);
		dest.writeValue(meetingTitle);
	}
}
