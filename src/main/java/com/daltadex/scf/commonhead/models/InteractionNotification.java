/*
 * Holds the three preformatted strings of an interaction notification (title, subtitle, body) and
 * carries them across a Parcel in that order. equals and hashCode compare all three strings, while
 * toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InteractionNotification implements Parcelable {

    public String formattedTitle = "";

    public String formattedSubtitle = "";

    public String formattedBody = "";

    public InteractionNotification(boolean includeDefaultValues) {
        // All three strings already start empty from their initializers, so includeDefaultValues
        // does not change the resulting state.
        if(includeDefaultValues)
        {
            this.formattedTitle = "";
            this.formattedSubtitle = "";
            this.formattedBody = "";
        }
    }

    public InteractionNotification()
    {
        this(true);
    }
    
    public InteractionNotification(Parcel source) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // Reads must follow writeToParcel's title, subtitle, body order. A null written for any
        // string is read back as null, so nulls are not turned back into empty strings.
        formattedTitle = (String) source.readValue(classLoader);
        formattedSubtitle = (String) source.readValue(classLoader);
        formattedBody = (String) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InteractionNotification that = (InteractionNotification) obj;
        return Objects.equals(formattedTitle, that.formattedTitle) &&
                Objects.equals(formattedSubtitle, that.formattedSubtitle) &&
                Objects.equals(formattedBody, that.formattedBody);
    }

    @Override
    public String toString() {
        return String.format("InteractionNotification{formattedTitle=%s}",
                LogHelper.debugStringValue("formattedTitle", formattedTitle)
        );
    }

    @Override
    public int hashCode() {
        // This is the three-field form of the 7-then-31 fold. An all-empty instance gives 31 * 7 +
        // 31 = 248, then 31 * 248 + 31 = 7719, then 31 * 7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(formattedTitle);
        result = 31 * result + Objects.hash(formattedSubtitle);
        result = 31 * result + Objects.hash(formattedBody);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(formattedTitle);
        dest.writeValue(formattedSubtitle);
        dest.writeValue(formattedBody);
    }

    public static final Parcelable.Creator<InteractionNotification> CREATOR = new Parcelable.Creator<InteractionNotification>() {
        @Override
        public InteractionNotification createFromParcel(Parcel in) {
            return new InteractionNotification(in);
        }

        @Override
        public InteractionNotification[] newArray(int size) {
            return new InteractionNotification[size];
        }
    };
}
