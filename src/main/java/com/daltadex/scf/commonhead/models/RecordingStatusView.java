/*
 * Models a Button that bundles a title label, two visibility flags, a timer label and four
 * RecordingControlButton children, and travels as a Parcelable. Serialization writes the Button
 * base first and then the eight fields in declaration order, and the Parcel constructor reads them
 * back in that same sequence. equals and hashCode layer all eight fields onto the Button results,
 * whereas toString reports only the title label. The no-arg constructor builds a fresh child
 * object for each nested field, so none of them start null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingStatusView extends Button implements Parcelable {
    //<editor-fold desc="Public Properties">
    public Label titleLabel;
    public boolean statusIcoVisible;
    public boolean timerIconVisible;
    public RecordingTimerLabel timerLabel;
    public RecordingControlButton recordButton;
    public RecordingControlButton pauseButton;
    public RecordingControlButton resumeButton;
    public RecordingControlButton stopButton;
    //</editor-fold>

    //<editor-fold desc="Parcelable Creator">
    public RecordingStatusView(Parcel in) {
        super(in);
        // Nested Label, RecordingTimerLabel and RecordingControlButton objects are rebuilt by
        // readValue, which needs a class loader that can see those app classes.
        ClassLoader loader = getClass().getClassLoader();
        this.titleLabel = (Label) in.readValue(loader);
        // Casting Object to boolean unboxes the Boolean that writeValue stored; the flags are
        // written from primitives, so the value read back is never null.
        this.statusIcoVisible = (boolean) in.readValue(loader);
        this.timerIconVisible = (boolean) in.readValue(loader);
        this.timerLabel = (RecordingTimerLabel) in.readValue(loader);
        this.recordButton = (RecordingControlButton) in.readValue(loader);
        this.pauseButton = (RecordingControlButton) in.readValue(loader);
        this.resumeButton = (RecordingControlButton) in.readValue(loader);
        this.stopButton = (RecordingControlButton) in.readValue(loader);
    }

    public static final Creator<RecordingStatusView> CREATOR = new Creator<RecordingStatusView>() {
        @Override
        public RecordingStatusView createFromParcel(Parcel in) {
            return new RecordingStatusView(in);
        }

        @Override
        public RecordingStatusView[] newArray(int size) {
            return new RecordingStatusView[size];
        }
    };
    //</editor-fold>

    /** This constructor initializes an instance object with those fields which have a non-nil default value.
     *
     * @param init specify true to perform initialization, false to initialize to default values.
     */
    public RecordingStatusView(boolean init)  {
        // With init false the flags are false and every nested model is null, so callers must
        // null-check before touching the children.
        if (init) {
            statusIcoVisible = false;
            timerIconVisible = false;
            // Each child is a separate instance built by its own no-arg constructor, so no two
            // fields share one object at construction.
            titleLabel = new Label();
            timerLabel = new RecordingTimerLabel();
            recordButton = new RecordingControlButton();
            pauseButton = new RecordingControlButton();
            resumeButton = new RecordingControlButton();
            stopButton = new RecordingControlButton();
        }
    }

    /** This constructor just calls our initializing constructor, to perform initialization. */
    public RecordingStatusView()  {
        this(true);
    }

    //<editor-fold desc="Object">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        // Button state must match before the eight fields here are compared.
        boolean equals = super.equals(obj);
        if (!equals) return false;

        RecordingStatusView other = (RecordingStatusView) obj;

        // Objects.equals boxes the two booleans and hands nested models to their own equals, so
        // views holding equal but distinct child objects compare equal.
        return Objects.equals(this.titleLabel, other.titleLabel) &&
                Objects.equals(this.statusIcoVisible, other.statusIcoVisible) &&
                Objects.equals(this.timerIconVisible, other.timerIconVisible) &&
                Objects.equals(this.timerLabel, other.timerLabel) &&
                Objects.equals(this.recordButton, other.recordButton) &&
                Objects.equals(this.pauseButton, other.pauseButton) &&
                Objects.equals(this.resumeButton, other.resumeButton) &&
                Objects.equals(this.stopButton, other.stopButton);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash; a null child adds exactly 31.
        result = 31 * result + Objects.hash(this.titleLabel);
        result = 31 * result + Objects.hash(this.statusIcoVisible);
        result = 31 * result + Objects.hash(this.timerIconVisible);
        result = 31 * result + Objects.hash(this.timerLabel);
        result = 31 * result + Objects.hash(this.recordButton);
        result = 31 * result + Objects.hash(this.pauseButton);
        result = 31 * result + Objects.hash(this.resumeButton);
        result = 31 * result + Objects.hash(this.stopButton);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RecordingStatusView{titleLabel=")
                .append(LogHelper.debugStringValue("titleLabel", this.titleLabel))
                .append('}');
        return sb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable Implementation">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: base data, title, both
        // flags, timer label, then the record, pause, resume and stop buttons.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.titleLabel);
        dest.writeValue(this.statusIcoVisible);
        dest.writeValue(this.timerIconVisible);
        dest.writeValue(this.timerLabel);
        dest.writeValue(this.recordButton);
        dest.writeValue(this.pauseButton);
        dest.writeValue(this.resumeButton);
        dest.writeValue(this.stopButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //</editor-fold>
}
