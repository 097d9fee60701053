/*
 * Models an alert about pulling an active call: two mode flags, a CallPullAction, an
 * ActiveCallPullAlertStrings object and a toDeskphone flag. writeToParcel writes the five fields
 * in declaration order, and the Parcel constructor, reached via CREATOR, reads them back in that
 * order. Defaults are false for all three flags, the first declared CallPullAction and a new
 * strings object. equals and hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ActiveCallPullAlert implements Parcelable {
    /**
     * The activeCallPullMode
     */
    public boolean activeCallPullMode = false;

    /**
     * The multipleRemoteCalls
     */
    public boolean multipleRemoteCalls = false;

    /**
     * The activeCallPullAction
     */
    public CallPullAction activeCallPullAction;

    /**
     * The strings
     */
    public ActiveCallPullAlertStrings strings;

    /**
     * The toDeskphone
     */
    public boolean toDeskphone = false;

public ActiveCallPullAlert(Parcel in) {
                            // Parcelable
                            ClassLoader cl = getClass().getClassLoader();
                // The three boolean casts unbox the Boolean values that writeToParcel stored, so
                // positions one, two and five must stay booleans in both methods.
                activeCallPullMode = (boolean)in.readValue(cl);
                multipleRemoteCalls = (boolean)in.readValue(cl);
                activeCallPullAction = (CallPullAction)in.readValue(cl);
                strings = (ActiveCallPullAlertStrings)in.readValue(cl);
                toDeskphone = (boolean)in.readValue(cl);
}
/**
 * Only the two object fields need setting here, because the booleans already default to false.
 * With initialize=false, the action and strings stay null.
 */
public ActiveCallPullAlert(boolean initialize) {
    if (initialize) {
        activeCallPullAction = CallPullAction.values()[0];
        strings = new ActiveCallPullAlertStrings();
    }
}
public ActiveCallPullAlert() {
    this(true);
}

@Override
public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null || getClass() != obj.getClass()) return false;
			ActiveCallPullAlert other = (ActiveCallPullAlert)obj;
        return Objects.equals(activeCallPullMode, other.activeCallPullMode) && 
Objects.equals(multipleRemoteCalls, other.multipleRemoteCalls) && 
Objects.equals(activeCallPullAction, other.activeCallPullAction) && 
Objects.equals(strings, other.strings) && 
Objects.equals(toDeskphone, other.toDeskphone);
}
@Override
public int hashCode() {
			int hash = 7;
            hash = 31 * hash + Objects.hash(activeCallPullMode);
            hash = 31 * hash + Objects.hash(multipleRemoteCalls);
            hash = 31 * hash + Objects.hash(activeCallPullAction);
            hash = 31 * hash + Objects.hash(strings);
            // With toDeskphone true, Objects.hash(true) is 31 + 1231 = 1262, the value added after
            // the running hash is multiplied by 31.
            hash = 31 * hash + Objects.hash(toDeskphone);
return hash;
}
@Override
public String toString() {
return String.format("ActiveCallPullAlert{" + "activeCallPullMode=%s}", LogHelper.debugStringValue("activeCallPullMode", activeCallPullMode));
}
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeValue(activeCallPullMode);
      dest.writeValue(multipleRemoteCalls);
      dest.writeValue(activeCallPullAction);
      dest.writeValue(strings);
      dest.writeValue(toDeskphone);
    }
@Override
public int describeContents() {
return 0;    }
/**
 * Android finds this public static field by the name CREATOR to rebuild instances from a Parcel.
 * newArray returns an array of the given size with every slot null.
 */
public static final Creator<ActiveCallPullAlert> CREATOR = new Creator<ActiveCallPullAlert>() {
    @Override
    public ActiveCallPullAlert createFromParcel(Parcel in) {
        return new ActiveCallPullAlert(in);
    }
    @Override
    public ActiveCallPullAlert[] newArray(int size) {
        return new ActiveCallPullAlert[size];
    }
};
}
