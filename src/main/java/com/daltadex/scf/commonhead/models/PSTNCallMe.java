/*
 * Holds the call-me state and carries it through an Android Parcel: a country list, several phone
 * numbers, a saved list and a recent list of numbers, and seven flags. The no-arg constructor
 * builds an instance with every reference allocated. The Parcel constructor must read the thirteen
 * values in the same order that writeToParcel writes them. equals and hashCode cover the same
 * thirteen fields, which keeps the two consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PSTNCallMe implements Parcelable {
    /**
     * Parcel looks up this static CREATOR field to rebuild instances; newArray only allocates, so
     * every slot of the returned array is null.
     */
    public static final Creator<PSTNCallMe> CREATOR = new Creator<PSTNCallMe>() {
        @Override
        public PSTNCallMe createFromParcel(Parcel in) {
            return new PSTNCallMe(in);
        }

        @Override
        public PSTNCallMe[] newArray(int size) {
            return new PSTNCallMe[size];
        }
    };

    public List<PSTNCallMeCountryInfo> callMeCountryInfoList;
    public CallMePhoneNumber phoneNumber;

    public List<CallMePhoneNumber> recentlyUsedPhoneNumbers;
    public List<CallMePhoneNumber> savedPhoneNumbers;
    public boolean canConnectPSTNAudio = false;
    public boolean shownCallMe = false;
    public boolean showPressOneCheckBox = false;
    public boolean requirePressOne = false;
    public boolean pressOneChecked = false;
    public boolean shoudShowPressOneIndicator = false;
    public boolean showInternalCallback = false;
    public CallMePhoneNumber lastUsedCallMePhoneNumber;
    public CallMePhoneNumber evaluatedCallMePhoneNumber;

    /**
     * With isInit true, each list and phone-number field gets a fresh empty instance. With false
     * they stay null and only the flags keep their false defaults, so callers must fill in or
     * null-check the references.
     */
    public PSTNCallMe(boolean isInit) {
        if (isInit) {
            this.callMeCountryInfoList = new ArrayList<PSTNCallMeCountryInfo>();
            this.phoneNumber = new CallMePhoneNumber();
            this.lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            this.evaluatedCallMePhoneNumber = new CallMePhoneNumber();
            this.recentlyUsedPhoneNumbers = new ArrayList<CallMePhoneNumber>();
            this.savedPhoneNumbers = new ArrayList<>();
        }
    }

    public PSTNCallMe() {
        this(true);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, so the casts depend on
     * that order. The classLoader lets readValue resolve nested Parcelable values. The flags are
     * read in a different order from their declarations, matching the writes, and moving one read
     * without its write shifts every later value into the wrong field.
     */
    public PSTNCallMe(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.callMeCountryInfoList = (List) in.readValue(classLoader);
        this.phoneNumber = (CallMePhoneNumber) in.readValue(classLoader);
        this.lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(classLoader);
        this.evaluatedCallMePhoneNumber =(CallMePhoneNumber) in.readValue(classLoader);
        this.recentlyUsedPhoneNumbers = (List) in.readValue(classLoader);
        this.savedPhoneNumbers = (List) in.readValue(classLoader);
        // Each unboxing cast needs a Boolean at this position; writeToParcel boxes primitive
        // flags, so its output never holds null here.
        this.shownCallMe = (boolean)in.readValue(classLoader);
        this.showInternalCallback = (boolean)in.readValue(classLoader);
        this.canConnectPSTNAudio =(boolean) in.readValue(classLoader);
        this.pressOneChecked = (boolean)in.readValue(classLoader);
        this.requirePressOne = (boolean)in.readValue(classLoader);
        this.shoudShowPressOneIndicator = (boolean)in.readValue(classLoader);
        this.showPressOneCheckBox = (boolean)in.readValue(classLoader);
    }

    /**
     * Compares all thirteen fields with Objects.equals, so two null references count as equal and
     * the lists compare element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PSTNCallMe object = (PSTNCallMe) o;
        return Objects.equals(callMeCountryInfoList, object.callMeCountryInfoList)
                && Objects.equals(phoneNumber, object.phoneNumber)
                && Objects.equals(lastUsedCallMePhoneNumber, object.lastUsedCallMePhoneNumber)
                && Objects.equals(evaluatedCallMePhoneNumber, object.evaluatedCallMePhoneNumber)
                && Objects.equals(recentlyUsedPhoneNumbers, object.recentlyUsedPhoneNumbers)
                && Objects.equals(savedPhoneNumbers, object.savedPhoneNumbers)
                && Objects.equals(shownCallMe, object.shownCallMe)
                && Objects.equals(showInternalCallback, object.showInternalCallback)
                && Objects.equals(canConnectPSTNAudio, object.canConnectPSTNAudio)
                && Objects.equals(pressOneChecked, object.pressOneChecked)
                && Objects.equals(requirePressOne, object.requirePressOne)
                && Objects.equals(shoudShowPressOneIndicator, object.shoudShowPressOneIndicator)
                && Objects.equals(showPressOneCheckBox, object.showPressOneCheckBox);
    }

    /**
     * Folds each field into a running value that starts at 7, multiplying by 31 before each step.
     * Objects.hash(x) on a single value gives 31 plus x's hash, or 31 for null. Example: a null
     * first list gives 31*7+31 = 248 before the next field is mixed in; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(callMeCountryInfoList);
        hash = 31 * hash + Objects.hash(phoneNumber);
        hash = 31 * hash + Objects.hash(lastUsedCallMePhoneNumber);
        hash = 31 * hash + Objects.hash(evaluatedCallMePhoneNumber);
        hash = 31 * hash + Objects.hash(recentlyUsedPhoneNumbers);
        hash = 31 * hash + Objects.hash(savedPhoneNumbers);
        hash = 31 * hash + Objects.hash(shownCallMe);
        hash = 31 * hash + Objects.hash(showInternalCallback);
        hash = 31 * hash + Objects.hash(canConnectPSTNAudio);
        hash = 31 * hash + Objects.hash(pressOneChecked);
        hash = 31 * hash + Objects.hash(requirePressOne);
        hash = 31 * hash + Objects.hash(shoudShowPressOneIndicator);
        hash = 31 * hash + Objects.hash(showPressOneCheckBox);
        return hash;
    }

    /**
     * Only the country list goes into the text, formatted by LogHelper.debugStringValue; the other
     * twelve fields are left out.
     */
    @Override
    public String toString() {
        String text = "PSTNCallMe";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{callMeCountryInfoList=");
        sb.append(LogHelper.debugStringValue("callMeCountryInfoList", this.callMeCountryInfoList));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type so that readValue in the Parcel constructor can
     * restore it; keep this sequence identical to the reads there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callMeCountryInfoList);
        dest.writeValue(phoneNumber);
        dest.writeValue(lastUsedCallMePhoneNumber);
        dest.writeValue(evaluatedCallMePhoneNumber);
        dest.writeValue(recentlyUsedPhoneNumbers);
        dest.writeValue(savedPhoneNumbers);
        dest.writeValue(shownCallMe);
        dest.writeValue(showInternalCallback);
        dest.writeValue(canConnectPSTNAudio);
        dest.writeValue(pressOneChecked);
        dest.writeValue(requirePressOne);
        dest.writeValue(shoudShowPressOneIndicator);
        dest.writeValue(showPressOneCheckBox);
    }

}
