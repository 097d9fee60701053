/*
 * Reports the result of a password check as two lists of PasswordValidationRule, one for rules the
 * password must contain and one for rules it must not contain, plus an overall isValid flag.
 * Nothing in this code derives isValid from the lists; it is set on its own. Parceling writes both
 * lists and then the flag, and each rule in a list is parceled through PasswordValidationRule.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

public class PasswordValidationResult implements Parcelable {
    public PasswordValidationResult(boolean init){
        if (init) {
            // Both lists start as the same ModelConstants.EMPTY_LIST object, and isValid starts
            // false.
            this.mustContainRules = ModelConstants.EMPTY_LIST;
            this.mustNotContainRules = ModelConstants.EMPTY_LIST;
        }
    }

    public PasswordValidationResult(){
        this(true);
    }

    public List<PasswordValidationRule> mustContainRules;

    public List<PasswordValidationRule> mustNotContainRules;

    public boolean isValid;

    /**
     * Only mustContainRules appears in the text.
     */
    @Override
    public String toString() {
        return String.format("PasswordValidationResult{" +
                "mustContainRules=%s" +
                "}"
        , LogHelper.debugStringValue("mustContainRules", this.mustContainRules));
    }

    /**
     * The class loader passed to readValue is what lets the parcel find PasswordValidationRule's
     * CREATOR when it rebuilds the list elements.
     */
    public PasswordValidationResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.mustContainRules = (List<PasswordValidationRule>) in.readValue(loader);
        this.mustNotContainRules = (List<PasswordValidationRule>) in.readValue(loader);
        this.isValid = (Boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mustContainRules);
        dest.writeValue(this.mustNotContainRules);
        dest.writeValue(this.isValid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PasswordValidationResult> CREATOR = new Parcelable.Creator<PasswordValidationResult>() {
        @Override
        public PasswordValidationResult createFromParcel(Parcel in) {
            return new PasswordValidationResult(in);
        }

        @Override
        public PasswordValidationResult[] newArray(int size) {
            return new PasswordValidationResult[size];
        }
    };
}
