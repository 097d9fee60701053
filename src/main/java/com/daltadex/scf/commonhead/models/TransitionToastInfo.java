/*
 * Holds a transition toast's title and whether it is visible, parcelled for passing between
 * Android components. Title then visibility is the fixed parcel order, equals and hashCode use
 * both fields, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransitionToastInfo implements Parcelable {

    public String transitionToastTitle = "";

    public boolean isTransitionToastVisible = false;

    public TransitionToastInfo() {
        this(true);
    }

    /**
     * Both paths give the same state: the title initializer already yields an empty string and
     * visibility is false regardless of the flag.
     */
    public TransitionToastInfo(boolean initialize) {
        if (initialize) {
            this.transitionToastTitle = "";

        }
    }

    public String toString() {
        return String.format(
                "TransitionToastInfo{"
                        + "transitionToastTitle=%s"
                        + "}",
                LogHelper.debugStringValue("transitionToastTitle", this.transitionToastTitle));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransitionToastInfo other = (TransitionToastInfo)otherObject;
        return Objects.equals(transitionToastTitle, other.transitionToastTitle) &&
            Objects.equals(isTransitionToastVisible, other.isTransitionToastVisible);
    }

    @Override
    public int hashCode() {
        // Worked case: a title whose hashCode is t and a false flag give 31 × (248 + t) + 1268,
        // since 7 becomes 217 + 31 + t and Objects.hash(false) is 31 + 1237.
        int result = 7;
        result = (31 * result) + Objects.hash(transitionToastTitle);
        result = (31 * result) + Objects.hash(isTransitionToastVisible);
        return result;
    }

    public TransitionToastInfo(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        this.transitionToastTitle = (String)in.readValue(loader);
        // Unboxes the Boolean; writeToParcel boxes the primitive, so a parcel written by this
        // class never gives null here.
        this.isTransitionToastVisible = (Boolean)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.transitionToastTitle);
        dest.writeValue(this.isTransitionToastVisible);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransitionToastInfo> CREATOR = new Parcelable.Creator<TransitionToastInfo>() {
        @Override
        public TransitionToastInfo createFromParcel(Parcel source) {
            return new TransitionToastInfo(source);
        }
    
        @Override
        public TransitionToastInfo[] newArray(int size) {
            return new TransitionToastInfo[size];
        }
    };
}
