/*
 * Bundles the data for choosing a call-me phone number: the country list, the current and last
 * used numbers, the recently used numbers, and the labels and button around phone entry. It moves
 * this data between components as a Parcelable. The seven fields go through writeToParcel and the
 * Parcel constructor in the same declared order, and equals and hashCode cover all seven, so a new
 * field must be added in four places. toString reports only the country list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallingPSTNCallMeInfo implements Parcelable {

    /**
     * country list information
     */
    public List<PSTNCallMeCountryInfo> callMeCountryInfoList;

    /**
     * phone number
     */
    public CallMePhoneNumber phoneNumber;

    /**
     * last call me phone number
     */
    public CallMePhoneNumber lastUsedCallMePhoneNumber;

    /**
     * recently used phone number list
     */
    public List<CallMePhoneNumber> recentlyUsedPhoneNumbers;

    /**
     * recent number title
     */
    public Label recentNumberTitle;

    /**
     * enter phone number button
     */
    public Button enterPhoneNumberButton;

    /**
     * enter phone number hint
     */
    public Label enterPhoneNumberHint;

    public CallingPSTNCallMeInfo() {
        this(true);
    }

    public CallingPSTNCallMeInfo(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            // The lists start empty rather than null, so a default instance can be iterated and
            // compared without null checks.
            this.callMeCountryInfoList = new ArrayList<>(0);
            this.phoneNumber = new CallMePhoneNumber();
            this.lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            this.recentlyUsedPhoneNumbers = new ArrayList<>(0);
            this.recentNumberTitle = new Label();
            // The button default is the ModelConstants.EMPTY_BUTTON reference, unlike the Label
            // and phone number fields, which each get a new object, so default instances hold the
            // same Button object.
            this.enterPhoneNumberButton = ModelConstants.EMPTY_BUTTON;
            this.enterPhoneNumberHint = new Label();
        }
    }

    /**
     * Reads the seven values strictly in writeToParcel's order. The list casts are unchecked, so a
     * list holding other element types fails only later, when an element is used as the declared
     * type.
     */
    public CallingPSTNCallMeInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        callMeCountryInfoList = (List<PSTNCallMeCountryInfo>) in.readValue(loader);
        phoneNumber = (CallMePhoneNumber) in.readValue(loader);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(loader);
        recentlyUsedPhoneNumbers = (List<CallMePhoneNumber>) in.readValue(loader);
        recentNumberTitle = (Label) in.readValue(loader);
        enterPhoneNumberButton = (Button) in.readValue(loader);
        enterPhoneNumberHint = (Label) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CallingPSTNCallMeInfo o = (CallingPSTNCallMeInfo) obj;
        // The list fields compare element by element in order, so the same recent numbers in a
        // different order make two objects unequal.
        return Objects.equals(this.callMeCountryInfoList, o.callMeCountryInfoList)
            && Objects.equals(this.phoneNumber, o.phoneNumber)
            && Objects.equals(this.lastUsedCallMePhoneNumber, o.lastUsedCallMePhoneNumber)
            && Objects.equals(this.recentlyUsedPhoneNumbers, o.recentlyUsedPhoneNumbers)
            && Objects.equals(this.recentNumberTitle, o.recentNumberTitle)
            && Objects.equals(this.enterPhoneNumberButton, o.enterPhoneNumberButton)
            && Objects.equals(this.enterPhoneNumberHint, o.enterPhoneNumberHint);
    }

    @Override
    public int hashCode() {
        // With all fields null, each of the seven steps adds 31 to 31 times the running value,
        // starting from 7: 7*31+31=248, then 7719, and so on.
        int result = 7;
        result = 31 * result + Objects.hash(callMeCountryInfoList);
        result = 31 * result + Objects.hash(phoneNumber);
        result = 31 * result + Objects.hash(lastUsedCallMePhoneNumber);
        result = 31 * result + Objects.hash(recentlyUsedPhoneNumbers);
        result = 31 * result + Objects.hash(recentNumberTitle);
        result = 31 * result + Objects.hash(enterPhoneNumberButton);
        result = 31 * result + Objects.hash(enterPhoneNumberHint);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingPSTNCallMeInfo{callMeCountryInfoList=%s}",
            LogHelper.debugStringValue("callMeCountryInfoList", this.callMeCountryInfoList)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout that the Parcel constructor reads back, so writing
        // and reading must change together.
        dest.writeValue(this.callMeCountryInfoList);
        dest.writeValue(this.phoneNumber);
        dest.writeValue(this.lastUsedCallMePhoneNumber);
        dest.writeValue(this.recentlyUsedPhoneNumbers);
        dest.writeValue(this.recentNumberTitle);
        dest.writeValue(this.enterPhoneNumberButton);
        dest.writeValue(this.enterPhoneNumberHint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingPSTNCallMeInfo> CREATOR = new Creator<CallingPSTNCallMeInfo>() {
        @Override
        public CallingPSTNCallMeInfo createFromParcel(Parcel in) {
            return new CallingPSTNCallMeInfo(in);
        }

        @Override
        public CallingPSTNCallMeInfo[] newArray(int size) {
            return new CallingPSTNCallMeInfo[size];
        }
    };
}
