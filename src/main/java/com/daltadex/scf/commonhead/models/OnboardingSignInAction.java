/*
 * Models a sign-in text with a link and a visibility, parcelable so it can be written to and read
 * from an Android Parcel. writeToParcel and the Parcel constructor handle the three fields in the
 * same order. equals and hashCode cover all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSignInAction implements Parcelable {
    public String text = "";
    public String link = "";
    public OnboardingItemVisibility itemVisibility;

    /**
     * Reads text, link and itemVisibility in the order writeToParcel writes them.
     */
    public OnboardingSignInAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        text = (String)in.readValue(loader);
        link = (String)in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility)in.readValue(loader);
    }

    /**
     * true sets itemVisibility to its first declared constant; false leaves it null. Both strings
     * are "" either way.
     */
    public OnboardingSignInAction(boolean doInitWithDefaults) {
        if(doInitWithDefaults) {
            text = "";
            link = "";
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }
    public OnboardingSignInAction() {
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
        OnboardingSignInAction obj = (OnboardingSignInAction)aObject;
        // Equal only when text, link and visibility all match.
        return (Objects.equals(text, obj.text)
                && Objects.equals(link, obj.link)
                && Objects.equals(itemVisibility, obj.itemVisibility));
    }
    @Override
    public int hashCode()
    {
        int result = 7;
        // With text "" (hash 0), this step gives 31*7 + 31 + 0 = 248.
        result= 31*result + Objects.hash(text);
        result= 31*result + Objects.hash(link);
        result= 31*result + Objects.hash(itemVisibility);
        return result;
    }
    @Override
    public String toString() {
        // Only text is included, through LogHelper.debugStringValue.
        return String.format("OnboardingSignInAction{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read side depends on this order.
        dest.writeValue(text);
        dest.writeValue(link);
        dest.writeValue(itemVisibility);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OnboardingSignInAction> CREATOR = new Parcelable.Creator<OnboardingSignInAction>() {
        @Override
        public OnboardingSignInAction createFromParcel(Parcel in) {
            return new OnboardingSignInAction(in);
        }

        @Override
        public OnboardingSignInAction[] newArray(int size) {
            return new OnboardingSignInAction[size];
        }
    };
}
