/*
 * Gathers everything a call-transfer screen renders: the view mode, the self and source
 * participants, two summary flags, fifteen label strings, three Button models and a list of
 * ongoing calls. The Parcel constructor reads the 24 values back in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field therefore means editing both
 * methods, plus equals and hashCode, which cover the same 24 fields. Nested objects travel through
 * Parcel.writeValue, which picks their encoding at run time, and the class loader passed on read
 * lets those nested classes be found again.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransferCallViewResources implements Parcelable {
    /**
     * Selects which screen is shown and defaults to Main, the first TransferCallViewStyle
     * constant.
     */
    public TransferCallViewStyle viewMode;
    public TransferParticipant selfParticipant;
    public TransferParticipantFrom fromParticipant;
    public boolean hasCallSummaryOptions;
    public boolean isCallSummaryGeneratedByAI;
    public String transferCallMainTitle = "";
    public String transferToTitle = "";
    public String ongoingCallsHeaderTitle = "";
    public String chooseNumberMenuTitle = "";
    public String includeSummaryLabel = "";
    public String previewSummaryLabel = "";
    public String backButtonLabel = "";
    public String callNotesLabel = "";
    public String generatedByLabel = "";
    public String callSummary = "";
    public String transferNowA11yLabel = "";
    public String consultFirstA11yLabel = "";
    public String chooseNumberToTransferA11yLabel = "";
    public String cancelAndKeepNumberA11yLabel = "";
    public String cancelTransferA11yLabel = "";
    public Button consultativeMobileTransfer;
    public Button transfer;
    public Button consultFirst;
    public List<OngoingCallInfo> ongoingCalls;


    public TransferCallViewResources() {
        this(true);
    }

    public TransferCallViewResources(boolean setDefaults) {
        // Both summary flags start false in every path except the Parcel one, which takes them
        // from the stream.
        this.hasCallSummaryOptions = false;
        this.isCallSummaryGeneratedByAI = false;

        // With setDefaults false, the strings keep their empty initializers, while viewMode, both
        // participants, the three buttons and ongoingCalls stay null.
        if (setDefaults) {
            this.viewMode = TransferCallViewStyle.values()[0];
            // Each participant gets a fresh default instance, so two default resource objects do
            // not share participant objects.
            this.selfParticipant = new TransferParticipant();
            this.fromParticipant = new TransferParticipantFrom();
            this.transferCallMainTitle = "";
            this.transferToTitle = "";
            this.ongoingCallsHeaderTitle = "";
            this.chooseNumberMenuTitle = "";
            this.includeSummaryLabel = "";
            this.previewSummaryLabel = "";
            this.backButtonLabel = "";
            this.callNotesLabel = "";
            this.generatedByLabel = "";
            this.callSummary = "";
            this.transferNowA11yLabel = "";
            this.consultFirstA11yLabel = "";
            this.chooseNumberToTransferA11yLabel = "";
            this.cancelAndKeepNumberA11yLabel = "";
            this.cancelTransferA11yLabel = "";
            // All three buttons get the same EMPTY_BUTTON reference, so they are one object, not
            // three copies.
            this.consultativeMobileTransfer = ModelConstants.EMPTY_BUTTON;
            this.transfer = ModelConstants.EMPTY_BUTTON;
            this.consultFirst = ModelConstants.EMPTY_BUTTON;
            // With initial capacity 0, the list is empty and allocates storage only when the first
            // call is added.
            this.ongoingCalls = new ArrayList<OngoingCallInfo>(0);
        }
    }

    public TransferCallViewResources(Parcel parcel) {
        // One class loader serves every read, and Parcel uses it to locate the classes of nested
        // objects named in the stream.
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue stores an enum as a Serializable, so it is restored through Java
        // serialization.
        this.viewMode = (TransferCallViewStyle) parcel.readValue(classLoader);
        this.selfParticipant = (TransferParticipant) parcel.readValue(classLoader);
        this.fromParticipant = (TransferParticipantFrom) parcel.readValue(classLoader);
        // The two summary flags sit between the participants and the strings in the stream, and
        // this position must match writeToParcel.
        this.hasCallSummaryOptions = (Boolean) parcel.readValue(classLoader);
        this.isCallSummaryGeneratedByAI = (Boolean) parcel.readValue(classLoader);
        this.transferCallMainTitle = (String) parcel.readValue(classLoader);
        this.transferToTitle = (String) parcel.readValue(classLoader);
        this.ongoingCallsHeaderTitle = (String) parcel.readValue(classLoader);
        this.chooseNumberMenuTitle = (String) parcel.readValue(classLoader);
        this.includeSummaryLabel = (String) parcel.readValue(classLoader);
        this.previewSummaryLabel = (String) parcel.readValue(classLoader);
        this.backButtonLabel = (String) parcel.readValue(classLoader);
        this.callNotesLabel = (String) parcel.readValue(classLoader);
        this.generatedByLabel = (String) parcel.readValue(classLoader);
        this.callSummary = (String) parcel.readValue(classLoader);
        this.transferNowA11yLabel = (String) parcel.readValue(classLoader);
        this.consultFirstA11yLabel = (String) parcel.readValue(classLoader);
        this.chooseNumberToTransferA11yLabel = (String) parcel.readValue(classLoader);
        this.cancelAndKeepNumberA11yLabel = (String) parcel.readValue(classLoader);
        this.cancelTransferA11yLabel = (String) parcel.readValue(classLoader);
        // Each button is decoded separately from the stream.
        this.consultativeMobileTransfer = (Button) parcel.readValue(classLoader);
        this.transfer = (Button) parcel.readValue(classLoader);
        this.consultFirst = (Button) parcel.readValue(classLoader);
        // readValue rebuilds the list as a new ArrayList, reading each element with the same class
        // loader, and the generic cast is unchecked.
        this.ongoingCalls = (List<OngoingCallInfo>) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TransferCallViewResources rhs = (TransferCallViewResources) obj;

        // Objects.equals accepts null fields, so two instances built with setDefaults false
        // compare equal. The boolean flags are boxed for the call, and ongoingCalls is compared
        // element by element, in order, through List.equals.
        return Objects.equals(this.viewMode, rhs.viewMode) &&
                Objects.equals(this.selfParticipant, rhs.selfParticipant) &&
                Objects.equals(this.fromParticipant, rhs.fromParticipant) &&
                Objects.equals(this.hasCallSummaryOptions, rhs.hasCallSummaryOptions) &&
                Objects.equals(this.isCallSummaryGeneratedByAI, rhs.isCallSummaryGeneratedByAI) &&
                Objects.equals(this.transferCallMainTitle, rhs.transferCallMainTitle) &&
                Objects.equals(this.transferToTitle, rhs.transferToTitle) &&
                Objects.equals(this.ongoingCallsHeaderTitle, rhs.ongoingCallsHeaderTitle) &&
                Objects.equals(this.chooseNumberMenuTitle, rhs.chooseNumberMenuTitle) &&
                Objects.equals(this.includeSummaryLabel, rhs.includeSummaryLabel) &&
                Objects.equals(this.previewSummaryLabel, rhs.previewSummaryLabel) &&
                Objects.equals(this.backButtonLabel, rhs.backButtonLabel) &&
                Objects.equals(this.callNotesLabel, rhs.callNotesLabel) &&
                Objects.equals(this.generatedByLabel, rhs.generatedByLabel) &&
                Objects.equals(this.callSummary, rhs.callSummary) &&
                Objects.equals(this.transferNowA11yLabel, rhs.transferNowA11yLabel) &&
                Objects.equals(this.consultFirstA11yLabel, rhs.consultFirstA11yLabel) &&
                Objects.equals(this.chooseNumberToTransferA11yLabel, rhs.chooseNumberToTransferA11yLabel) &&
                Objects.equals(this.cancelAndKeepNumberA11yLabel, rhs.cancelAndKeepNumberA11yLabel) &&
                Objects.equals(this.cancelTransferA11yLabel, rhs.cancelTransferA11yLabel) &&
                Objects.equals(this.consultativeMobileTransfer, rhs.consultativeMobileTransfer) &&
                Objects.equals(this.transfer, rhs.transfer) &&
                Objects.equals(this.consultFirst, rhs.consultFirst) &&
                Objects.equals(this.ongoingCalls, rhs.ongoingCalls);
    }

    @Override
    public int hashCode() {
        // Uses the same 7-and-31 fold as the other models; for a default instance, the empty list
        // hashes to 1, so Objects.hash contributes 32.
        int result = 7;
        result = 31 * result + Objects.hash(this.viewMode);
        result = 31 * result + Objects.hash(this.selfParticipant);
        result = 31 * result + Objects.hash(this.fromParticipant);
        result = 31 * result + Objects.hash(this.hasCallSummaryOptions);
        result = 31 * result + Objects.hash(this.isCallSummaryGeneratedByAI);
        result = 31 * result + Objects.hash(this.transferCallMainTitle);
        result = 31 * result + Objects.hash(this.transferToTitle);
        result = 31 * result + Objects.hash(this.ongoingCallsHeaderTitle);
        result = 31 * result + Objects.hash(this.chooseNumberMenuTitle);
        result = 31 * result + Objects.hash(this.includeSummaryLabel);
        result = 31 * result + Objects.hash(this.previewSummaryLabel);
        result = 31 * result + Objects.hash(this.backButtonLabel);
        result = 31 * result + Objects.hash(this.callNotesLabel);
        result = 31 * result + Objects.hash(this.generatedByLabel);
        result = 31 * result + Objects.hash(this.callSummary);
        result = 31 * result + Objects.hash(this.transferNowA11yLabel);
        result = 31 * result + Objects.hash(this.consultFirstA11yLabel);
        result = 31 * result + Objects.hash(this.chooseNumberToTransferA11yLabel);
        result = 31 * result + Objects.hash(this.cancelAndKeepNumberA11yLabel);
        result = 31 * result + Objects.hash(this.cancelTransferA11yLabel);
        result = 31 * result + Objects.hash(this.consultativeMobileTransfer);
        result = 31 * result + Objects.hash(this.transfer);
        result = 31 * result + Objects.hash(this.consultFirst);
        result = 31 * result + Objects.hash(this.ongoingCalls);
        return result;
    }

    @Override
    public String toString() {
        // Only viewMode is passed to the log string, so labels and summary text stay out of
        // toString.
        return String.format("TransferCallViewResources{viewMode=%s}", LogHelper.debugStringValue("viewMode", this.viewMode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the booleans and writes the List element by element, using each
        // element's own writeValue encoding.
        dest.writeValue(this.viewMode);
        dest.writeValue(this.selfParticipant);
        dest.writeValue(this.fromParticipant);
        dest.writeValue(this.hasCallSummaryOptions);
        dest.writeValue(this.isCallSummaryGeneratedByAI);
        dest.writeValue(this.transferCallMainTitle);
        dest.writeValue(this.transferToTitle);
        dest.writeValue(this.ongoingCallsHeaderTitle);
        dest.writeValue(this.chooseNumberMenuTitle);
        dest.writeValue(this.includeSummaryLabel);
        dest.writeValue(this.previewSummaryLabel);
        dest.writeValue(this.backButtonLabel);
        dest.writeValue(this.callNotesLabel);
        dest.writeValue(this.generatedByLabel);
        dest.writeValue(this.callSummary);
        dest.writeValue(this.transferNowA11yLabel);
        dest.writeValue(this.consultFirstA11yLabel);
        dest.writeValue(this.chooseNumberToTransferA11yLabel);
        dest.writeValue(this.cancelAndKeepNumberA11yLabel);
        dest.writeValue(this.cancelTransferA11yLabel);
        dest.writeValue(this.consultativeMobileTransfer);
        dest.writeValue(this.transfer);
        dest.writeValue(this.consultFirst);
        dest.writeValue(this.ongoingCalls);
    }

    public static final Creator<TransferCallViewResources> CREATOR = new Creator<TransferCallViewResources>() {
        // Parcelable requires this public static CREATOR, and it delegates to the Parcel
        // constructor.
        @Override
        public TransferCallViewResources createFromParcel(Parcel source) {
            return new TransferCallViewResources(source);
        }

        @Override
        public TransferCallViewResources[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TransferCallViewResources[size];
        }
    };
}
