/*
 * Bundles one grouped participant search result: a header text, a list of group chat details, a
 * list of participant results, a text for when nothing matches, and an isSearching flag. The
 * object crosses Android Parcels as five values in a fixed order, written by writeToParcel and
 * read by the Parcel constructor. Equality and the hash cover all five fields, so two results are
 * equal only when both lists hold equal elements in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupedParticipantSearchResult implements Parcelable {

  public String headerText = "";

  public List<ParticipantSearchResultGroupChatDetail> groupChats;

  public List<ParticipantSearchResult> results;

  public String noResultText = "";

  public boolean isSearching = false;

  public GroupedParticipantSearchResult() {
    this(true);
  }

  public GroupedParticipantSearchResult(boolean init) {
    // With init false, both lists stay null, while the strings stay empty and isSearching stays
    // false from the field initializers.
    if (init) {
      this.headerText = "";
      this.groupChats = new ArrayList<ParticipantSearchResultGroupChatDetail>(0);
      this.results = new ArrayList<ParticipantSearchResult>(0);
      this.noResultText = "";
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GroupedParticipantSearchResult groupedParticipantSearchResult =
        (GroupedParticipantSearchResult) o;
    // List equality compares element by element in order, so the same entries in a different order
    // make the results unequal.
    return Objects.equals(this.headerText, groupedParticipantSearchResult.headerText)
        && Objects.equals(this.groupChats, groupedParticipantSearchResult.groupChats)
        && Objects.equals(this.results, groupedParticipantSearchResult.results)
        && Objects.equals(this.noResultText, groupedParticipantSearchResult.noResultText)
        && Objects.equals(this.isSearching, groupedParticipantSearchResult.isSearching);
  }

  @Override
  public int hashCode() {
    // Defaults: empty strings add 31 and empty lists add 32 (list hash 1). That gives 248, 7720,
    // 239352 and 7419943, then 7419943 × 31 + 1268 for false = 230019501.
    return ((((217 + Objects.hash(this.headerText)) * 31 + Objects.hash(this.groupChats)) * 31
                    + Objects.hash(this.results))
                * 31
            + Objects.hash(this.noResultText))
        * 31
        + Objects.hash(this.isSearching);
  }

  @Override
  public String toString() {
    // Only headerText is shown, passed through LogHelper.debugStringValue; the lists are not
    // printed.
    return String.format(
        "GroupedParticipantSearchResult{headerText=%s}",
        LogHelper.debugStringValue("headerText", headerText));
  }

  public GroupedParticipantSearchResult(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    this.headerText = (String) in.readValue(loader);
    // The lists are read with this class's loader so their elements can be rebuilt; the reads must
    // stay in the same order as writeToParcel.
    this.groupChats = (List<ParticipantSearchResultGroupChatDetail>) in.readValue(loader);
    this.results = (List<ParticipantSearchResult>) in.readValue(loader);
    this.noResultText = (String) in.readValue(loader);
    this.isSearching = (boolean) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.headerText);
    dest.writeValue(this.groupChats);
    dest.writeValue(this.results);
    dest.writeValue(this.noResultText);
    dest.writeValue(this.isSearching);
  }

  public static final Creator<GroupedParticipantSearchResult> CREATOR =
      new Creator<GroupedParticipantSearchResult>() {
        public GroupedParticipantSearchResult createFromParcel(Parcel source) {
          return new GroupedParticipantSearchResult(source);
        }

        public GroupedParticipantSearchResult[] newArray(int size) {
          return new GroupedParticipantSearchResult[size];
        }
      };
}
