/*
 * Holds the outcome of one infinite-scroll fetch as a mutable Parcelable value: whether a load is
 * running or succeeded, which direction was fetched, the covered date range, the empty-state texts
 * and button, and whether more can be fetched. The boolean constructor fills in starting values,
 * and equals and hashCode cover all ten fields. The Parcel constructor and writeToParcel must
 * handle those ten fields in one shared order so the object comes back intact after passing
 * through a Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InfiniteScrollFetchState implements Parcelable {

  public boolean isLoading;

  public boolean success;

  /**
   * Null when built with initializeToDefaults false; otherwise it is the first declared
   * InfiniteScrollDirection constant.
   */
  public InfiniteScrollDirection direction;

  /**
   * Does the loaded result set contain meetings.
   * false means no.
   */
  public boolean hasMeetings;

  /**
   * The fetched result start calendar date.
   */
  public long fetchedStartDate;

  /**
   * The fetched result end calendar date.
   */
  public long fetchedEndDate;


  public String emptyStateTitle;

  public String noMeetingsMessage;

  /**
   * Null unless defaults are requested, in which case every such instance refers to the same
   * ModelConstants.EMPTY_BUTTON object.
   */
  public Button emptyStateActionButton;

  public boolean canFetchMore;


  /**.
   * Class constructor specifying whether to initialize class properties to their default values.
   *
   * @param initializeToDefaults initializeToDefaults
   */
  public InfiniteScrollFetchState(boolean initializeToDefaults) {
    // Primitives and strings get values even when defaults are off, so only direction and
    // emptyStateActionButton can stay null; success and canFetchMore start true.
    this.isLoading = false;
    this.success = true;
    this.hasMeetings = false;
    this.fetchedStartDate = 0;
    this.fetchedEndDate = 0;
    this.emptyStateTitle = "";
    this.noMeetingsMessage = "";
    this.canFetchMore = true;
    if (initializeToDefaults) {
      this.direction = InfiniteScrollDirection.values()[0];
      this.emptyStateTitle = "";
      this.noMeetingsMessage = "";
      this.emptyStateActionButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  /** Class default constructor. */
  public InfiniteScrollFetchState() {
    this(true);
  }

  /**
   * Check if this object is equal to the given object.
   *
   * @param other object to compare to.
   * @return true if equal; false if not.
   */
  @Override
  public boolean equals(Object other) {
    // Comparing classes rather than using instanceof means a subclass instance never equals a base
    // instance; boxing lets one Objects.equals call cover primitive and object fields alike.
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    InfiniteScrollFetchState otherObject = (InfiniteScrollFetchState) other;
    return (Objects.equals(this.isLoading, otherObject.isLoading) &&
        Objects.equals(this.success, otherObject.success) &&
        Objects.equals(this.direction, otherObject.direction) &&
        Objects.equals(this.hasMeetings, otherObject.hasMeetings) &&
        Objects.equals(this.fetchedStartDate, otherObject.fetchedStartDate) &&
        Objects.equals(this.fetchedEndDate, otherObject.fetchedEndDate) &&
        Objects.equals(this.emptyStateTitle, otherObject.emptyStateTitle) &&
        Objects.equals(this.noMeetingsMessage, otherObject.noMeetingsMessage) &&
        Objects.equals(this.emptyStateActionButton, otherObject.emptyStateActionButton) &&
        Objects.equals(this.canFetchMore, otherObject.canFetchMore));
  }

  /**
   * Return the hash code for this object.
   *
   * @return hash code.
   */
  @Override
  public int hashCode() {
    // Each step adds Objects.hash of one field, which is 31 plus that field's hash (31 for null);
    // for example isLoading false gives 31 * 7 + (31 + 1237) = 1485.
    int result = 7;
    result = 31 * result + Objects.hash(this.isLoading);
    result = 31 * result + Objects.hash(this.success);
    result = 31 * result + Objects.hash(this.direction);
    result = 31 * result + Objects.hash(this.hasMeetings);
    result = 31 * result + Objects.hash(this.fetchedStartDate);
    result = 31 * result + Objects.hash(this.fetchedEndDate);
    result = 31 * result + Objects.hash(this.emptyStateTitle);
    result = 31 * result + Objects.hash(this.noMeetingsMessage);
    result = 31 * result + Objects.hash(this.emptyStateActionButton);
    result = 31 * result + Objects.hash(this.canFetchMore);
    return result;
  }

  /**
   * Return this object as a string.
   *
   * @return this object as a string.
   */
  @Override
  public String toString() {
    // Only isLoading is shown, passed through LogHelper.debugStringValue, so states that differ in
    // any other field print the same.
    return String.format("InfiniteScrollFetchState{isLoading=%s}",
        LogHelper.debugStringValue("isLoading", this.isLoading));
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }

  /**
   * .
   * Constructor InfiniteScrollFetchState
   *
   * @param in in
   */
  public InfiniteScrollFetchState(Parcel in) {
    // The class loader lets readValue find the classes of nested values such as Button; each cast
    // and unboxing must match the type writeToParcel wrote at the same position.
    ClassLoader currentClassLoader = getClass().getClassLoader();
    this.isLoading = (Boolean) in.readValue(currentClassLoader);
    this.success = (Boolean) in.readValue(currentClassLoader);
    this.direction = ((InfiniteScrollDirection) in.readValue(currentClassLoader));
    this.hasMeetings = (Boolean) in.readValue(currentClassLoader);
    this.fetchedStartDate = (Long) in.readValue(currentClassLoader);
    this.fetchedEndDate = (Long) in.readValue(currentClassLoader);
    this.emptyStateTitle = (String) in.readValue(currentClassLoader);
    this.noMeetingsMessage = (String) in.readValue(currentClassLoader);
    this.emptyStateActionButton = ((Button) in.readValue(currentClassLoader));
    this.canFetchMore = (Boolean) in.readValue(currentClassLoader);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order is the parcel layout and must match the Parcel constructor field for field;
    // adding or moving a field means changing both.
    out.writeValue(this.isLoading);
    out.writeValue(this.success);
    out.writeValue(this.direction);
    out.writeValue(this.hasMeetings);
    out.writeValue(this.fetchedStartDate);
    out.writeValue(this.fetchedEndDate);
    out.writeValue(this.emptyStateTitle);
    out.writeValue(this.noMeetingsMessage);
    out.writeValue(this.emptyStateActionButton);
    out.writeValue(this.canFetchMore);
  }

  /**
   * Parcel looks up this public static field by name to rebuild instances, so it must keep that
   * name and stay public.
   */
  public static final Creator<InfiniteScrollFetchState> CREATOR
      = new Creator<InfiniteScrollFetchState>() {

    @Override
    public InfiniteScrollFetchState createFromParcel(Parcel in) {
      return new InfiniteScrollFetchState(in);
    }

    @Override
    public InfiniteScrollFetchState[] newArray(int size) {
      return new InfiniteScrollFetchState[size];
    }
  };
}
