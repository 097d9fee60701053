/*
 * Holds the data shown for one app: its id, a video URL, three screenshot images with
 * accessibility hints, a current index and thumbnail count, and labels for previous, next and zoom
 * controls. It travels between Android components as a Parcelable. An instance is built by the
 * default constructor, or rebuilt from a Parcel through CREATOR, which calls the Parcel
 * constructor. writeToParcel and that constructor must list fields in the same order. equals and
 * hashCode use the same thirteen fields, so equal instances also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppInfoModel implements Parcelable {
	public String appId = "";
	public Image screenshot1ImgPtr;
	public Image screenshot2ImgPtr;
	public Image screenshot3ImgPtr;
	public String videoUrl = "";
	public AppExtensionPoint appExtensionPoint;
	/**
	 * currentIndex and thumbnailCount are primitives, so they start at 0 on every constructor path
	 * and are never null when written to the parcel.
	 */
	public long currentIndex;
	public long thumbnailCount;
	public String videoThumbNailAccessibilityHintText = "";
	public String screenshot1ImgAccessibilityHintText = "";
	public String screenshot2ImgAccessibilityHintText = "";
	public String screenshot3ImgAccessibilityHintText = "";
	public String previousButtonAccessibilityLabel = "";
	public String nextButtonAccessibilityLabel = "";
	public String zoomOutButtonAccessibilityLabel = "";
	public String zoomInButtonAccessibilityLabel = "";
	
	public AppInfoModel() {
		this(true);
	}
	/**
	 * When the flag is false, fields keep only their declared values: strings are "", image and
	 * extension point references are null, and counts are 0. When it is true, appExtensionPoint
	 * takes the first constant declared in AppExtensionPoint, so reordering that enum changes the
	 * default.
	 */
	public AppInfoModel(boolean isInitializedWithDefaults) {
		if(isInitializedWithDefaults) {
			appId = "";
			screenshot1ImgPtr = null;
			screenshot2ImgPtr = null;
			screenshot3ImgPtr = null;
			videoUrl = "";
			appExtensionPoint = AppExtensionPoint.values()[0];
			videoThumbNailAccessibilityHintText = "";
			screenshot1ImgAccessibilityHintText = "";
			screenshot2ImgAccessibilityHintText = "";
			screenshot3ImgAccessibilityHintText = "";
			previousButtonAccessibilityLabel = "";
			nextButtonAccessibilityLabel = "";
			zoomOutButtonAccessibilityLabel = "";
			zoomInButtonAccessibilityLabel = "";
		}
	}
	
	/**
	 * Reads values in exactly the order writeToParcel writes them, since each readValue consumes
	 * the next entry. Adding, removing or reordering a field on one side only shifts every later
	 * value and makes a cast fail. The Long casts unbox safely because writeToParcel always writes
	 * the primitive longs as boxed, non-null values.
	 */
	public AppInfoModel(Parcel parcel) {
		// The class's own loader is passed so that app-defined classes among the values can be
		// resolved while reading.
		ClassLoader classLoader = getClass().getClassLoader();
		appId = (String) parcel.readValue(classLoader);
		currentIndex = (Long) parcel.readValue(classLoader);
		thumbnailCount = (Long) parcel.readValue(classLoader);
		videoUrl = (String) parcel.readValue(classLoader);
		appExtensionPoint = (AppExtensionPoint) parcel.readValue(classLoader);	
		videoThumbNailAccessibilityHintText = (String) parcel.readValue(classLoader);
		screenshot1ImgAccessibilityHintText = (String) parcel.readValue(classLoader);
		screenshot2ImgAccessibilityHintText = (String) parcel.readValue(classLoader);
		screenshot3ImgAccessibilityHintText = (String) parcel.readValue(classLoader);
		previousButtonAccessibilityLabel = (String) parcel.readValue(classLoader);
		nextButtonAccessibilityLabel = (String) parcel.readValue(classLoader);
		zoomOutButtonAccessibilityLabel = (String) parcel.readValue(classLoader);
		zoomInButtonAccessibilityLabel = (String) parcel.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null || getClass() != obj.getClass()) {
			return false;
		}
		// Objects.equals boxes the primitive fields and compares them by value, so a currentIndex
		// of 3 equals 3 in another instance.
		AppInfoModel instance = (AppInfoModel) obj;
		if(!Objects.equals(appId, instance.appId)) {
			return false;
		}
		if(!Objects.equals(currentIndex, instance.currentIndex)) {
			return false;
		}
		if(!Objects.equals(thumbnailCount, instance.thumbnailCount)) {
			return false;
		}
		if(!Objects.equals(videoUrl, instance.videoUrl)) {
			return false;
		}
		if(!Objects.equals(appExtensionPoint, instance.appExtensionPoint)) {
			return false;
		}
		if(!Objects.equals(videoThumbNailAccessibilityHintText, instance.videoThumbNailAccessibilityHintText)) {
			return false;
		}
		if(!Objects.equals(screenshot1ImgAccessibilityHintText, instance.screenshot1ImgAccessibilityHintText)) {
			return false;
		}
		if(!Objects.equals(screenshot2ImgAccessibilityHintText, instance.screenshot2ImgAccessibilityHintText)) {
			return false;
		}
		if(!Objects.equals(screenshot3ImgAccessibilityHintText, instance.screenshot3ImgAccessibilityHintText)) {
			return false;
		}
		if(!Objects.equals(previousButtonAccessibilityLabel, instance.previousButtonAccessibilityLabel)) {
			return false;
		}
		if(!Objects.equals(nextButtonAccessibilityLabel, instance.nextButtonAccessibilityLabel)) {
			return false;
		}
		if(!Objects.equals(zoomOutButtonAccessibilityLabel, instance.zoomOutButtonAccessibilityLabel)) {
			return false;
		}
		if(!Objects.equals(zoomInButtonAccessibilityLabel, instance.zoomInButtonAccessibilityLabel)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Each step computes 31 * hash + Objects.hash(field). Objects.hash of one value is 31 plus
		// that value's hashCode, or 31 for null. For example, appId "" (hashCode 0) gives 31*7 +
		// 31 = 248 after the first step. Int overflow wraps silently, which does not harm hashing.
		int hash = 7;
		hash = 31 * hash + Objects.hash(appId);
		hash = 31 * hash + Objects.hash(currentIndex);
		hash = 31 * hash + Objects.hash(thumbnailCount);
		hash = 31 * hash + Objects.hash(videoUrl);
		hash = 31 * hash + Objects.hash(appExtensionPoint);
		hash = 31 * hash + Objects.hash(videoThumbNailAccessibilityHintText);
		hash = 31 * hash + Objects.hash(screenshot1ImgAccessibilityHintText);
		hash = 31 * hash + Objects.hash(screenshot2ImgAccessibilityHintText);
		hash = 31 * hash + Objects.hash(screenshot3ImgAccessibilityHintText);
		hash = 31 * hash + Objects.hash(previousButtonAccessibilityLabel);
		hash = 31 * hash + Objects.hash(nextButtonAccessibilityLabel);
		hash = 31 * hash + Objects.hash(zoomOutButtonAccessibilityLabel);
		hash = 31 * hash + Objects.hash(zoomInButtonAccessibilityLabel);
		return hash;
	}
	
	@Override
	public String toString() {
		// Only appId goes into the string; other fields are left out.
		return String.format("AppInfoModel{appId=%s}", LogHelper.debugStringValue("appId",appId));
	}
	
	@Override
	public int describeContents() {
		// Returning 0 flags no special contents such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The order of these writes defines the parcel layout that the Parcel constructor reads
		// back.
		parcel.writeValue(appId);
		parcel.writeValue(currentIndex);
		parcel.writeValue(thumbnailCount);
		parcel.writeValue(videoUrl);
		parcel.writeValue(appExtensionPoint);
		parcel.writeValue(videoThumbNailAccessibilityHintText);
		parcel.writeValue(screenshot1ImgAccessibilityHintText);
		parcel.writeValue(screenshot2ImgAccessibilityHintText);
		parcel.writeValue(screenshot3ImgAccessibilityHintText);
		parcel.writeValue(previousButtonAccessibilityLabel);
		parcel.writeValue(nextButtonAccessibilityLabel);
		parcel.writeValue(zoomOutButtonAccessibilityLabel);
		parcel.writeValue(zoomInButtonAccessibilityLabel);
	}
	/**
	 * Android finds this static field by the name CREATOR to rebuild instances; newArray only
	 * allocates a null-filled array.
	 */
	public static final Parcelable.Creator<AppInfoModel> CREATOR = new Parcelable.Creator<AppInfoModel>() {

		@Override
		public AppInfoModel createFromParcel(Parcel parcel) {
			return new AppInfoModel(parcel);
		}

		@Override
		public AppInfoModel[] newArray(int size) {
			return new AppInfoModel[size];
		}
	};
}
