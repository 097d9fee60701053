/*
 * Holds one menu section as a section type, a list of menu items and three strings, and carries it
 * across Android Parcels. writeToParcel writes the five fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any field added or
 * moved must change both. equals and hashCode cover all five fields, while toString shows only the
 * type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileWebexAssistantMenuSection implements Parcelable {

  public MobileWebexAssistantMenuSectionType type;

  public List<MobileWebexAssistantMenuItem> items;

  public String sectionTitle = "";

  public String headerText = "";

  public String footerText = "";

  /**
   * Reads type, items, sectionTitle, headerText and footerText in exactly the order writeToParcel
   * wrote them; the class's own loader resolves the enum and item classes.
   */
  public MobileWebexAssistantMenuSection(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    this.type = (MobileWebexAssistantMenuSectionType) in.readValue(cl);

    this.items = (List<MobileWebexAssistantMenuItem>) in.readValue(cl);

    this.sectionTitle = (String) in.readValue(cl);

    this.headerText = (String) in.readValue(cl);

    this.footerText = (String) in.readValue(cl);
  }

  /**
   * With false, type and items stay null while the three strings keep their "" initializers; with
   * true, type becomes None, the first enum constant.
   */
  public MobileWebexAssistantMenuSection(boolean useDefault) {
    if (useDefault) {
      this.type = MobileWebexAssistantMenuSectionType.values()[0];
      this.items = new ArrayList<>(0);
      this.sectionTitle = "";
      this.headerText = "";
      this.footerText = "";
    }
  }

  public MobileWebexAssistantMenuSection() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    MobileWebexAssistantMenuSection rhs = (MobileWebexAssistantMenuSection) obj;
    return Objects.equals(this.type, rhs.type)
        && Objects.equals(this.items, rhs.items)
        && Objects.equals(this.sectionTitle, rhs.sectionTitle)
        && Objects.equals(this.headerText, rhs.headerText)
        && Objects.equals(this.footerText, rhs.footerText);
  }

  @Override
  public int hashCode() {

    // Each field adds Objects.hash(field), which is 31 plus the field's hash (31 for null), to the
    // running hash times 31; for example, an empty items list contributes 31 + 1 = 32.
    int hash = 7;
    hash = hash * 31 + Objects.hash(this.type);
    hash = hash * 31 + Objects.hash(this.items);
    hash = hash * 31 + Objects.hash(this.sectionTitle);
    hash = hash * 31 + Objects.hash(this.headerText);
    hash = hash * 31 + Objects.hash(this.footerText);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "MobileWebexAssistantMenuSection{" + "type=%s" + '}',
        LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MobileWebexAssistantMenuSection> CREATOR =
      new Creator<MobileWebexAssistantMenuSection>() {
        @Override
        public MobileWebexAssistantMenuSection createFromParcel(Parcel in) {
          return new MobileWebexAssistantMenuSection(in);
        }

        @Override
        public MobileWebexAssistantMenuSection[] newArray(int size) {
          return new MobileWebexAssistantMenuSection[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.type);

    parcel.writeValue(this.items);

    parcel.writeValue(this.sectionTitle);

    parcel.writeValue(this.headerText);

    parcel.writeValue(this.footerText);
  }
}
