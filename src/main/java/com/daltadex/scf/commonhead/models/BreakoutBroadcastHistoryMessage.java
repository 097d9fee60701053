/*
 * Pairs a history message header with its content and carries the pair across Android Parcels.
 * Both strings travel header first in writeToParcel and the Parcel constructor. equals and
 * hashCode use both, while toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastHistoryMessage implements Parcelable {

    /**
     * Both strings start as "" from their initializers, so even init false yields non-null values.
     */
    public String historyMessageHeader = "";

    public String historyMessageContent = "";

    /**
     * A null string written to the Parcel comes back null here, replacing the "" initializer.
     */
    public BreakoutBroadcastHistoryMessage(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.historyMessageHeader = (String)in.readValue(loader);
        this.historyMessageContent = (String)in.readValue(loader);

    }

    /**
     * Either argument ends with an empty header and content, since init only reassigns the same ""
     * values.
     */
    public BreakoutBroadcastHistoryMessage(boolean init) {
        if (init) {
            this.historyMessageHeader = "";

            this.historyMessageContent = "";

        }
    }

    public BreakoutBroadcastHistoryMessage() {
        this(true);
    }

    public static final Creator<BreakoutBroadcastHistoryMessage> CREATOR = new Creator<BreakoutBroadcastHistoryMessage>() {
        @Override
        public BreakoutBroadcastHistoryMessage createFromParcel(Parcel in) {
            return new BreakoutBroadcastHistoryMessage(in);
        }

        @Override
        public BreakoutBroadcastHistoryMessage[] newArray(int size) {
            return new BreakoutBroadcastHistoryMessage[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutBroadcastHistoryMessage other = (BreakoutBroadcastHistoryMessage) o;
        return Objects.equals(this.historyMessageHeader, other.historyMessageHeader) &&
               Objects.equals(this.historyMessageContent, other.historyMessageContent);
    }

    @Override
    public int hashCode() {
        // With both strings empty, each Objects.hash is 31 + 0 = 31, so the result is (7 * 31 +
        // 31) * 31 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.historyMessageHeader);
        result = 31 * result + Objects.hash(this.historyMessageContent);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutBroadcastHistoryMessage{historyMessageHeader=%s}",
                             LogHelper.debugStringValue("historyMessageHeader", this.historyMessageHeader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.historyMessageHeader);
        dest.writeValue(this.historyMessageContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
