/*
 * Carries a card as JSON text alongside its original JSON, a list of image indices, shared-content
 * infos and an accessibility message. Instances start with empty values or are rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor process the five fields in one fixed order
 * (cardJSON, originalCardJSON, imageIndices, contentInfos, accessibilityMessage) and must stay in
 * step. equals and hashCode cover all five fields, with both lists compared element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageCardInfo implements Parcelable {
    public String cardJSON;
    public String originalCardJSON;
    public List<Integer> imageIndices;
    public List<MessageSharedContentInfo> contentInfos;
    public String accessibilityMessage;

    /**
     * The three strings are set to empty before the branch, so they are non-null here even with
     * initDefaults false. Only the two lists stay null in that case.
     */
    public MessageCardInfo(boolean initDefaults) {
        this.cardJSON = "";
        this.originalCardJSON = "";
        this.accessibilityMessage = "";
        if (initDefaults) {
            this.cardJSON = "";
            this.originalCardJSON = "";
            this.imageIndices = new ArrayList<>(0);
            this.contentInfos = new ArrayList<>(0);
            this.accessibilityMessage = "";
        }
    }

    public MessageCardInfo() {
        this(true);
    }

    public MessageCardInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.cardJSON = (String)in.readValue(loader);
        this.originalCardJSON = (String)in.readValue(loader);
        // Both list casts are unchecked: readValue yields whatever list was written, and a
        // mismatched element type surfaces only when an element is used.
        this.imageIndices = (List<Integer>)in.readValue(loader);
        this.contentInfos = (List<MessageSharedContentInfo>)in.readValue(loader);
        this.accessibilityMessage = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MessageCardInfo other = (MessageCardInfo) obj;
        return Objects.equals(this.cardJSON, other.cardJSON)
            && Objects.equals(this.originalCardJSON, other.originalCardJSON)
            && Objects.equals(this.imageIndices, other.imageIndices)
            && Objects.equals(this.contentInfos, other.contentInfos)
            && Objects.equals(this.accessibilityMessage, other.accessibilityMessage);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash = 31*hash + Objects.hash(field). An empty string
        // contributes 31 and an empty list 32, so a default instance goes 7, 248, 7719, 239321,
        // 7418983 and ends at 229988504.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(cardJSON);
        hashCode = 31 * hashCode + Objects.hash(originalCardJSON);
        hashCode = 31 * hashCode + Objects.hash(imageIndices);
        hashCode = 31 * hashCode + Objects.hash(contentInfos);
        hashCode = 31 * hashCode + Objects.hash(accessibilityMessage);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only cardJSON is logged, through LogHelper.debugStringValue.
        return String.format(
            "MessageCardInfo{cardJSON=%s}",
            LogHelper.debugStringValue("cardJSON", cardJSON));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.cardJSON);
        dest.writeValue(this.originalCardJSON);
        dest.writeValue(this.imageIndices);
        dest.writeValue(this.contentInfos);
        dest.writeValue(this.accessibilityMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageCardInfo> CREATOR = new Parcelable.Creator<MessageCardInfo>() {
        @Override
        public MessageCardInfo createFromParcel(Parcel in) {
            return new MessageCardInfo(in);
        }

        @Override
        public MessageCardInfo[] newArray(int size) {
            return new MessageCardInfo[size];
        }
    };
}
