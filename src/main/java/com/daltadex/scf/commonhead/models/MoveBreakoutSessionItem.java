/*
 * Holds one breakout session entry (group and session ids, a plain name, a name with a joined
 * count, the count itself and a selected flag) and carries it across Android Parcels.
 * writeToParcel and the Parcel constructor move the seven fields in the same fixed order with
 * writeValue and readValue, so any field added or reordered must change in both places together.
 * equals and hashCode cover all seven fields, while toString shows only groupId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.UUID;

public class MoveBreakoutSessionItem implements Parcelable {
    public UUID groupId;
    public UUID sessionId;
    public String name = "";
    public String nameWithJoinedCount = "";
    public boolean showJoinedCount = true;
    public int joinedCount = 0;
    public boolean selected = false;

    /**
     * With isNew false, nothing is assigned here, so groupId and sessionId stay null and the
     * strings keep their empty initializers; with true, both ids become ModelConstants.EMPTY_UUID.
     */
    public MoveBreakoutSessionItem(boolean isNew) {
        if (isNew) {
            this.groupId = ModelConstants.EMPTY_UUID;
            this.sessionId = ModelConstants.EMPTY_UUID;
            this.name = "";
            this.nameWithJoinedCount = "";
        }
    }

    public MoveBreakoutSessionItem() {
        this(true);
    }

    /**
     * Reads the values back in exactly the order writeToParcel writes them; the primitive fields
     * arrive boxed and the casts unbox them.
     */
    public MoveBreakoutSessionItem(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        this.groupId = (UUID) source.readValue(loader);
        this.sessionId = (UUID) source.readValue(loader);
        this.name = (String) source.readValue(loader);
        this.nameWithJoinedCount = (String) source.readValue(loader);
        this.showJoinedCount = (Boolean) source.readValue(loader);
        this.joinedCount = (Integer) source.readValue(loader);
        this.selected = (Boolean) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MoveBreakoutSessionItem that = (MoveBreakoutSessionItem) o;
        return java.util.Objects.equals(this.groupId, that.groupId)
                && java.util.Objects.equals(this.sessionId, that.sessionId)
                && java.util.Objects.equals(this.name, that.name)
                && java.util.Objects.equals(this.nameWithJoinedCount, that.nameWithJoinedCount)
                && java.util.Objects.equals(this.showJoinedCount, that.showJoinedCount)
                && java.util.Objects.equals(this.joinedCount, that.joinedCount)
                && java.util.Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's own hash.
        int result = 7;
        result = 31 * result + java.util.Objects.hash(groupId);
        result = 31 * result + java.util.Objects.hash(sessionId);
        result = 31 * result + java.util.Objects.hash(name);
        result = 31 * result + java.util.Objects.hash(nameWithJoinedCount);
        result = 31 * result + java.util.Objects.hash(showJoinedCount);
        result = 31 * result + java.util.Objects.hash(joinedCount);
        result = 31 * result + java.util.Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MoveBreakoutSessionItem{groupId=%s}",
                LogHelper.debugStringValue("groupId", groupId));
    }

    /**
     * newArray returns an array of nulls of the requested size, and createFromParcel builds each
     * element through the Parcel constructor.
     */
    public static final Parcelable.Creator<MoveBreakoutSessionItem> CREATOR = new Parcelable.Creator<MoveBreakoutSessionItem>() {
        @Override
        public MoveBreakoutSessionItem createFromParcel(Parcel source) { return new MoveBreakoutSessionItem(source); }

        @Override
        public MoveBreakoutSessionItem[] newArray(int size) { return new MoveBreakoutSessionItem[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupId);
        dest.writeValue(this.sessionId);
        dest.writeValue(this.name);
        dest.writeValue(this.nameWithJoinedCount);
        dest.writeValue(this.showJoinedCount);
        dest.writeValue(this.joinedCount);
        dest.writeValue(this.selected);
    }
}
