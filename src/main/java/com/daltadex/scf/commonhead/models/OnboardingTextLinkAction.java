/*
 * Describes a text-plus-link action: the text, the link text, a display type, a visibility value
 * and a spinning flag, carried across a Parcel. Default construction sets empty strings and the
 * first constant of each enum, while isSpinning starts false from its initializer. The Parcel
 * constructor reads the five fields in the order writeToParcel writes them, and equals and
 * hashCode use all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingTextLinkAction implements Parcelable {
    public String text = "";
    public String linkText = "";
    public OnboardingDisplayType type;
    public OnboardingItemVisibility itemVisibility;
    public boolean isSpinning = false;

    /**
     * isSpinning is not touched here, so it is false whichever way isDefault is set.
     */
    public OnboardingTextLinkAction(boolean isDefault) {
        if (isDefault) {
            text = "";
            linkText = "";
            type = OnboardingDisplayType.values()[0];
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingTextLinkAction(){
        this(true);
    }

    public OnboardingTextLinkAction(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        text = (String) in.readValue(cl);
        linkText = (String) in.readValue(cl);
        type = (OnboardingDisplayType) in.readValue(cl);
        itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
        // The cast unboxes the Boolean that writeValue stored for isSpinning, so this read must
        // stay last to match the write order.
        isSpinning = (boolean) in.readValue(cl);
    }

    public static final Creator<OnboardingTextLinkAction> CREATOR = new Creator<OnboardingTextLinkAction>() {
        @Override
        public OnboardingTextLinkAction createFromParcel(Parcel in) {
            return new OnboardingTextLinkAction(in);
        }

        @Override
        public OnboardingTextLinkAction[] newArray(int size) {
            return new OnboardingTextLinkAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(linkText);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
        dest.writeValue(isSpinning);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingTextLinkAction that = (OnboardingTextLinkAction) o;
        // Objects.equals boxes both booleans, so isSpinning is compared by value.
        return Objects.equals(text, that.text) && Objects.equals(linkText, that.linkText) && Objects.equals(type, that.type) && Objects.equals(itemVisibility, that.itemVisibility) && Objects.equals(isSpinning, that.isSpinning);
    }

    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(text);
        _hash = _hash * 31 + Objects.hash(linkText);
        _hash = _hash * 31 + Objects.hash(type);
        _hash = _hash * 31 + Objects.hash(itemVisibility);
        // Objects.hash on a boolean adds 31 plus Boolean.hashCode: 1262 for true and 1268 for
        // false.
        _hash = _hash * 31 + Objects.hash(isSpinning);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format("OnboardingTextLinkAction{text=%s}", LogHelper.debugStringValue("text", text));
    }
}
