package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Label carrying a recording stream state. Its parcel holds the Label fields followed by the
 * state.
 */
public class RecordingTimerLabel extends Label implements Parcelable {
    //<editor-fold desc="Public Properties">
    public RecordingStreamState state;
    //</editor-fold>

    //<editor-fold desc="Parcelable Creator">
    public RecordingTimerLabel(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // Must stay the last read, because state is written last, after super.writeToParcel.
        this.state = (RecordingStreamState) in.readValue(loader);
    }

    public static final Creator<RecordingTimerLabel> CREATOR = new Creator<RecordingTimerLabel>() {
        @Override
        public RecordingTimerLabel createFromParcel(Parcel in) {
            return new RecordingTimerLabel(in);
        }

        @Override
        public RecordingTimerLabel[] newArray(int size) {
            return new RecordingTimerLabel[size];
        }
    };
    //</editor-fold>

    /** This constructor initializes an instance object with those fields which have a non-nil default value.
     *
     * @param init specify true to perform initialization, false to initialize to default values.
     */
    public RecordingTimerLabel(boolean init)  {
        if (init) {
            // This is the first constant, Started; reordering RecordingStreamState changes this
            // default.
            state = RecordingStreamState.values()[0];
        }
    }

    /** This constructor just calls our initializing constructor, to perform initialization. */
    public RecordingTimerLabel()  {
        this(true);
    }

    //<editor-fold desc="Object">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        boolean equals = super.equals(obj);
        if (!equals) return false;

        RecordingTimerLabel other = (RecordingTimerLabel) obj;

        return Objects.equals(this.state, other.state);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash(state) is 31 + state.hashCode(), or 31 when state is null.
        result = 31 * result + Objects.hash(this.state);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only the state is printed, not the Label fields.
        sb.append("RecordingTimerLabel{state=")
                .append(LogHelper.debugStringValue("state", this.state))
                .append('}');
        return sb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable Implementation">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //</editor-fold>
}
