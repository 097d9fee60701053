/*
 * Adds a calendar provider choice to ButtonWithAlerts and carries it through an Android Parcel.
 * ButtonWithAlerts reads and writes its own fields first, through super(in) and
 * super.writeToParcel, and calendarProvider always follows them in the parcel. equals first
 * requires the same class and a passing parent equals, then compares the provider. hashCode builds
 * on the parent's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ScheduleButton extends ButtonWithAlerts implements Parcelable {
    @Override
    public String toString() {
        return String.format("ScheduleButton{" +
                        "calendarProvider=%s" +
                        "}",
                LogHelper.debugStringValue("calendarProvider", calendarProvider));
    }

    public OAuthProvider calendarProvider;

    public ScheduleButton() {this(true);}
    public ScheduleButton(boolean assignAll) {
        if (assignAll) {
            // Defaults to the first declared OAuthProvider constant; assignAll false leaves it
            // null.
            calendarProvider = OAuthProvider.values()[0];
        }
    }

    public ScheduleButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        calendarProvider = (OAuthProvider) in.readValue(classLoader);
    }

    public static final Creator<ScheduleButton> CREATOR = new Creator<ScheduleButton>() {
        public ScheduleButton createFromParcel(Parcel in) {
            return new ScheduleButton(in);
        }

        public ScheduleButton[] newArray(int size) {
            return new ScheduleButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(calendarProvider);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        ScheduleButton scheduleButton = (ScheduleButton) obj;
        return Objects.equals(calendarProvider, scheduleButton.calendarProvider);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Gives 31 * parentHash + 31 + the provider's hash, or 31 * parentHash + 31 when the
        // provider is null.
        result = 31 * result + Objects.hash(
                calendarProvider
        );
        return result;
    }
}
