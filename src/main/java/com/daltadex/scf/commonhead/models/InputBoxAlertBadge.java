/*
 * Extends Button with an expanded flag and alert text, and layers these two values after the
 * Button state when parceling in both directions. equals and hashCode first defer to Button and
 * then fold in the two extra fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InputBoxAlertBadge extends Button implements Parcelable {

    public boolean isExpanded = false;

    public String alert = "";

    public InputBoxAlertBadge(boolean includeDefaultValues) {
        if(includeDefaultValues)
        {
            this.alert = "";
        }
    }

    public InputBoxAlertBadge()
    {
        this(true);
    }
    
    public InputBoxAlertBadge(Parcel source) {
        // Button's parcel constructor must run first because writeToParcel writes the superclass
        // state before isExpanded and alert. Reading the badge fields first would misread the
        // stream.
        super(source);
        ClassLoader classLoader = this.getClass().getClassLoader();
        isExpanded = (Boolean) source.readValue(classLoader);
        alert = (String) source.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        InputBoxAlertBadge that = (InputBoxAlertBadge) obj;
        return super.equals(obj) && Objects.equals(isExpanded, that.isExpanded) &&
                Objects.equals(alert, that.alert);
    }

    @Override
    public String toString() {
        return String.format("InputBoxAlertBadge{isExpanded=%s}",
                LogHelper.debugStringValue("isExpanded", isExpanded)
        );
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash instead of 7, then folds in isExpanded and alert with the same
        // 31-multiplier step. For example, the first step is 31 * super.hashCode() + 1268 when
        // isExpanded is false.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(isExpanded);
        result = 31 * result + Objects.hash(alert);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching the super(source) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest,flags);
        
        dest.writeValue(isExpanded);
        dest.writeValue(alert);
    }

    public static final Parcelable.Creator<InputBoxAlertBadge> CREATOR = new Parcelable.Creator<InputBoxAlertBadge>() {
        @Override
        public InputBoxAlertBadge createFromParcel(Parcel in) {
            return new InputBoxAlertBadge(in);
        }

        @Override
        public InputBoxAlertBadge[] newArray(int size) {
            return new InputBoxAlertBadge[size];
        }
    };
}
