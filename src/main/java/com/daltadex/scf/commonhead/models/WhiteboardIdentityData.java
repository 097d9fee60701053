/*
 * Identifies a whiteboard entry by its item type, board id, conversation UUID and access type, and
 * travels as a Parcelable. The Parcel constructor reads the four fields in the order writeToParcel
 * writes them. equals and hashCode use those same four, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class WhiteboardIdentityData implements Parcelable {

    /**
     * Passing true fills type and accessType with the first constant of their enums and sets
     * conversationId to ModelConstants.EMPTY_UUID. Passing false leaves all three null and boardId
     * at its empty initial value.
     */
    public WhiteboardIdentityData(boolean fillAllProperties) {
        if (fillAllProperties) {
            this.type = WhiteboardItemType.values()[0];
            this.boardId = "";
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.accessType = WhiteboardAccessEnum.values()[0];
        }
    }

    public WhiteboardIdentityData() {
        this(true);
    }

    public WhiteboardIdentityData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (WhiteboardItemType) in.readValue(classLoader);
        boardId = (String) in.readValue(classLoader);
        conversationId = (java.util.UUID) in.readValue(classLoader);
        accessType = (WhiteboardAccessEnum) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(boardId);
        dest.writeValue(conversationId);
        dest.writeValue(accessType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardIdentityData that = (WhiteboardIdentityData) o;
        return Objects.equals(this.type, that.type)
                && Objects.equals(this.boardId, that.boardId)
                && Objects.equals(this.conversationId, that.conversationId)
                && Objects.equals(this.accessType, that.accessType);
    }

    /**
     * Example if all four fields were null: each Objects.hash term is 31, so result runs 7, 248,
     * 7719, 239320, 7418951.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(boardId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(accessType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardIdentityData{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    public static final Creator<WhiteboardIdentityData> CREATOR = new Creator<WhiteboardIdentityData>() {
        @Override
        public WhiteboardIdentityData createFromParcel(Parcel in) {
            return new WhiteboardIdentityData(in);
        }

        @Override
        public WhiteboardIdentityData[] newArray(int size) {
            return new WhiteboardIdentityData[size];
        }
    };

    public WhiteboardItemType type;

    public String boardId = "";

    public UUID conversationId;

    public WhiteboardAccessEnum accessType;
}
