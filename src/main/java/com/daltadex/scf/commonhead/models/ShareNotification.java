/*
 * Carries one share notification for a call: its action and type, a plain and a stressed message,
 * a list of buttons and an optional progress value. Instances move through Android Parcels,
 * written and read in the same eight-slot order. equals and hashCode compare all eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareNotification implements android.os.Parcelable {
	
	public String callId;
	public NotificationActionType action;
	public ShareNotificationType notificationType;
	/**
	 * These initializers run before every constructor body, so message, stressedMessage and
	 * progress keep these values even when isDefault is false; progress starts at 1.0f.
	 */
	public String message = "";
	public String stressedMessage = "";
	public List<Button> actions;
	public boolean showProgressBar;
	public float progress = 1.0f;
	
	public ShareNotification() {
		this(true);
	}
	
	public ShareNotification(boolean isDefault) {
		this.callId = "";
		if (isDefault) {
			// Takes the first declared constant of NotificationActionType; notificationType
			// likewise gets ShareNotificationType.Unknown.
			this.action = NotificationActionType.values()[0];
			this.notificationType = ShareNotificationType.values()[0];
			this.message = "";
			this.stressedMessage = "";
			// An empty list with zero capacity; with isDefault false, actions stays null instead.
			this.actions = new ArrayList<Button>(0);
		}
	}
	
	public ShareNotification(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		this.callId = (String)in.readValue(classLoader);
		this.action = (NotificationActionType)in.readValue(classLoader);
		this.notificationType = (ShareNotificationType)in.readValue(classLoader);
		this.message = (String)in.readValue(classLoader);
		this.stressedMessage = (String)in.readValue(classLoader);
		// Raw unchecked cast: element types in the list are not checked here, so a wrong element
		// only shows up when it is used.
		this.actions = (List)in.readValue(classLoader);
		// This slot and the progress slot are unboxed into primitives, so the parcel must hold
		// non-null values there.
		this.showProgressBar = (Boolean)in.readValue(classLoader);
		this.progress = (Float)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ShareNotification m = (ShareNotification) o;
		// progress is compared as a boxed Float, so NaN equals NaN while 0.0f and -0.0f count as
		// different; hashCode follows the same rule.
		return Objects.equals(this.callId, m.callId)
				&& Objects.equals(this.action, m.action)
				&& Objects.equals(this.notificationType, m.notificationType)
				&& Objects.equals(this.message, m.message)
				&& Objects.equals(this.stressedMessage, m.stressedMessage)
				&& Objects.equals(this.actions, m.actions)
				&& Objects.equals(this.showProgressBar, m.showProgressBar)
				&& Objects.equals(this.progress, m.progress);
	}
    @Override
    public int hashCode() {
       int hash = 7;
       hash = 31 * hash + Objects.hash(this.callId);
       hash = 31 * hash + Objects.hash(this.action);
       hash = 31 * hash + Objects.hash(this.notificationType);
       hash = 31 * hash + Objects.hash(this.message);
       hash = 31 * hash + Objects.hash(this.stressedMessage);
       hash = 31 * hash + Objects.hash(this.actions);
       hash = 31 * hash + Objects.hash(this.showProgressBar);
       hash = 31 * hash + Objects.hash(this.progress);
       return hash;
    }
	
	@Override
	public String toString() {
		return String.format("ShareNotification{callId=" +
				"%s}", LogHelper.debugStringValue("callId", callId));
	}
		
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.callId);
		dest.writeValue(this.action);
		dest.writeValue(this.notificationType);
		dest.writeValue(this.message);
		dest.writeValue(this.stressedMessage);
		dest.writeValue(this.actions);
		dest.writeValue(this.showProgressBar);
		dest.writeValue(this.progress);
	}
	
	public static final android.os.Parcelable.Creator<ShareNotification> CREATOR = new android.os.Parcelable.Creator<ShareNotification>() {
		@Override
		public ShareNotification createFromParcel(Parcel source) {
			return new ShareNotification(source);
		}
		
		@Override
		public ShareNotification[] newArray(int size) {
			return new ShareNotification[size];
		}
	};
}
