/*
 * Reports a thumbnail update for one board with a WhiteboardItemThumbnailStatus, the board id, an
 * optional Image and an additionContent string. Only the status, board id and additionContent go
 * through the Parcel, in the same order both ways. Only those three take part in equals and
 * hashCode, so thumbnail is null on an unparcelled copy.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardItemThumnailUpdateResult implements Parcelable {

    /**
     * With true, thumbnailStatus becomes None, the first enum constant; with false it stays null.
     * thumbnail is null in both cases and the strings start empty.
     */
    public WhiteboardItemThumnailUpdateResult(boolean fillAllProperties) {
        if (fillAllProperties) {
            this.thumbnailStatus = WhiteboardItemThumbnailStatus.values()[0];
            this.boardId = "";
            this.thumbnail = null;
            this.additionContent = "";
        }
    }

    public WhiteboardItemThumnailUpdateResult() {
        this(true);
    }

    public WhiteboardItemThumnailUpdateResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        thumbnailStatus = (WhiteboardItemThumbnailStatus) in.readValue(classLoader);
        boardId = (String) in.readValue(classLoader);
        additionContent = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(thumbnailStatus);
        dest.writeValue(boardId);
        dest.writeValue(additionContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardItemThumnailUpdateResult that = (WhiteboardItemThumnailUpdateResult) o;
        return Objects.equals(this.thumbnailStatus, that.thumbnailStatus)
                && Objects.equals(this.boardId, that.boardId)
                && Objects.equals(this.additionContent, that.additionContent);
    }

    /**
     * Example with all three fields null: each term is 31, so result goes 7, 248, 7719.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(thumbnailStatus);
        result = 31 * result + Objects.hash(boardId);
        result = 31 * result + Objects.hash(additionContent);
        return result;
    }

    @Override
    public String toString() {
        // Only thumbnailStatus, with its name, is passed through LogHelper.debugStringValue into
        // the output.
        return String.format("WhiteboardItemThumnailUpdateResult{thumbnailStatus=%s}", LogHelper.debugStringValue("thumbnailStatus", this.thumbnailStatus));
    }

    public static final Creator<WhiteboardItemThumnailUpdateResult> CREATOR = new Creator<WhiteboardItemThumnailUpdateResult>() {
        @Override
        public WhiteboardItemThumnailUpdateResult createFromParcel(Parcel in) {
            return new WhiteboardItemThumnailUpdateResult(in);
        }

        @Override
        public WhiteboardItemThumnailUpdateResult[] newArray(int size) {
            return new WhiteboardItemThumnailUpdateResult[size];
        }
    };

    public WhiteboardItemThumbnailStatus thumbnailStatus;

    public String boardId = "";

    public Image thumbnail;

    public String additionContent = "";
}
