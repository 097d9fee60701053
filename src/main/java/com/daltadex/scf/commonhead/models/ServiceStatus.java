/*
 * Carries one service's name, status text, description, state and component type, and moves them
 * across an Android Parcel. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, CREATOR hands parcels to that constructor, and equals and hashCode cover all five
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** ServiceStatus */
public class ServiceStatus implements Parcelable {

  /** Name */
  public String name = "";

  /** service status text */
  public String statusText = "";

  /** detailed description */
  public String statusDescription = "";

  /** service state (operational, degraded, etc) */
  public ServiceState state;

  /** Component type */
  public ComponentType componentType;

  public ServiceStatus(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.name = (String) in.readValue(classLoader);
    this.statusText = (String) in.readValue(classLoader);
    this.statusDescription = (String) in.readValue(classLoader);
    // writeValue stores an enum as Serializable, which records the constant name. Renaming a
    // constant therefore breaks reading a parcel written with the old name, while reordering
    // constants does not.
    this.state = (ServiceState) in.readValue(classLoader);
    this.componentType = (ComponentType) in.readValue(classLoader);
  }

  /**
   * With false, the strings keep their empty initializers but state and componentType stay null.
   */
  public ServiceStatus(boolean needInitDefault) {
    if (needInitDefault) {
      this.name = "";
      this.statusText = "";
      this.statusDescription = "";
      // values()[0] is the first declared constant, Operational for ServiceState, so reordering
      // the enum changes this default even though parcels are unaffected.
      this.state = ServiceState.values()[0];
      this.componentType = ComponentType.values()[0];
    }
  }

  public ServiceStatus() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final ServiceStatus other = (ServiceStatus) obj;
    return Objects.equals(this.name, other.name)
        && Objects.equals(this.statusText, other.statusText)
        && Objects.equals(this.statusDescription, other.statusDescription)
        && Objects.equals(this.state, other.state)
        && Objects.equals(this.componentType, other.componentType);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(name);
    result = 31 * result + Objects.hash(statusText);
    result = 31 * result + Objects.hash(statusDescription);
    // Enum hashCode is identity-based, so this result can differ between processes and should not
    // be stored.
    result = 31 * result + Objects.hash(state);
    result = 31 * result + Objects.hash(componentType);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    return String.format("ServiceStatus{name=%s}", LogHelper.debugStringValue("name", name));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(statusText);
    dest.writeValue(statusDescription);
    dest.writeValue(state);
    dest.writeValue(componentType);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ServiceStatus> CREATOR = new Creator<ServiceStatus>() {
    @Override
    public ServiceStatus createFromParcel(Parcel source) {
      return new ServiceStatus(source);
    }

    @Override
    public ServiceStatus[] newArray(int size) {
      return new ServiceStatus[size];
    }
  };
}
