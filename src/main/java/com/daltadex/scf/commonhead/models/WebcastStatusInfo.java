/*
 * Carries webcast status for display: visibility, whether the live icon shows, whether the webcast
 * has started, a status label, and start, stop and change-settings buttons. It is Parcelable so
 * instances can cross Android component boundaries, and equals and hashCode compare all seven
 * fields. The Parcel constructor reads in the same order writeToParcel writes, so any new field
 * must be added at the same position in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebcastStatusInfo implements Parcelable {

            public boolean visible = false;
            /**
             * Defaults to true, unlike the other two flags, and the boolean constructor leaves it
             * alone. A new instance therefore shows the live icon until a caller clears it.
             */
            public boolean showLiveIcon = true;
            public boolean isStarted = false;
            public String statusLabel = "";
            public com.daltadex.scf.commonhead.models.WebcastActionButton startButton;
            public com.daltadex.scf.commonhead.models.WebcastActionButton stopButton;
            public com.daltadex.scf.commonhead.models.WebcastActionButton changeSettingsButton;
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            WebcastStatusInfo other = (WebcastStatusInfo) obj;
            return  Objects.equals(visible, other.visible) &&
Objects.equals(showLiveIcon, other.showLiveIcon) &&
Objects.equals(isStarted, other.isStarted) &&
Objects.equals(statusLabel, other.statusLabel) &&
Objects.equals(startButton, other.startButton) &&
Objects.equals(stopButton, other.stopButton) &&
Objects.equals(changeSettingsButton, other.changeSettingsButton);
        }

        @Override
        public int hashCode() {
            int result = 7;
            // With all defaults, visible false adds Objects.hash(false) = 31 + 1237 = 1268, giving
            // 217 + 1268 = 1485. showLiveIcon true then adds 31 + 1231 = 1262, giving 31 * 1485 +
            // 1262 = 47297.
            result = 31 * result + Objects.hash(visible);
result = 31 * result + Objects.hash(showLiveIcon);
result = 31 * result + Objects.hash(isStarted);
result = 31 * result + Objects.hash(statusLabel);
result = 31 * result + Objects.hash(startButton);
result = 31 * result + Objects.hash(stopButton);
result = 31 * result + Objects.hash(changeSettingsButton);
            return result;
        }

    @Override
    public String toString() {
        // Prints only visible, leaving the label, the started state and the buttons out of the
        // text.
        return String.format("WebcastStatusInfo{" +
            "visible=%s}",
            String.join(", ",
LogHelper.debugStringValue("visible", visible)
            ));
    }
    public WebcastStatusInfo(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
                visible = (boolean) in.readValue(loader);
                showLiveIcon = (boolean) in.readValue(loader);
                isStarted = (boolean) in.readValue(loader);
                statusLabel = (String) in.readValue(loader);
                startButton = (WebcastActionButton) in.readValue(loader);
                stopButton = (WebcastActionButton) in.readValue(loader);
                changeSettingsButton = (WebcastActionButton) in.readValue(loader);
    }

    /**
     * With false, the three buttons stay null while the label keeps its empty initializer. With
     * true, each button gets its own new instance, so no two fields share one object.
     */
    public WebcastStatusInfo(boolean createDefault) {
        if (createDefault) {
        statusLabel = "";
        startButton = new com.daltadex.scf.commonhead.models.WebcastActionButton();
        stopButton = new com.daltadex.scf.commonhead.models.WebcastActionButton();
        changeSettingsButton = new com.daltadex.scf.commonhead.models.WebcastActionButton();
        }
    }

    public WebcastStatusInfo() {
        this(true);
        }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                // writeValue boxes each boolean and tags every value with its type, which is what
                // lets readValue rebuild it in the constructor.
                dest.writeValue(visible);
                dest.writeValue(showLiveIcon);
                dest.writeValue(isStarted);
                dest.writeValue(statusLabel);
                dest.writeValue(startButton);
                dest.writeValue(stopButton);
                dest.writeValue(changeSettingsButton);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebcastStatusInfo> CREATOR = new Creator<WebcastStatusInfo>() {
        @Override
        public WebcastStatusInfo createFromParcel(Parcel in) {
            return new WebcastStatusInfo(in);
        }

        @Override
        public WebcastStatusInfo[] newArray(int size) {
            return new WebcastStatusInfo[size];
        }
    };
}
