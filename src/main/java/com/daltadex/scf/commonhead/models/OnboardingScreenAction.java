/*
 * Models an on-screen action made of label text, a display type, a visibility and a spinning flag,
 * and makes it parcelable so other models can nest it, as OnboardingReportAnIssue and
 * OnboardingSignInAlternate do. The Parcel constructor reads the four fields in the order
 * writeToParcel writes them, and equals and hashCode cover the same four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingScreenAction implements Parcelable {
    public String text = "";
    public OnboardingDisplayType type;
    public OnboardingItemVisibility itemVisibility;
    public boolean isSpinning = false;

    public OnboardingScreenAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        text = (String)in.readValue(loader);
        type = (OnboardingDisplayType)in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility)in.readValue(loader);
        // isSpinning is written as a boxed Boolean and is unboxed on the way back in.
        isSpinning = (Boolean)in.readValue(loader);
    }

    /**
     * true sets type and itemVisibility to their first declared constants, and false leaves both
     * null. text stays "" and isSpinning stays false either way.
     */
    public OnboardingScreenAction(boolean doInitWithDefaults) {
        if(doInitWithDefaults) {
            text = "";
            type = OnboardingDisplayType.values()[0];
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }
    public OnboardingScreenAction() {
        this(true);
    }


    @Override
    public boolean equals(Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null || getClass() != aObject.getClass())
        {
            return false;
        }
        OnboardingScreenAction obj = (OnboardingScreenAction)aObject;
        return (Objects.equals(text, obj.text)
                && Objects.equals(type, obj.type)
                && Objects.equals(itemVisibility, obj.itemVisibility)
                && Objects.equals(isSpinning, obj.isSpinning));
    }
    @Override
    public int hashCode()
    {
        int result = 7;
        // Starting from 7, an empty text (hash 0) gives 31*7 + 31 + 0 = 248 after this step.
        result= 31*result + Objects.hash(text);
        result= 31*result + Objects.hash(type);
        result= 31*result + Objects.hash(itemVisibility);
        result= 31*result + Objects.hash(isSpinning);
        return result;
    }
    @Override
    public String toString() {
        // Only text is included, passed through LogHelper.debugStringValue.
        return String.format("OnboardingScreenAction{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor's read order.
        dest.writeValue(text);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
        dest.writeValue(isSpinning);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OnboardingScreenAction> CREATOR = new Parcelable.Creator<OnboardingScreenAction>() {
        @Override
        public OnboardingScreenAction createFromParcel(Parcel in) {
            return new OnboardingScreenAction(in);
        }

        @Override
        public OnboardingScreenAction[] newArray(int size) {
            return new OnboardingScreenAction[size];
        }
    };
}
