/*
 * Carries the outcome of a password check: a network error holder, an overall validity flag, a
 * fallback error string and one result per selected site. All four fields take part in equality
 * and hashing. They travel through a Parcel in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same sequence.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValidatePasswordResult implements Parcelable {

    /**
     * In both cases isValidPassword starts false and commonError starts as the empty string, from
     * their initializers. setDefaults false leaves errorInfo and results null.
     */
    public ValidatePasswordResult(boolean setDefaults) {
        if (setDefaults) {
            this.errorInfo = new ErrorInfo();
            this.commonError = "";
            // Starts as an empty list with zero initial capacity, so results can be iterated
            // without a null check when defaults are set.
            this.results = new ArrayList<>(0);
        }
    }

    public ValidatePasswordResult() {
        this(true);
    }

    /** Common error info that used for network error
     */
    public ErrorInfo errorInfo;
    /** Indicate if input password is valid
     */
    public boolean isValidPassword = false;
    /** Get common error when none of the validate results is available.
     */
    public String commonError = "";
    /** List of validate result of every selected site
     */
    public List<MeetingPasswordValidateResult> results;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidatePasswordResult that = (ValidatePasswordResult) obj;
        return Objects.equals(this.errorInfo, that.errorInfo)
            && Objects.equals(this.isValidPassword, that.isValidPassword)
            && Objects.equals(this.commonError, that.commonError)
            && Objects.equals(this.results, that.results);
    }

    @Override
    public int hashCode() {
        return (((7 * 31 +
            Objects.hash(this.errorInfo)) * 31 +
            Objects.hash(this.isValidPassword)) * 31 +
            Objects.hash(this.commonError)) * 31 +
            Objects.hash(this.results);
    }

    @Override
    public String toString() {
        // Only errorInfo is formatted; the validity flag, the common error and the site results
        // are left out.
        return String.format("ValidatePasswordResult{" +
                "errorInfo=%s" +
                "}",
            LogHelper.debugStringValue("errorInfo", this.errorInfo) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.errorInfo);
        // The boolean is boxed as a Boolean, and the cast in the Parcel constructor relies on it
        // coming second.
        dest.writeValue(this.isValidPassword);
        dest.writeValue(this.commonError);
        dest.writeValue(this.results);
    }

    public ValidatePasswordResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.errorInfo = (ErrorInfo) in.readValue(loader);
        this.isValidPassword = (boolean) in.readValue(loader);
        this.commonError = (String) in.readValue(loader);
        // The cast is unchecked, so the element types of the rebuilt list are not verified at this
        // line.
        this.results = (List<MeetingPasswordValidateResult>) in.readValue(loader);
    }

    public static final Parcelable.Creator<ValidatePasswordResult> CREATOR = new Parcelable.Creator<ValidatePasswordResult>() {
        @Override
        public ValidatePasswordResult createFromParcel(Parcel source) {
            return new ValidatePasswordResult(source);
        }

        @Override
        public ValidatePasswordResult[] newArray(int size) {
            return new ValidatePasswordResult[size];
        }
    };

}
