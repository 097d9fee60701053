/*
 * Carries the login page menu state: a report-an-issue model and two flags. It can be built with a
 * fresh nested OnboardingReportAnIssue, built with that field left null, or rebuilt from a Parcel
 * through CREATOR, which reads fields in the order writeToParcel writes them. equals and hashCode
 * cover all three fields, so their results depend on the nested object's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The model for all menu items on login page. such hamburber menu items.
 */
public class OnboardingMenuItemsModel implements Parcelable {
    public OnboardingReportAnIssue onboardingReportAnIssue;
    public boolean showReportAnIssue = false;
    //If this is guest login mode flag, means  Login.Operation.GUEST_LOGIN
    public boolean isGuestLogin = false;

    public OnboardingMenuItemsModel() {
        this(true);
    }

    /**
     * With init false, onboardingReportAnIssue stays null, so the instance does not equal one made
     * by the no-argument constructor unless the nested field is set later.
     */
    public OnboardingMenuItemsModel(boolean init) {
        if (init) {
            this.onboardingReportAnIssue = new OnboardingReportAnIssue();
        }
    }

    public OnboardingMenuItemsModel(Parcel in) {
        // The order must match writeToParcel: the nested object first, then showReportAnIssue,
        // then isGuestLogin. The nested value's class is resolved with this class's loader.
        onboardingReportAnIssue = (OnboardingReportAnIssue) in.readValue(getClass().getClassLoader());
        showReportAnIssue = (Boolean) in.readValue(getClass().getClassLoader());
        isGuestLogin = (Boolean) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<OnboardingMenuItemsModel> CREATOR = new Creator<OnboardingMenuItemsModel>() {
        @Override
        public OnboardingMenuItemsModel createFromParcel(Parcel in) {
            return new OnboardingMenuItemsModel(in);
        }

        @Override
        public OnboardingMenuItemsModel[] newArray(int size) {
            return new OnboardingMenuItemsModel[size];
        }
    };

    @Override
    public String toString() {
        // Only onboardingReportAnIssue is passed, with its name, to LogHelper.debugStringValue;
        // neither flag is included.
        return String.format("OnboardingMenuItemsModel{onboardingReportAnIssue=%s}", LogHelper.debugStringValue("onboardingReportAnIssue", onboardingReportAnIssue)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object goes through writeValue, so it must be a type Parcel can write. Any
        // change to this order needs the same change in the Parcel constructor.
        dest.writeValue(onboardingReportAnIssue);
        dest.writeValue(showReportAnIssue);
        dest.writeValue(isGuestLogin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true if this instance is equal to the other instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingMenuItemsModel other = (OnboardingMenuItemsModel) o;
        return Objects.equals(this.onboardingReportAnIssue, other.onboardingReportAnIssue) &&
                Objects.equals(this.showReportAnIssue, other.showReportAnIssue)&&
                Objects.equals(this.isGuestLogin, other.isGuestLogin);

    }

    /**
     * Returns a hash consistent with equality.
     */
    @Override
    public int hashCode() {
        // Uses the same 31-based chaining as the other models. With a null nested object, the
        // first step gives 7*31 + 31 = 248, since Objects.hash of a single null is 31.
        int hashCode = 7;
        hashCode = hashCode * 31 + Objects.hash(onboardingReportAnIssue);
        hashCode = hashCode * 31 + Objects.hash(showReportAnIssue);
        hashCode = hashCode * 31 + Objects.hash(isGuestLogin);
        return hashCode;
    }
}
