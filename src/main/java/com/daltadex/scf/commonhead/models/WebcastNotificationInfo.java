/*
 * Holds a webcast notification's fields (a visibility flag, title, content and two action buttons)
 * as a Parcelable value object, so it can be passed between Android components and compared by
 * value. The Parcel constructor and writeToParcel must keep the same field order. equals and
 * hashCode both cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebcastNotificationInfo implements Parcelable {

            public boolean visible = false;
            public String title = "";
            public String content = "";
            /**
             * Null when built with createDefault false; the no-argument constructor fills both
             * buttons with new default instances.
             */
            public com.daltadex.scf.commonhead.models.WebcastActionButton primaryButton;
            public com.daltadex.scf.commonhead.models.WebcastActionButton secondaryButton;
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            WebcastNotificationInfo other = (WebcastNotificationInfo) obj;
            return  Objects.equals(visible, other.visible) &&
Objects.equals(title, other.title) &&
Objects.equals(content, other.content) &&
Objects.equals(primaryButton, other.primaryButton) &&
Objects.equals(secondaryButton, other.secondaryButton);
        }

        @Override
        public int hashCode() {
            // Each step adds Objects.hash of one field, which is 31 plus that field's hash, or 31
            // for null. For visible false, Objects.hash gives 31 + 1237 = 1268, so the first step
            // yields 31 * 7 + 1268 = 1485.
            int result = 7;
            result = 31 * result + Objects.hash(visible);
result = 31 * result + Objects.hash(title);
result = 31 * result + Objects.hash(content);
result = 31 * result + Objects.hash(primaryButton);
result = 31 * result + Objects.hash(secondaryButton);
            return result;
        }

    @Override
    public String toString() {
        // Only the visible flag appears in the output, so title, content and the buttons never
        // reach logs through this method.
        return String.format("WebcastNotificationInfo{" +
            "visible=%s}",
            String.join(", ",
LogHelper.debugStringValue("visible", visible)
            ));
    }
    public WebcastNotificationInfo(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
                // Reads must follow writeToParcel's order exactly, since values carry no field
                // names. readValue returns boxed objects, so the casts unbox or narrow each one.
                visible = (boolean) in.readValue(loader);
                title = (String) in.readValue(loader);
                content = (String) in.readValue(loader);
                primaryButton = (WebcastActionButton) in.readValue(loader);
                secondaryButton = (WebcastActionButton) in.readValue(loader);
    }

    public WebcastNotificationInfo(boolean createDefault) {
        if (createDefault) {
        title = "";
        content = "";
        primaryButton = new com.daltadex.scf.commonhead.models.WebcastActionButton();
        secondaryButton = new com.daltadex.scf.commonhead.models.WebcastActionButton();
        }
    }

    public WebcastNotificationInfo() {
        this(true);
        }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(visible);
                dest.writeValue(title);
                dest.writeValue(content);
                dest.writeValue(primaryButton);
                dest.writeValue(secondaryButton);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebcastNotificationInfo> CREATOR = new Creator<WebcastNotificationInfo>() {
        @Override
        public WebcastNotificationInfo createFromParcel(Parcel in) {
            return new WebcastNotificationInfo(in);
        }

        @Override
        public WebcastNotificationInfo[] newArray(int size) {
            return new WebcastNotificationInfo[size];
        }
    };
}
