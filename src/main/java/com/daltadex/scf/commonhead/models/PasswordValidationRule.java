/*
 * One named password rule together with whether the password passed it, parceled as the rule text
 * followed by the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class PasswordValidationRule implements Parcelable {
    /**
     * With init false, rule is still the empty string from its initializer, so both constructors
     * give a non-null rule.
     */
    public PasswordValidationRule(boolean init){
        if (init) {
            this.rule = "";
        }
    }

    public PasswordValidationRule(){
        this(true);
    }

    public String rule = "";

    public boolean isValid;

    /**
     * Only the rule text appears in the output, not isValid.
     */
    @Override
    public String toString() {
        return String.format("PasswordValidationRule{" +
                "rule=%s" +
                "}"
        , LogHelper.debugStringValue("rule", this.rule));
    }

    /**
     * rule must be read before isValid, the order writeToParcel uses; isValid unboxes the Boolean
     * that writeValue produced from the primitive.
     */
    public PasswordValidationRule(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.rule = (String) in.readValue(loader);
        this.isValid = (Boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.rule);
        dest.writeValue(this.isValid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PasswordValidationRule> CREATOR = new Parcelable.Creator<PasswordValidationRule>() {
        @Override
        public PasswordValidationRule createFromParcel(Parcel in) {
            return new PasswordValidationRule(in);
        }

        @Override
        public PasswordValidationRule[] newArray(int size) {
            return new PasswordValidationRule[size];
        }
    };
}
