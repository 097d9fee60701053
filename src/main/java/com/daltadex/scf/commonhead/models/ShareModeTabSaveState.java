/*
 * Holds twelve saved setting values for a share-mode tab and carries them through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two lists must always change together. CREATOR hands
 * unparcelling to that constructor. The no-argument constructor gives every field a fresh default
 * object, while passing false leaves all twelve null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareModeTabSaveState implements android.os.Parcelable {
	
	public SavedToggleValue shareHWAcceleration;	
	public SavedToggleValue revertToClassicShare;	
	public SavedToggleValue limitShareFps;	
	public SavedToggleValue shareIndividualWindow;	
	public SavedToggleValue showShareLocalFloatingWindow;	
	public SavedToggleValue includeWebexWhenSharing;	
	public SavedToggleValue shareMultiMonitorWindow;	
	public SavedToggleValue enableApplePicker;	
	public SavedShareOptimizeValue shareOptimizeType;	
	public SavedToggleValue enableImmersiveShare;	
	public SavedToggleValue enableShareAudio;	
	public SavedShareMaxResolution shareMaxResolution;	
	
	public ShareModeTabSaveState() {
		this(true);
	}
	
	/**
	 * With false no field is assigned and all twelve stay null; writeToParcel and equals still
	 * work, because Parcel.writeValue and Objects.equals both accept null.
	 */
	public ShareModeTabSaveState(boolean isDefault) {
		if (isDefault) {
			this.shareHWAcceleration = new SavedToggleValue();
			this.revertToClassicShare = new SavedToggleValue();
			this.limitShareFps = new SavedToggleValue();
			this.shareIndividualWindow = new SavedToggleValue();
			this.showShareLocalFloatingWindow = new SavedToggleValue();
			this.includeWebexWhenSharing = new SavedToggleValue();
			this.shareMultiMonitorWindow = new SavedToggleValue();
			this.enableApplePicker = new SavedToggleValue();
			this.shareOptimizeType = new SavedShareOptimizeValue();
			this.enableImmersiveShare = new SavedToggleValue();
			this.enableShareAudio = new SavedToggleValue();
			this.shareMaxResolution = new SavedShareMaxResolution();
		}
	}
	
	/**
	 * Values are read by position, mirroring writeToParcel slot for slot; a shifted order or a
	 * slot of the wrong type fails here with ClassCastException. The class's own loader is passed
	 * so readValue can find the model classes it must create.
	 */
	public ShareModeTabSaveState(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		this.shareHWAcceleration = (SavedToggleValue)in.readValue(classLoader);
		this.revertToClassicShare = (SavedToggleValue)in.readValue(classLoader);
		this.limitShareFps = (SavedToggleValue)in.readValue(classLoader);
		this.shareIndividualWindow = (SavedToggleValue)in.readValue(classLoader);
		this.showShareLocalFloatingWindow = (SavedToggleValue)in.readValue(classLoader);
		this.includeWebexWhenSharing = (SavedToggleValue)in.readValue(classLoader);
		this.shareMultiMonitorWindow = (SavedToggleValue)in.readValue(classLoader);
		this.enableApplePicker = (SavedToggleValue)in.readValue(classLoader);
		this.shareOptimizeType = (SavedShareOptimizeValue)in.readValue(classLoader);
		this.enableImmersiveShare = (SavedToggleValue)in.readValue(classLoader);
		this.enableShareAudio = (SavedToggleValue)in.readValue(classLoader);
		this.shareMaxResolution = (SavedShareMaxResolution)in.readValue(classLoader);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass means a subclass instance is never equal to a plain
		// ShareModeTabSaveState, in either direction.
		if (o == null || getClass() != o.getClass())
			return false;
		ShareModeTabSaveState m = (ShareModeTabSaveState) o;
		return Objects.equals(this.shareHWAcceleration, m.shareHWAcceleration)
				&& Objects.equals(this.revertToClassicShare, m.revertToClassicShare)
				&& Objects.equals(this.limitShareFps, m.limitShareFps)
				&& Objects.equals(this.shareIndividualWindow, m.shareIndividualWindow)
				&& Objects.equals(this.showShareLocalFloatingWindow, m.showShareLocalFloatingWindow)
				&& Objects.equals(this.includeWebexWhenSharing, m.includeWebexWhenSharing)
				&& Objects.equals(this.shareMultiMonitorWindow, m.shareMultiMonitorWindow)
				&& Objects.equals(this.enableApplePicker, m.enableApplePicker)
				&& Objects.equals(this.shareOptimizeType, m.shareOptimizeType)
				&& Objects.equals(this.enableImmersiveShare, m.enableImmersiveShare)
				&& Objects.equals(this.enableShareAudio, m.enableShareAudio)
				&& Objects.equals(this.shareMaxResolution, m.shareMaxResolution);
	}
    @Override
    public int hashCode() {
       // Each step adds Objects.hash(field), which is 31 plus the field's hashCode (0 for null).
       // With all fields null the value runs 7, then 31*7+31=248, then 31*248+31=7719, and so on,
       // wrapping silently on int overflow. Equal objects get equal hashes because the same fields
       // are used as in equals.
       int hash = 7;
       hash = 31 * hash + Objects.hash(this.shareHWAcceleration);
       hash = 31 * hash + Objects.hash(this.revertToClassicShare);
       hash = 31 * hash + Objects.hash(this.limitShareFps);
       hash = 31 * hash + Objects.hash(this.shareIndividualWindow);
       hash = 31 * hash + Objects.hash(this.showShareLocalFloatingWindow);
       hash = 31 * hash + Objects.hash(this.includeWebexWhenSharing);
       hash = 31 * hash + Objects.hash(this.shareMultiMonitorWindow);
       hash = 31 * hash + Objects.hash(this.enableApplePicker);
       hash = 31 * hash + Objects.hash(this.shareOptimizeType);
       hash = 31 * hash + Objects.hash(this.enableImmersiveShare);
       hash = 31 * hash + Objects.hash(this.enableShareAudio);
       hash = 31 * hash + Objects.hash(this.shareMaxResolution);
       return hash;
    }
	
	@Override
	public String toString() {
		// Only shareHWAcceleration goes into the text; the other eleven fields do not appear in
		// it.
		return String.format("ShareModeTabSaveState{shareHWAcceleration=" +
				"%s}", LogHelper.debugStringValue("shareHWAcceleration", shareHWAcceleration));
	}
		
	@Override
	public int describeContents() {
		// Zero means none of the written values needs special handling such as a file descriptor.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the layout the Parcel constructor reads, so a new field must be added at
		// the same position in both places.
		dest.writeValue(this.shareHWAcceleration);
		dest.writeValue(this.revertToClassicShare);
		dest.writeValue(this.limitShareFps);
		dest.writeValue(this.shareIndividualWindow);
		dest.writeValue(this.showShareLocalFloatingWindow);
		dest.writeValue(this.includeWebexWhenSharing);
		dest.writeValue(this.shareMultiMonitorWindow);
		dest.writeValue(this.enableApplePicker);
		dest.writeValue(this.shareOptimizeType);
		dest.writeValue(this.enableImmersiveShare);
		dest.writeValue(this.enableShareAudio);
		dest.writeValue(this.shareMaxResolution);
	}
	
	/**
	 * Android finds this public static field by the name CREATOR to rebuild single instances and
	 * arrays from a parcel.
	 */
	public static final android.os.Parcelable.Creator<ShareModeTabSaveState> CREATOR = new android.os.Parcelable.Creator<ShareModeTabSaveState>() {
		@Override
		public ShareModeTabSaveState createFromParcel(Parcel source) {
			return new ShareModeTabSaveState(source);
		}
		
		@Override
		public ShareModeTabSaveState[] newArray(int size) {
			return new ShareModeTabSaveState[size];
		}
	};
}
