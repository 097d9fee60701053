/*
 * Holds every setting of a recurrence pattern as public fields: interval, monthly and weekly
 * choices, occurrence count, editability flags, start and end values and ending type. It carries
 * them across Parcel boundaries. The parcel layout does not follow declaration order. It writes
 * four ints, five booleans and two longs, then the enums, the weekday list, dayOfWeekForMonth and
 * endingType. writeToParcel, the Parcel constructor, equals and hashCode all walk the fields in
 * that grouped order. A new field must be added to each of them, and at the same position in the
 * parcel pair. toString shows only dayOfMonth.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecurrencePattern implements Parcelable {
    //<editor-fold desc="Public Properties">
    public int dayOfMonth;
    public int repeatInterval;
    public MonthlyType monthlyType;
    public DayOfWeek firstDayOfWeek;
    public RecurrenceType recurrenceType;
    public int month;
    public int numberOfMeetingInstances;
    public IndexOfWeek indexOfWeek;
    /**
     * The default constructor gives an empty list, init false leaves it null, and the Parcel
     * constructor restores it through readValue.
     */
    public List<DayOfWeek> dayOfWeekItems;
    public boolean showDayOfWeekSelection;
    public boolean showDayofMonthSelection;
    public boolean monthOfYearSelection;
    public boolean isEndDateEditable;
    public boolean isRepeatInstanceEditable;
    public long startDate;
    public long endDate;
    public DayOfWeek dayOfWeekForMonth;
    public EndingType endingType;
    //</editor-fold>

    //<editor-fold desc="Parcelable Creator">
    public RecurrencePattern(Parcel in) {
        // readValue needs this loader to rebuild the enum values and the list elements; enums are
        // Serializable, so writeValue stores them through its serializable path.
        ClassLoader loader = getClass().getClassLoader();
        // Primitives come first: each int, boolean or long cast unboxes the wrapper writeValue
        // stored. A misordered read, such as a Boolean cast to int, throws ClassCastException.
        this.dayOfMonth = (int) in.readValue(loader);
        this.repeatInterval = (int) in.readValue(loader);
        this.month = (int) in.readValue(loader);
        this.numberOfMeetingInstances = (int) in.readValue(loader);
        this.showDayOfWeekSelection = (boolean) in.readValue(loader);
        this.showDayofMonthSelection = (boolean) in.readValue(loader);
        this.monthOfYearSelection = (boolean) in.readValue(loader);
        this.isEndDateEditable = (boolean) in.readValue(loader);
        this.isRepeatInstanceEditable = (boolean) in.readValue(loader);
        // The longs must be read as long; an Integer in this slot would also throw
        // ClassCastException, since the cast from Object does not widen.
        this.startDate = (long) in.readValue(loader);
        this.endDate = (long) in.readValue(loader);
        // Enum fields come back null when null was written, as happens for an instance built with
        // init false.
        this.monthlyType = (MonthlyType) in.readValue(loader);
        this.firstDayOfWeek = (DayOfWeek) in.readValue(loader);
        this.recurrenceType = (RecurrenceType) in.readValue(loader);
        this.indexOfWeek = (IndexOfWeek) in.readValue(loader);
        // The cast does not check element types; only later uses treat each element as DayOfWeek.
        this.dayOfWeekItems = (List<DayOfWeek>) in.readValue(loader);
        this.dayOfWeekForMonth = (DayOfWeek) in.readValue(loader);
        this.endingType = (EndingType) in.readValue(loader);
    }

    public static final Creator<RecurrencePattern> CREATOR = new Creator<RecurrencePattern>() {
        @Override
        public RecurrencePattern createFromParcel(Parcel in) {
            return new RecurrencePattern(in);
        }

        @Override
        public RecurrencePattern[] newArray(int size) {
            return new RecurrencePattern[size];
        }
    };
    //</editor-fold>

    /** This constructor initializes an instance object with those fields which have a non-nil default value.
     *
     * @param init specify true to perform initialization, false to initialize to default values.
     */
    public RecurrencePattern(boolean init)  {
        // With init false the ints and longs stay 0 and the booleans stay false, while every enum
        // field and the list stay null.
        if (init) {
            dayOfMonth = 0;
            repeatInterval = 0;
            // values()[0] picks the first declared constant, so reordering MonthlyType, DayOfWeek,
            // RecurrenceType, IndexOfWeek or EndingType changes these defaults.
            monthlyType = MonthlyType.values()[0];
            firstDayOfWeek = DayOfWeek.values()[0];
            recurrenceType = RecurrenceType.values()[0];
            month = 0;
            numberOfMeetingInstances = 0;
            indexOfWeek = IndexOfWeek.values()[0];
            // A new zero-capacity list per instance, so patterns never share one weekday list from
            // construction.
            dayOfWeekItems = new ArrayList<>(0);
            showDayOfWeekSelection = false;
            showDayofMonthSelection = false;
            monthOfYearSelection = false;
            isEndDateEditable = false;
            isRepeatInstanceEditable = false;
            startDate = 0;
            endDate = 0;
            dayOfWeekForMonth = DayOfWeek.values()[0];
            endingType = EndingType.values()[0];
        }
    }

    /** This constructor just calls our initializing constructor, to perform initialization. */
    public RecurrencePattern()  {
        this(true);
    }

    //<editor-fold desc="Object">
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;



        RecurrencePattern other = (RecurrencePattern) obj;

        // Primitives are boxed and compared by value and enums by identity. dayOfWeekItems goes
        // through List.equals, which needs the same elements in the same order.
        return Objects.equals(this.dayOfMonth, other.dayOfMonth) &&
                Objects.equals(this.repeatInterval, other.repeatInterval) &&
                Objects.equals(this.month, other.month) &&
                Objects.equals(this.numberOfMeetingInstances, other.numberOfMeetingInstances) &&
                Objects.equals(this.showDayOfWeekSelection, other.showDayOfWeekSelection) &&
                Objects.equals(this.showDayofMonthSelection, other.showDayofMonthSelection) &&
                Objects.equals(this.monthOfYearSelection, other.monthOfYearSelection) &&
                Objects.equals(this.isEndDateEditable, other.isEndDateEditable) &&
                Objects.equals(this.isRepeatInstanceEditable, other.isRepeatInstanceEditable) &&
                Objects.equals(this.startDate, other.startDate) &&
                Objects.equals(this.endDate, other.endDate) &&
                Objects.equals(this.monthlyType, other.monthlyType) &&
                Objects.equals(this.firstDayOfWeek, other.firstDayOfWeek) &&
                Objects.equals(this.recurrenceType, other.recurrenceType) &&
                Objects.equals(this.indexOfWeek, other.indexOfWeek) &&
                Objects.equals(this.dayOfWeekItems, other.dayOfWeekItems) &&
                Objects.equals(this.dayOfWeekForMonth, other.dayOfWeekForMonth) &&
                Objects.equals(this.endingType, other.endingType);
    }

    @Override
    public int hashCode() {
        // Starts from 217 because there is no superclass hash to extend. Each step adds
        // Objects.hash of one field, so for example Objects.hash(false) is 31 + 1237 = 1268 and
        // Objects.hash(0L) is 31.
        int result = 217;
        result = 31 * result + Objects.hash(this.dayOfMonth);
        result = 31 * result + Objects.hash(this.repeatInterval);
        result = 31 * result + Objects.hash(this.month);
        result = 31 * result + Objects.hash(this.numberOfMeetingInstances);
        result = 31 * result + Objects.hash(this.showDayOfWeekSelection);
        result = 31 * result + Objects.hash(this.showDayofMonthSelection);
        result = 31 * result + Objects.hash(this.monthOfYearSelection);
        result = 31 * result + Objects.hash(this.isEndDateEditable);
        result = 31 * result + Objects.hash(this.isRepeatInstanceEditable);
        result = 31 * result + Objects.hash(this.startDate);
        result = 31 * result + Objects.hash(this.endDate);
        result = 31 * result + Objects.hash(this.monthlyType);
        result = 31 * result + Objects.hash(this.firstDayOfWeek);
        result = 31 * result + Objects.hash(this.recurrenceType);
        result = 31 * result + Objects.hash(this.indexOfWeek);
        // The list hash depends on element order, matching the ordered comparison in equals, so
        // [A, B] and [B, A] differ in both.
        result = 31 * result + Objects.hash(this.dayOfWeekItems);
        result = 31 * result + Objects.hash(this.dayOfWeekForMonth);
        result = 31 * result + Objects.hash(this.endingType);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Only dayOfMonth is printed, so log lines cannot tell apart patterns that differ in any
        // other field.
        sb.append("RecurrencePattern{dayOfMonth=")
                .append(LogHelper.debugStringValue("dayOfMonth", this.dayOfMonth))
                .append('}');
        return sb.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable Implementation">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor exactly; a field written here without being read at
        // the same spot shifts every later read.
        dest.writeValue(this.dayOfMonth);
        dest.writeValue(this.repeatInterval);
        dest.writeValue(this.month);
        dest.writeValue(this.numberOfMeetingInstances);
        dest.writeValue(this.showDayOfWeekSelection);
        dest.writeValue(this.showDayofMonthSelection);
        dest.writeValue(this.monthOfYearSelection);
        dest.writeValue(this.isEndDateEditable);
        dest.writeValue(this.isRepeatInstanceEditable);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.monthlyType);
        dest.writeValue(this.firstDayOfWeek);
        dest.writeValue(this.recurrenceType);
        dest.writeValue(this.indexOfWeek);
        dest.writeValue(this.dayOfWeekItems);
        dest.writeValue(this.dayOfWeekForMonth);
        dest.writeValue(this.endingType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //</editor-fold>
}
