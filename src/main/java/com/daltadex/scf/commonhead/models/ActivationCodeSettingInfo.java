/*
 * Holds texts for an activate-device section and a setting section: two titles, a hint string, a
 * Label hint and a Button for generating an activation code. The five fields cross a Parcel in
 * declaration order, written by writeToParcel and restored by the Parcel constructor that CREATOR
 * calls. The default constructor sets empty strings, a new Label and ModelConstants.EMPTY_BUTTON.
 * With false, the strings stay empty through their initializers, but settingHint and
 * generateActivationCodeButton stay null. equals and hashCode span all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ActivationCodeSettingInfo implements Parcelable {
    /**
     * The activateDeviceTitle.
     */
    public String activateDeviceTitle = "";

    /**
     * The activateDeviceHint.
     */
    public String activateDeviceHint = "";

    /**
     * The settingTitle.
     */
    public String settingTitle = "";

    /**
     * The settingHint.
     */
    public Label settingHint;

    /**
     * The generateActivationCodeButton.
     */
    public Button generateActivationCodeButton;

public ActivationCodeSettingInfo(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                activateDeviceTitle = (String)in.readValue(cl);
                activateDeviceHint = (String)in.readValue(cl);
                settingTitle = (String)in.readValue(cl);
                // The Label and Button reads depend on readValue with this class's loader to
                // rebuild the nested objects. They must stay fourth and fifth to match the writes.
                settingHint = (Label)in.readValue(cl);
                generateActivationCodeButton = (Button)in.readValue(cl);
}
public ActivationCodeSettingInfo(boolean initialize) {
    if (initialize) {
        activateDeviceTitle = "";
        activateDeviceHint = "";
        settingTitle = "";
        settingHint = new Label();
        // No new Button is made here: every default instance gets the reference held by
        // ModelConstants.EMPTY_BUTTON, unlike settingHint, which gets its own Label.
        generateActivationCodeButton = ModelConstants.EMPTY_BUTTON;
    }
}
public ActivationCodeSettingInfo() {
    this(true);
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			ActivationCodeSettingInfo other = (ActivationCodeSettingInfo)obj;
        return Objects.equals(activateDeviceTitle, other.activateDeviceTitle) && 
Objects.equals(activateDeviceHint, other.activateDeviceHint) && 
Objects.equals(settingTitle, other.settingTitle) && 
Objects.equals(settingHint, other.settingHint) && 
Objects.equals(generateActivationCodeButton, other.generateActivationCodeButton);
}
@Override
public int hashCode() {
			int hash = 7;
            hash = 31 * hash + Objects.hash(activateDeviceTitle);
            hash = 31 * hash + Objects.hash(activateDeviceHint);
            hash = 31 * hash + Objects.hash(settingTitle);
            hash = 31 * hash + Objects.hash(settingHint);
            hash = 31 * hash + Objects.hash(generateActivationCodeButton);
return hash;
}
@Override
public String toString() {
// Only activateDeviceTitle is formatted in, via LogHelper.debugStringValue with the field name.
return String.format("ActivationCodeSettingInfo{" + "activateDeviceTitle=%s}", LogHelper.debugStringValue("activateDeviceTitle", activateDeviceTitle));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(activateDeviceTitle);
      dest.writeValue(activateDeviceHint);
      dest.writeValue(settingTitle);
      dest.writeValue(settingHint);
      dest.writeValue(generateActivationCodeButton);
    }
@Override
public int describeContents() {
// Zero says the flattened form holds no special objects such as file descriptors.
return 0;    }
public static final Creator<ActivationCodeSettingInfo> CREATOR = new Creator<ActivationCodeSettingInfo>() {
    @Override
    public ActivationCodeSettingInfo createFromParcel(Parcel in) {
        return new ActivationCodeSettingInfo(in);
    }
    @Override
    public ActivationCodeSettingInfo[] newArray(int size) {
        return new ActivationCodeSettingInfo[size];
    }
};
}
