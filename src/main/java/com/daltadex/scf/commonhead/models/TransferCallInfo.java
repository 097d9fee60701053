/*
 * Holds a view style, a list of OngoingCallInfo entries, and the source and target of a call
 * transfer as strings and UUIDs, and carries them across Android Parcels. writeToParcel and the
 * Parcel constructor handle the seven fields in one shared order, and that order is the parcel
 * format. equals and hashCode span all seven fields, while toString shows only viewMode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class TransferCallInfo implements Parcelable {
    public TransferCallViewStyle viewMode;
    public List<OngoingCallInfo> ongoingCalls;
    public String transferFromString = "";
    public UUID transferFromCallId;

    public UUID transferFromContactId;
    public String transferToString = "";
    public UUID transferToContactId;

    /**
     * The init path takes the first declared TransferCallViewStyle constant, so that enum needs at
     * least one constant or values()[0] throws. The three UUID fields share one
     * ModelConstants.EMPTY_UUID reference, and ongoingCalls holds the same
     * ModelConstants.EMPTY_LIST object as every other instance built this way, so changing that
     * list through one instance changes it for all of them. With init false, viewMode, the list
     * and the UUIDs stay null, and the strings stay empty.
     */
    public TransferCallInfo(boolean init) {
        if (init) {
            this.viewMode = TransferCallViewStyle.values()[0];
            this.ongoingCalls = ModelConstants.EMPTY_LIST;
            this.transferFromString = "";
            this.transferFromCallId = ModelConstants.EMPTY_UUID;
            this.transferFromContactId = ModelConstants.EMPTY_UUID;
            this.transferToString = "";
            this.transferToContactId = ModelConstants.EMPTY_UUID;
        }
    }

    public TransferCallInfo() {
        this(true);
    }

    /**
     * Reads in writeToParcel's order. The List cast is unchecked, so the element types are not
     * verified here; a wrong element type shows only when an entry is used.
     */
    public TransferCallInfo(Parcel in) {
        this.viewMode = (TransferCallViewStyle) in.readValue(getClass().getClassLoader());
        this.ongoingCalls = (List<OngoingCallInfo>) in.readValue(getClass().getClassLoader());
        this.transferFromString = (String) in.readValue(getClass().getClassLoader());
        this.transferFromCallId = (UUID) in.readValue(getClass().getClassLoader());
        this.transferFromContactId = (UUID) in.readValue(getClass().getClassLoader());
        this.transferToString = (String) in.readValue(getClass().getClassLoader());
        this.transferToContactId = (UUID) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransferCallInfo that = (TransferCallInfo) o;
        boolean _comp = true;
        _comp = _comp && Objects.equals(this.viewMode, that.viewMode);
        // List equality compares elements in order, so two lists holding the same calls in
        // different order are not equal.
        _comp = _comp && Objects.equals(this.ongoingCalls, that.ongoingCalls);
        _comp = _comp && Objects.equals(this.transferFromString, that.transferFromString);
        _comp = _comp && Objects.equals(this.transferFromCallId, that.transferFromCallId);
        _comp = _comp && Objects.equals(this.transferFromContactId, that.transferFromContactId);
        _comp = _comp && Objects.equals(this.transferToString, that.transferToString);
        _comp = _comp && Objects.equals(this.transferToContactId, that.transferToContactId);
        return _comp;
    }

    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(this.viewMode);
        // A list's hash is computed from its current elements, so this result changes whenever the
        // list's contents change.
        _hash = _hash * 31 + Objects.hash(this.ongoingCalls);
        _hash = _hash * 31 + Objects.hash(this.transferFromString);
        _hash = _hash * 31 + Objects.hash(this.transferFromCallId);
        _hash = _hash * 31 + Objects.hash(this.transferFromContactId);
        _hash = _hash * 31 + Objects.hash(this.transferToString);
        _hash = _hash * 31 + Objects.hash(this.transferToContactId);
        return _hash;
    }

    @Override
    public String toString() {
        // Only viewMode appears in the text.
        return String.format("TransferCallInfo{viewMode=%s}", LogHelper.debugStringValue("viewMode", this.viewMode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.viewMode);
        dest.writeValue(this.ongoingCalls);
        dest.writeValue(this.transferFromString);
        dest.writeValue(this.transferFromCallId);
        dest.writeValue(this.transferFromContactId);
        dest.writeValue(this.transferToString);
        dest.writeValue(this.transferToContactId);
    }

    /**
     * Android calls createFromParcel to rebuild an instance; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TransferCallInfo> CREATOR = new Parcelable.Creator<TransferCallInfo>() {
        @Override
        public TransferCallInfo createFromParcel(Parcel source) {
            return new TransferCallInfo(source);
        }

        @Override
        public TransferCallInfo[] newArray(int size) {
            return new TransferCallInfo[size];
        }
    };
}
