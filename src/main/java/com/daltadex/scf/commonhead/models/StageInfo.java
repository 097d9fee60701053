/*
 * Aggregates one stage's description and moves it between components as a Parcelable. It holds the
 * active speaker, proportion, capability and state, the participant device list, the app and raw
 * configs, the logo position, and a flag for showing the stage only to attendees. equals and
 * hashCode include all nine fields, and toString logs only the flag. Every field goes through
 * writeValue in one order and is read back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StageInfo implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public StageActiveSpeaker activeSpeaker;
    public StageProportion  proportion;
    public StageCapability  capability;
    public StageState       state;
    public List<ParticipantDevice> plist;
    public AppStageConfig   appStageConfig;
    public StageConfigRawInfo stageConfigInfo;
    public StageLogoPosition logoPosition;
    public boolean          isShowStageOnlyToAttendee;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageInfo(boolean useDefaults) {
        // The attendee-only flag defaults to true in both modes. With useDefaults false, the other
        // eight fields stay null.
        isShowStageOnlyToAttendee = true;
        if(useDefaults) {
            activeSpeaker = new StageActiveSpeaker();
            proportion = new StageProportion();
            capability = new StageCapability();
            // values()[0] takes the first declared constant. For logoPosition below, that is
            // UpperLeft.
            state = StageState.values()[0];
            // Starts as an empty list with zero initial capacity.
            plist = new ArrayList<>(0);
            appStageConfig = new AppStageConfig();
            stageConfigInfo = new StageConfigRawInfo();
            logoPosition = StageLogoPosition.values()[0];
        }
    }
    public StageInfo() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageInfo rhs = (StageInfo) other;
        // The && chain stops at the first differing field. plist uses List.equals, which compares
        // elements pairwise in order, so the same devices in another order are unequal.
        return
           Objects.equals(isShowStageOnlyToAttendee, rhs.isShowStageOnlyToAttendee) &&
           Objects.equals(activeSpeaker, rhs.activeSpeaker) &&
           Objects.equals(proportion, rhs.proportion) &&
           Objects.equals(capability, rhs.capability) &&
           Objects.equals(state, rhs.state) &&
           Objects.equals(plist, rhs.plist) &&
           Objects.equals(appStageConfig, rhs.appStageConfig) &&
           Objects.equals(stageConfigInfo, rhs.stageConfigInfo) &&
           Objects.equals(logoPosition, rhs.logoPosition);
    }
    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals. An empty plist contributes
        // Objects.hash = 31 + 1 = 32, since an empty List hashes to 1.
        int result = 217 + Objects.hash(isShowStageOnlyToAttendee);
        result = result * 31 + Objects.hash(activeSpeaker);
        result = result * 31 + Objects.hash(proportion);
        result = result * 31 + Objects.hash(capability);
        result = result * 31 + Objects.hash(state);
        result = result * 31 + Objects.hash(plist);
        result = result * 31 + Objects.hash(appStageConfig);
        result = result * 31 + Objects.hash(stageConfigInfo);
        result = result * 31 + Objects.hash(logoPosition);
        return result;
    }
    @Override
    public String toString() {
        return String.format("StageInfo{isShowStageOnlyToAttendee=%s}",
            LogHelper.debugStringValue("isShowStageOnlyToAttendee", isShowStageOnlyToAttendee)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageInfo> CREATOR = new Parcelable.Creator<StageInfo>() {
        public StageInfo createFromParcel(Parcel in) {
            return new StageInfo(in);
        }
        public StageInfo[] newArray(int size) {
            return new StageInfo[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag is written first, not in declaration order. The Parcel constructor reads it
        // first as well, and the two sequences must change together.
        out.writeValue(isShowStageOnlyToAttendee);
        out.writeValue(activeSpeaker);
        out.writeValue(proportion);
        out.writeValue(capability);
        out.writeValue(state);
        out.writeValue(plist);
        out.writeValue(appStageConfig);
        out.writeValue(stageConfigInfo);
        out.writeValue(logoPosition);
    }
    public StageInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Unboxes the Boolean written first by writeToParcel.
        isShowStageOnlyToAttendee = (boolean)in.readValue(loader);
        activeSpeaker = (StageActiveSpeaker)in.readValue(loader);
        proportion = (StageProportion)in.readValue(loader);
        capability = (StageCapability)in.readValue(loader);
        state = (StageState)in.readValue(loader);
        // readValue hands back the rebuilt list as a plain Object. The cast to
        // List<ParticipantDevice> is unchecked, so element types are only checked when elements
        // are used.
        plist = (List<ParticipantDevice>)in.readValue(loader);
        appStageConfig = (AppStageConfig)in.readValue(loader);
        stageConfigInfo = (StageConfigRawInfo)in.readValue(loader);
        logoPosition = (StageLogoPosition)in.readValue(loader);
    }
}
