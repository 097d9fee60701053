/*
 * Holds the filter outcome for one conversation and moves it between Android components as a
 * Parcelable: a display state, an indicator with its tooltip and label, an error description, and
 * whether the conversation is one-to-one. The constructors fill in defaults. The Parcel
 * constructor and writeToParcel must handle the seven fields in the same order. equals and
 * hashCode both cover all seven fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilterResult implements Parcelable {
    /**
     * With defaults true, the two enum fields take the first declared constant of their enums.
     * With false they stay null, while the string fields still hold "" from their initializers.
     */
    public FilterResult(boolean defaults)
    {
        if (defaults)
        {
            conversationId = "";
            displayState = DisplayState.values()[0];
            filterIndicator = FilterIndicator.values()[0];
            filterIndicatorTooltip = "";
            filterIndicatorLabel = "";
            filterErrorDescription = "";
        }
    }

    public FilterResult() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, casting each readValue
     * result to the field's type. A reordered or missing value breaks a cast or shifts every later
     * field.
     */
    public FilterResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        conversationId = (String)in.readValue(classLoader);
        displayState = (DisplayState)in.readValue(classLoader);
        filterIndicator = (FilterIndicator)in.readValue(classLoader);
        filterIndicatorTooltip = (String)in.readValue(classLoader);
        filterIndicatorLabel = (String)in.readValue(classLoader);
        filterErrorDescription = (String)in.readValue(classLoader);
        // The value comes back as a boxed Boolean and the cast unboxes it.
        isOneToOneConversation = (boolean)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterResult other = (FilterResult)o;
        return Objects.equals(conversationId, other.conversationId) &&
                Objects.equals(displayState, other.displayState) &&
                Objects.equals(filterIndicator, other.filterIndicator) &&
                Objects.equals(filterIndicatorTooltip, other.filterIndicatorTooltip) &&
                Objects.equals(filterIndicatorLabel, other.filterIndicatorLabel) &&
                Objects.equals(filterErrorDescription, other.filterErrorDescription) &&
                Objects.equals(isOneToOneConversation, other.isOneToOneConversation);
    }

    @Override
    public int hashCode() {
        // Starts at 7, then for each field multiplies by 31 and adds Objects.hash of that field.
        // Objects.hash of one value is 31 plus its hash, or 31 for null, and int overflow wraps.
        int result = 7;
        result = result * 31 + Objects.hash(conversationId);
        result = result * 31 + Objects.hash(displayState);
        result = result * 31 + Objects.hash(filterIndicator);
        result = result * 31 + Objects.hash(filterIndicatorTooltip);
        result = result * 31 + Objects.hash(filterIndicatorLabel);
        result = result * 31 + Objects.hash(filterErrorDescription);
        result = result * 31 + Objects.hash(isOneToOneConversation);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId is shown, through LogHelper.debugStringValue; the other six fields
        // are left out.
        return String.format("FilterResult{" +
                    "conversationId=%s" +
                "}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(conversationId);
        dest.writeValue(displayState);
        dest.writeValue(filterIndicator);
        dest.writeValue(filterIndicatorTooltip);
        dest.writeValue(filterIndicatorLabel);
        dest.writeValue(filterErrorDescription);
        dest.writeValue(isOneToOneConversation);
    }

    public static final Creator<FilterResult> CREATOR = new Creator<FilterResult>() {
        @Override
        public FilterResult createFromParcel(Parcel in) {
            return new FilterResult(in);
        }

        @Override
        public FilterResult[] newArray(int size) {
            return new FilterResult[size];
        }
    };

    public String conversationId = "";
    public DisplayState displayState;
    public FilterIndicator filterIndicator;
    public String filterIndicatorTooltip = "";
    public String filterIndicatorLabel = "";
    public String filterErrorDescription = "";
    // 1:1 conversation if true
    public boolean isOneToOneConversation = false;
}
