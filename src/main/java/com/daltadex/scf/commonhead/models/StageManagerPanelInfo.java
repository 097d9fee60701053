/*
 * Describes a whole stage manager panel: a title label, two buttons and the background, logo and
 * name label sections. writeToParcel hands the six fields to writeValue in a fixed order and the
 * Parcel constructor reads them back in that order; a mismatch would cast a value to the wrong
 * type. equals compares all six fields, hashCode folds them in the same order, and toString shows
 * only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class StageManagerPanelInfo implements Parcelable {
    public Label stageManagerTitle;

    public Button showASInStageCheckbox;

    public StageManagerBackgroundSection backgroundSection;

    public StageManagerLogoSection logoSection;

    public StageManagerNameLabelSection nameLabelSection;

    public Button syncStageButton;

    public StageManagerPanelInfo() {
        this(true);
    }

    /**
     * Defaults build a new Label and a new instance of each section through its no-argument
     * constructor, which for nameLabelSection means an empty item list and an empty color; both
     * buttons refer to the one ModelConstants.EMPTY_BUTTON object. With setDefaults false every
     * field stays null.
     */
    public StageManagerPanelInfo(boolean setDefaults) {
        if (setDefaults) {
            stageManagerTitle = new Label();

            showASInStageCheckbox = ModelConstants.EMPTY_BUTTON;

            backgroundSection = new StageManagerBackgroundSection();

            logoSection = new StageManagerLogoSection();

            nameLabelSection = new StageManagerNameLabelSection();

            syncStageButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public StageManagerPanelInfo(Parcel in) {
        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        stageManagerTitle = (Label) in.readValue(creatorClassLoader);

        showASInStageCheckbox = (Button) in.readValue(creatorClassLoader);

        backgroundSection = (StageManagerBackgroundSection) in.readValue(creatorClassLoader);

        logoSection = (StageManagerLogoSection) in.readValue(creatorClassLoader);

        nameLabelSection = (StageManagerNameLabelSection) in.readValue(creatorClassLoader);

        syncStageButton = (Button) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final StageManagerPanelInfo that = (StageManagerPanelInfo) o;
        return Objects.equals(stageManagerTitle, that.stageManagerTitle) &&
                Objects.equals(showASInStageCheckbox, that.showASInStageCheckbox) &&
                Objects.equals(backgroundSection, that.backgroundSection) &&
                Objects.equals(logoSection, that.logoSection) &&
                Objects.equals(nameLabelSection, that.nameLabelSection) &&
                Objects.equals(syncStageButton, that.syncStageButton);
    }

    @Override
    public int hashCode() {
        // Starts from 217 and, for each field in declaration order, multiplies the running value
        // by 31 and adds Objects.hash of that field, which is 31 plus the field's hash or 31 for
        // null; the int arithmetic wraps on overflow, which does not matter for a hash.
        return (((((217 + Objects.hash(stageManagerTitle)) * 31 + Objects.hash(showASInStageCheckbox)) * 31
                + Objects.hash(backgroundSection)) * 31 + Objects.hash(logoSection)) * 31
                + Objects.hash(nameLabelSection)) * 31 + Objects.hash(syncStageButton);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("stageManagerTitle", stageManagerTitle)
        };

        return String.format("StageManagerPanelInfo{stageManagerTitle=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stageManagerTitle);
        dest.writeValue(showASInStageCheckbox);
        dest.writeValue(backgroundSection);
        dest.writeValue(logoSection);
        dest.writeValue(nameLabelSection);
        dest.writeValue(syncStageButton);
    }

    public static final Creator<StageManagerPanelInfo> CREATOR = new Creator<StageManagerPanelInfo>() {
        @Override
        public StageManagerPanelInfo createFromParcel(Parcel source) {
            return new StageManagerPanelInfo(source);
        }

        @Override
        public StageManagerPanelInfo[] newArray(int size) {
            return new StageManagerPanelInfo[size];
        }
    };

}
