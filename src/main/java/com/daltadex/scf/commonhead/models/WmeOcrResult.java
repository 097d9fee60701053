/*
 * Holds an OCR result made of a long timestamp, two int counters packageTotalNumer and
 * packageSequenceNo, and a list of WmeOcrLine entries, and carries it across Android Parcels. The
 * Parcel constructor reads the four fields in writeToParcel's order and unboxes the primitives, so
 * both sides must change together. equals and hashCode use all four fields, while toString uses
 * only timestamp.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WmeOcrResult implements Parcelable {

    public long timestamp;
    public int packageTotalNumer;
    public int packageSequenceNo;
    public List<WmeOcrLine> lines;

    public WmeOcrResult(boolean initData) {
        // The numeric fields are zeroed on both paths; with initData false, lines stays null
        // instead of holding an empty list.
        timestamp = 0;
        packageTotalNumer = 0;
        packageSequenceNo = 0;
        if (initData) {
            lines = new ArrayList<WmeOcrLine>(0);
        }
    }

    public WmeOcrResult() {
        this(true);
    }

    public WmeOcrResult(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // writeValue boxed timestamp as a Long, so this cast needs a Long at this position; an
        // Integer would throw ClassCastException.
        timestamp = (long)in.readValue(loader);
        packageTotalNumer = (int)in.readValue(loader);
        packageSequenceNo = (int)in.readValue(loader);
        lines = (List<WmeOcrLine>)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WmeOcrResult target = (WmeOcrResult)o;
        // lines compares element by element in order through WmeOcrLine.equals.
        return Objects.equals(timestamp, target.timestamp)
            && Objects.equals(packageTotalNumer, target.packageTotalNumer)
            && Objects.equals(packageSequenceNo, target.packageSequenceNo)
            && Objects.equals(lines, target.lines);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Long.hashCode folds the high and low 32 bits with XOR, so timestamp 1 contributes 31+1 =
        // 32, giving 31*7+32 = 249 after this step.
        result = prime * result + Objects.hash(timestamp);
        result = prime * result + Objects.hash(packageTotalNumer);
        result = prime * result + Objects.hash(packageSequenceNo);
        result = prime * result + Objects.hash(lines);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "WmeOcrResult{"
                + "timestamp=%s"
                + "}",
            LogHelper.debugStringValue("timestamp", timestamp));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        dest.writeValue(packageTotalNumer);
        dest.writeValue(packageSequenceNo);
        dest.writeValue(lines);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WmeOcrResult> CREATOR = new Creator<WmeOcrResult>() {
        @Override
        public WmeOcrResult createFromParcel(Parcel in) {
            return new WmeOcrResult(in);
        }

        @Override
        public WmeOcrResult[] newArray(int size) {
            return new WmeOcrResult[size];
        }
    };
}
