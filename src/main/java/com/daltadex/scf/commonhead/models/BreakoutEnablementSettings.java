/*
 * Carries the breakout enablement screen state: whether breakout is on, the session count with its
 * bounds and labels, a tip text, and lists of option and action buttons. All nine fields are
 * compared, hashed and parceled. The Parcel constructor reads the fields in the order
 * writeToParcel writes them, and the button lists travel as nested Parcelable elements.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Breakout enablement settings model definitions.
 */
public class BreakoutEnablementSettings implements Parcelable {
    public boolean enabled = false; // true表示Breakout会议已开启
    public String sessionCountHeader = ""; // Session数量的标题文案
    public String sessionCountLabel = ""; // Session数量的标签文案
    public int sessionCount = 1; // 默认为1
    /**
     * sessionCountMin and sessionCountMax are stored and parceled as given, 1 and 100 by default.
     * Nothing in this class clamps sessionCount into that range.
     */
    public int sessionCountMin = 1;
    public int sessionCountMax = 100;
    public String sessionLevelParticipantTip = "";
    // BreakoutEnablementSettings包含多个BreakoutEnablementOptionButton
    public List<BreakoutEnablementOptionButton> optionButtons;

    /**
     * Null unless the constructor ran with withDefaults true, in which case it starts empty; the
     * same holds for optionButtons.
     */
    public List<BreakoutEnablementActionButton> actionButtons;

    public BreakoutEnablementSettings() {
        this(true);
    }

    /**
     * With withDefaults false, the strings still hold their "" initializers and the numbers keep
     * 1, 1 and 100, but both button lists stay null.
     */
    public BreakoutEnablementSettings(boolean withDefaults) {
        if (withDefaults) {
            this.sessionCountHeader = "";
            this.sessionCountLabel = "";
            this.sessionLevelParticipantTip = "";
            this.optionButtons = new ArrayList<>(0);
            this.actionButtons = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutEnablementSettings that = (BreakoutEnablementSettings) o;
        // Primitive fields are boxed for Objects.equals, and the two lists compare element by
        // element in order.
        return Objects.equals(enabled, that.enabled) &&
                Objects.equals(sessionCountHeader, that.sessionCountHeader) &&
                Objects.equals(sessionCountLabel, that.sessionCountLabel) &&
                Objects.equals(sessionCount, that.sessionCount) &&
                Objects.equals(sessionCountMin, that.sessionCountMin) &&
                Objects.equals(sessionCountMax, that.sessionCountMax) &&
                Objects.equals(sessionLevelParticipantTip, that.sessionLevelParticipantTip) &&
                Objects.equals(optionButtons, that.optionButtons) &&
                Objects.equals(actionButtons, that.actionButtons);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as 31 * result + Objects.hash(field), taking the
        // fields in the order equals lists them.
        int result = 17;
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(sessionCountHeader);
        result = 31 * result + Objects.hash(sessionCountLabel);
        result = 31 * result + Objects.hash(sessionCount);
        result = 31 * result + Objects.hash(sessionCountMin);
        result = 31 * result + Objects.hash(sessionCountMax);
        result = 31 * result + Objects.hash(sessionLevelParticipantTip);
        result = 31 * result + Objects.hash(optionButtons);
        result = 31 * result + Objects.hash(actionButtons);
        return result;
    }

    @Override
    public String toString() {
        // Only enabled is printed.
        return String.format("BreakoutEnablementSettings{enabled=%s}"
                , LogHelper.debugStringValue("enabled", enabled));
    }

    //region for Parcelable
    public BreakoutEnablementSettings(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // These unboxing casts work because the matching writes always box a primitive. A stream
        // written with a different field order could fail here on a cast.
        enabled = (Boolean) in.readValue(classLoader);
        sessionCountHeader = (String) in.readValue(classLoader);
        sessionCountLabel = (String) in.readValue(classLoader);
        sessionCount = (Integer) in.readValue(classLoader);
        sessionCountMin = (Integer) in.readValue(classLoader);
        sessionCountMax = (Integer) in.readValue(classLoader);
        sessionLevelParticipantTip = (String) in.readValue(classLoader);
        optionButtons = (List<BreakoutEnablementOptionButton>) in.readValue(classLoader);
        actionButtons = (List<BreakoutEnablementActionButton>) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must stay in the same sequence as the reads in the Parcel constructor, since
        // the values carry type tags but no field names.
        dest.writeValue(enabled);
        dest.writeValue(sessionCountHeader);
        dest.writeValue(sessionCountLabel);
        dest.writeValue(sessionCount);
        dest.writeValue(sessionCountMin);
        dest.writeValue(sessionCountMax);
        dest.writeValue(sessionLevelParticipantTip);
        dest.writeValue(optionButtons);
        dest.writeValue(actionButtons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutEnablementSettings> CREATOR = new Creator<BreakoutEnablementSettings>() {
        @Override
        public BreakoutEnablementSettings createFromParcel(Parcel in) {
            return new BreakoutEnablementSettings(in);
        }

        @Override
        public BreakoutEnablementSettings[] newArray(int size) {
            return new BreakoutEnablementSettings[size];
        }
    };
    //endregion
}
