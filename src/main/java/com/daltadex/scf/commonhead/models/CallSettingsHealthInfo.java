/*
 * Describes the health of call settings: a CallSettingsHealthState, a title and a list of
 * UCConnectionRecoveryActionInfo actions. Instances are built with or without defaults, or from a
 * Parcel. writeToParcel writes state, title and actions in that order, and the Parcel constructor
 * reads them back the same way. equals and hashCode both use these three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallSettingsHealthInfo implements Parcelable {

    /**
     * With true, state becomes Unknown and actions an empty ArrayList; with false, state and
     * actions stay null and only title keeps its "" initializer.
     */
    public CallSettingsHealthInfo(boolean withDefaults) {
        

        if (withDefaults) {
            this.state = CallSettingsHealthState.values()[0];
            this.title = "";
            this.actions = new ArrayList<UCConnectionRecoveryActionInfo>(0);
        }
    }

    public CallSettingsHealthInfo() { this(true); }

    public CallSettingsHealthState state;
    
    public String title = "";
    
    public List<UCConnectionRecoveryActionInfo> actions;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The exact-class check means subclasses never compare equal to this type.
        if (object == null || getClass() != object.getClass()) return false;
        CallSettingsHealthInfo other = (CallSettingsHealthInfo) object;

        // List equality is element by element in order, so the same actions in a different order
        // are not equal.
        return Objects.equals(this.state, other.state)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.actions, other.actions);
   }

    @Override
    public int hashCode() {
        // A bare instance, with state and actions null and title "", hashes each field to 31,
        // giving ((7*31+31)*31+31)*31+31.
        int result = 7;
        result = result * 31 + Objects.hash(state);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(actions);
        return result;
    }

    @Override
    public String toString() {
        // Only state is included, through LogHelper.debugStringValue; title and actions are
        // omitted.
        return String.format("CallSettingsHealthInfo{"
                + "state=%s"
                + "}",
                    LogHelper.debugStringValue("state", state)
                    );
    }
    
    public CallSettingsHealthInfo(Parcel in) {
        
        // This class's loader lets readValue resolve the app's classes for the enum and the list
        // elements.
        ClassLoader classLoader = this.getClass().getClassLoader();
        state = (CallSettingsHealthState)in.readValue(classLoader);
        title = (String)in.readValue(classLoader);
        // The cast is unchecked; elements come back as whatever types were written.
        actions = (List<UCConnectionRecoveryActionInfo>)in.readValue(classLoader);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // The write order here must match the reads in the Parcel constructor, or values land in
        // the wrong fields.
        dest.writeValue(state);
        dest.writeValue(title);
        dest.writeValue(actions);
    }
    
    @Override
    public int describeContents() {
        // No special contents are flagged.
        return 0;
    }
    
    public static final Parcelable.Creator<CallSettingsHealthInfo> CREATOR
            = new Parcelable.Creator<CallSettingsHealthInfo>() {
        @Override
        public CallSettingsHealthInfo createFromParcel(Parcel in) {
            return new CallSettingsHealthInfo(in);
        }
        
        @Override
        public CallSettingsHealthInfo[] newArray(int size) {
            return new CallSettingsHealthInfo[size];
        }
    };
}
