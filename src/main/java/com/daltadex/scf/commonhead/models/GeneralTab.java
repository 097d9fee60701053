/*
 * Parcelable container for the general settings tab, made of a startup button plus eleven nested
 * setting objects. All twelve fields travel through the parcel in one fixed order shared by the
 * Parcel constructor and writeToParcel. equals and hashCode cover all twelve, while toString shows
 * only the startup button. The no-arg constructor fills every field, and passing false leaves them
 * all null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class GeneralTab implements Parcelable {
	public Button appStartupSetting;                      // default ModelConstants.EMPTY_BUTTON

	public PresenceSetting presenceSetting;               // default new PresenceSetting()
	public OutlookSetting outlookSetting;                 // default new OutlookSetting()
	public RecentAppSessionsSetting recentAppSessionsSetting;        // default new RecentAppSessionsSetting()
	public MultitaskingSetting multitaskingSetting;       // default new MultitaskingSetting()
	public ButtonWithCaption incognitoSetting;            // default new ButtonWithCaption()
	public ButtonWithCaption calendarMeetingSetting;      // default new ButtonWithCaption()
	public DefaultTabSetting defaultTabSetting;           // default new DefaultTabSetting()
	public LocalTimeZoneSetting localTimeZoneSetting;     // default new LocalTimeZoneSetting()
	public LowCarbonSetting lowCarbonSetting;             // default new LowCarbonSetting()
	public TranslationSetting translationSetting;         // default new TranslationSetting()
	public DefaultFileLocationSetting defaultFileLocationSetting;  // default new DefaultFileLocationSetting()

	public GeneralTab() {
		this(true);
	}

	/**
	 * With false no field is assigned and all twelve stay null, so code reading a tab built this
	 * way must handle null settings.
	 */
	public GeneralTab(boolean isInitDefaults) {
		if (isInitDefaults) {
			// This assigns the shared constant rather than a new instance, so every default tab
			// refers to the same Button object.
			appStartupSetting = ModelConstants.EMPTY_BUTTON;

			// Each nested setting gets its own new instance, so default tabs do not share these
			// objects.
			presenceSetting = new PresenceSetting();
			outlookSetting = new OutlookSetting();
			recentAppSessionsSetting = new RecentAppSessionsSetting();
			multitaskingSetting = new MultitaskingSetting();
			incognitoSetting = new ButtonWithCaption();
			calendarMeetingSetting = new ButtonWithCaption();
			defaultTabSetting = new DefaultTabSetting();
			localTimeZoneSetting = new LocalTimeZoneSetting();
			lowCarbonSetting = new LowCarbonSetting();
			translationSetting = new TranslationSetting();
			defaultFileLocationSetting = new DefaultFileLocationSetting();
		}
	}

	public GeneralTab(Parcel p) {
		// readValue uses this class's loader to rebuild the nested Parcelable settings. Each cast
		// must match the type that writeToParcel wrote at the same position.
		ClassLoader classLoader = getClass().getClassLoader();
		appStartupSetting = (Button) p.readValue(classLoader);
		presenceSetting = (PresenceSetting) p.readValue(classLoader);
		outlookSetting = (OutlookSetting) p.readValue(classLoader);
		recentAppSessionsSetting = (RecentAppSessionsSetting) p.readValue(classLoader);
		multitaskingSetting = (MultitaskingSetting) p.readValue(classLoader);
		// incognitoSetting and calendarMeetingSetting share the ButtonWithCaption type, so only
		// the read and write order keeps them from swapping in the parcel.
		incognitoSetting = (ButtonWithCaption) p.readValue(classLoader);
		calendarMeetingSetting = (ButtonWithCaption) p.readValue(classLoader);
		defaultTabSetting = (DefaultTabSetting) p.readValue(classLoader);
		localTimeZoneSetting = (LocalTimeZoneSetting) p.readValue(classLoader);
		lowCarbonSetting = (LowCarbonSetting) p.readValue(classLoader);
		translationSetting = (TranslationSetting) p.readValue(classLoader);
		defaultFileLocationSetting = (DefaultFileLocationSetting) p.readValue(classLoader);
	}

	public static final Creator<GeneralTab> CREATOR = new Creator<GeneralTab>() {
		@Override
		public GeneralTab createFromParcel(Parcel p) {
			return new GeneralTab(p);
		}

		@Override
		public GeneralTab[] newArray(int size) {
			return new GeneralTab[size];
		}
	};

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		GeneralTab e = (GeneralTab) obj;
		// Nested settings compare through their own equals methods. Two tabs built by the no-arg
		// constructor hold distinct instances, so they match only if those classes define value
		// equality.
		return Objects.equals(this.appStartupSetting, e.appStartupSetting)
				&& Objects.equals(this.presenceSetting, e.presenceSetting)
				&& Objects.equals(this.outlookSetting, e.outlookSetting)
				&& Objects.equals(this.recentAppSessionsSetting, e.recentAppSessionsSetting)
				&& Objects.equals(this.multitaskingSetting, e.multitaskingSetting)
				&& Objects.equals(this.incognitoSetting, e.incognitoSetting)
				&& Objects.equals(this.calendarMeetingSetting, e.calendarMeetingSetting)
				&& Objects.equals(this.defaultTabSetting, e.defaultTabSetting)
				&& Objects.equals(this.localTimeZoneSetting, e.localTimeZoneSetting)
				&& Objects.equals(this.lowCarbonSetting, e.lowCarbonSetting)
				&& Objects.equals(this.translationSetting, e.translationSetting)
				&& Objects.equals(this.defaultFileLocationSetting, e.defaultFileLocationSetting);
	}

	@Override
	public int hashCode() {
		// Example with a tab from GeneralTab(false): every field is null, and Objects.hash(null)
		// is 31. Each of the twelve steps therefore computes 31*h+31, starting from h=7.
		int hval = 7;
		hval = 31 * hval + Objects.hash(this.appStartupSetting);
		hval = 31 * hval + Objects.hash(this.presenceSetting);
		hval = 31 * hval + Objects.hash(this.outlookSetting);
		hval = 31 * hval + Objects.hash(this.recentAppSessionsSetting);
		hval = 31 * hval + Objects.hash(this.multitaskingSetting);
		hval = 31 * hval + Objects.hash(this.incognitoSetting);
		hval = 31 * hval + Objects.hash(this.calendarMeetingSetting);
		hval = 31 * hval + Objects.hash(this.defaultTabSetting);
		hval = 31 * hval + Objects.hash(this.localTimeZoneSetting);
		hval = 31 * hval + Objects.hash(this.lowCarbonSetting);
		hval = 31 * hval + Objects.hash(this.translationSetting);
		hval = 31 * hval + Objects.hash(this.defaultFileLocationSetting);
		return hval;
	}

	@Override
	public String toString() {
		// Only the startup button appears in the string; the nested settings are left out.
		return String.format("GeneralTab{appStartupSetting=%s}",
				LogHelper.debugStringValue("appStartupSetting", appStartupSetting));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int flag) {
		// The writes must stay in the same order as the reads in the Parcel constructor.
		// writeValue stores each Parcelable with its class name so that readValue can find its
		// CREATOR.
		p.writeValue(appStartupSetting);

		p.writeValue(presenceSetting);
		p.writeValue(outlookSetting);
		p.writeValue(recentAppSessionsSetting);
		p.writeValue(multitaskingSetting);
		p.writeValue(incognitoSetting);
		p.writeValue(calendarMeetingSetting);
		p.writeValue(defaultTabSetting);
		p.writeValue(localTimeZoneSetting);
		p.writeValue(lowCarbonSetting);
		p.writeValue(translationSetting);
		p.writeValue(defaultFileLocationSetting);
	}
}
