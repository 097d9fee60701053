/*
 * Carries a title, content, a button caption and four boolean flags for a dialog, and passes them
 * through an Android Parcel. The Parcel constructor must read the seven values in the order
 * writeToParcel writes them. Either argument to the boolean constructor gives the same state,
 * because every initializer already matches what the true branch assigns.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexAssistantDialogInfo implements Parcelable {
    public String title = "";
    public String content = "";
    public String captionPanelButtonText = "";
    public boolean canControlWA = false;
    public boolean isWAOn = false;
    public boolean shouldShowPanel = false;
    public boolean fteBadgeVisible = false;

    /**
     * Reads seven values by position. The four flags are unboxed from the Boolean objects that
     * writeToParcel stored from primitive fields.
     */
    public WebexAssistantDialogInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        title = (String) in.readValue(loader);
        content = (String) in.readValue(loader);
        captionPanelButtonText = (String) in.readValue(loader);
        canControlWA = (boolean) in.readValue(loader);
        isWAOn = (boolean) in.readValue(loader);
        shouldShowPanel = (boolean) in.readValue(loader);
        fteBadgeVisible = (boolean) in.readValue(loader);
    }


    /**
     * Returning early for false only skips reassigning the same default values.
     */
    public WebexAssistantDialogInfo(boolean isFull) {
        if (!isFull) {
            return;
        }

        title = "";
        content = "";
        captionPanelButtonText = "";
        canControlWA = false;
        isWAOn = false;
        shouldShowPanel = false;
        fteBadgeVisible = false;
    }


    public WebexAssistantDialogInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        WebexAssistantDialogInfo that = (WebexAssistantDialogInfo) obj;

        // Objects.equals autoboxes each flag and compares the Boolean values, which gives the same
        // result as == on the primitives.
        return Objects.equals(title, that.title)
                && Objects.equals(content, that.content)
                && Objects.equals(captionPanelButtonText, that.captionPanelButtonText)
                && Objects.equals(canControlWA, that.canControlWA)
                && Objects.equals(isWAOn, that.isWAOn)
                && Objects.equals(shouldShowPanel, that.shouldShowPanel)
                && Objects.equals(fteBadgeVisible, that.fteBadgeVisible);
    }

    @Override
    public int hashCode() {
        // Flags enter as Objects.hash(true) = 31 + 1231 = 1262 or Objects.hash(false) = 31 + 1237
        // = 1268. Toggling one flag therefore changes its term by 6 before the later
        // multiplications by 31.
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(content);
        result = 31 * result + Objects.hash(captionPanelButtonText);
        result = 31 * result + Objects.hash(canControlWA);
        result = 31 * result + Objects.hash(isWAOn);
        result = 31 * result + Objects.hash(shouldShowPanel);
        result = 31 * result + Objects.hash(fteBadgeVisible);

        return result;
    }


    @Override
    public String toString() {
        // Only title is formatted; content, the caption and the flags are omitted.
        return String.format(
                "WebexAssistantDialogInfo{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // This order defines the layout the Parcel constructor reads back; the flags argument i is
        // unused.
        parcel.writeValue(title);
        parcel.writeValue(content);
        parcel.writeValue(captionPanelButtonText);
        parcel.writeValue(canControlWA);
        parcel.writeValue(isWAOn);
        parcel.writeValue(shouldShowPanel);
        parcel.writeValue(fteBadgeVisible);
    }

    /**
     * Required Parcelable factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<WebexAssistantDialogInfo> CREATOR = new Creator<WebexAssistantDialogInfo>() {
        @Override
        public WebexAssistantDialogInfo createFromParcel(Parcel in) {
            return new WebexAssistantDialogInfo(in);
        }

        @Override
        public WebexAssistantDialogInfo[] newArray(int size) {
            return new WebexAssistantDialogInfo[size];
        }
    };


}
