/*
 * Bundles search settings and passes them between Android components as a Parcelable: two long
 * values, nine boolean switches, a SearchSource, a list of QueryType and a list of
 * SearchQueryConfig. writeToParcel writes the fourteen fields in declaration order, and the Parcel
 * constructor reads them back in that order. A field added to one must be added to the other at
 * the same position. equals and hashCode cover every field, and each list is compared element by
 * element in order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchConfig implements Parcelable {

    /**
     * Defaults to 5. Each SearchQueryConfig carries its own initialSearchLimit with the same
     * default.
     */
    public long initialSearchLimit;
    public long searchServerDelay;
    public boolean excludeTeamsCall;
    public boolean hideResolvedContactsWithoutNumber;
    public boolean hideInfoButton;
    public boolean includeAccountsDisabled;
    public boolean canSearchPhoneNumber;
    public boolean canFilterSmsCapability;
    public boolean supportsPhoneNumberValidation;
    public boolean dismissCallCapabilityCheck;
    public boolean allowCIContactPhonesForCustomerAssist;
    public SearchSource searchSource;
    public List<QueryType> queryTypes;
    public List<SearchQueryConfig> queryConfigs;

    /**
     * Each cast must match the type written at its position. The longs and booleans are unboxed,
     * so a short or reordered parcel throws. The list casts are unchecked, so wrong element types
     * show up only when the elements are used.
     */
    public SearchConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.initialSearchLimit = (Long) in.readValue(cl);
        this.searchServerDelay = (Long) in.readValue(cl);
        this.excludeTeamsCall = (Boolean) in.readValue(cl);
        this.hideResolvedContactsWithoutNumber = (Boolean) in.readValue(cl);
        this.hideInfoButton = (Boolean) in.readValue(cl);
        this.includeAccountsDisabled = (Boolean) in.readValue(cl);
        this.canSearchPhoneNumber = (Boolean) in.readValue(cl);
        this.canFilterSmsCapability = (Boolean) in.readValue(cl);
        this.supportsPhoneNumberValidation = (Boolean) in.readValue(cl);
        this.dismissCallCapabilityCheck = (Boolean) in.readValue(cl);
        this.allowCIContactPhonesForCustomerAssist = (Boolean) in.readValue(cl);
        this.searchSource = (SearchSource) in.readValue(cl);
        this.queryTypes = (List<QueryType>) in.readValue(cl);
        this.queryConfigs = (List<SearchQueryConfig>) in.readValue(cl);
    }
    
    /**
     * The scalar defaults apply whatever the flag: a limit of 5, a delay of 300,
     * canSearchPhoneNumber true and every other boolean false. With false, searchSource and both
     * lists stay null, and writeToParcel, equals and hashCode accept those nulls.
     */
    public SearchConfig(boolean setDefaultValues) {
        this.initialSearchLimit = 5L;
        this.searchServerDelay = 300L;
        this.excludeTeamsCall = false;
        this.hideResolvedContactsWithoutNumber = false;
        this.hideInfoButton = false;
        this.includeAccountsDisabled = false;
        this.canSearchPhoneNumber = true;
        this.canFilterSmsCapability = false;
        this.supportsPhoneNumberValidation = false;
        this.dismissCallCapabilityCheck = false;
        this.allowCIContactPhonesForCustomerAssist = false;
        if (setDefaultValues) {
            // values()[0] picks the first constant in declaration order, so reordering
            // SearchSource changes this default.
            this.searchSource = SearchSource.values()[0];
            this.queryTypes = new ArrayList<QueryType>(0);
            this.queryConfigs = new ArrayList<SearchQueryConfig>(0);
        }
    }
    
    public SearchConfig() {
        this(true);
    }

    public static final Parcelable.Creator<SearchConfig> CREATOR = new Parcelable.Creator<SearchConfig>() {
        @Override
        public SearchConfig createFromParcel(Parcel in) {
            return new SearchConfig(in);
        }

        @Override
        public SearchConfig[] newArray(int size) {
            return new SearchConfig[size];
        }
    };
    
    /**
     * Lists compare by size and then element by element in order, so the same entries in a
     * different order are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchConfig e = (SearchConfig) o;
        return Objects.equals(this.initialSearchLimit, e.initialSearchLimit) &&
               Objects.equals(this.searchServerDelay, e.searchServerDelay) &&
               Objects.equals(this.excludeTeamsCall, e.excludeTeamsCall) &&
               Objects.equals(this.hideResolvedContactsWithoutNumber, e.hideResolvedContactsWithoutNumber) &&
               Objects.equals(this.hideInfoButton, e.hideInfoButton) &&
               Objects.equals(this.includeAccountsDisabled, e.includeAccountsDisabled) &&
               Objects.equals(this.canSearchPhoneNumber, e.canSearchPhoneNumber) &&
               Objects.equals(this.canFilterSmsCapability, e.canFilterSmsCapability) &&
               Objects.equals(this.supportsPhoneNumberValidation, e.supportsPhoneNumberValidation) &&
               Objects.equals(this.dismissCallCapabilityCheck, e.dismissCallCapabilityCheck) &&
               Objects.equals(this.allowCIContactPhonesForCustomerAssist, e.allowCIContactPhonesForCustomerAssist) &&
               Objects.equals(this.searchSource, e.searchSource) &&
               Objects.equals(this.queryTypes, e.queryTypes) &&
               Objects.equals(this.queryConfigs, e.queryConfigs);
    }

    /**
     * Seeds with 7, and for each field multiplies by 31 and adds Objects.hash of the field, which
     * is 31 plus the field's hash. An empty list hashes to 1, so each default list adds 32.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(initialSearchLimit);
        hash = 31 * hash + Objects.hash(searchServerDelay);
        hash = 31 * hash + Objects.hash(excludeTeamsCall);
        hash = 31 * hash + Objects.hash(hideResolvedContactsWithoutNumber);
        hash = 31 * hash + Objects.hash(hideInfoButton);
        hash = 31 * hash + Objects.hash(includeAccountsDisabled);
        hash = 31 * hash + Objects.hash(canSearchPhoneNumber);
        hash = 31 * hash + Objects.hash(canFilterSmsCapability);
        hash = 31 * hash + Objects.hash(supportsPhoneNumberValidation);
        hash = 31 * hash + Objects.hash(dismissCallCapabilityCheck);
        hash = 31 * hash + Objects.hash(allowCIContactPhonesForCustomerAssist);
        hash = 31 * hash + Objects.hash(searchSource);
        hash = 31 * hash + Objects.hash(queryTypes);
        hash = 31 * hash + Objects.hash(queryConfigs);
        return hash;
    }

    /**
     * Shows only initialSearchLimit, through LogHelper.debugStringValue, and leaves out the other
     * thirteen fields.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchConfig{initialSearchLimit=");
        sb.append(LogHelper.debugStringValue("initialSearchLimit", initialSearchLimit));
        sb.append("}");
        return sb.toString();
    }

    /**
     * flags is not read, so every field is written the same way whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.initialSearchLimit);
        dest.writeValue(this.searchServerDelay);
        dest.writeValue(this.excludeTeamsCall);
        dest.writeValue(this.hideResolvedContactsWithoutNumber);
        dest.writeValue(this.hideInfoButton);
        dest.writeValue(this.includeAccountsDisabled);
        dest.writeValue(this.canSearchPhoneNumber);
        dest.writeValue(this.canFilterSmsCapability);
        dest.writeValue(this.supportsPhoneNumberValidation);
        dest.writeValue(this.dismissCallCapabilityCheck);
        dest.writeValue(this.allowCIContactPhonesForCustomerAssist);
        dest.writeValue(this.searchSource);
        dest.writeValue(this.queryTypes);
        dest.writeValue(this.queryConfigs);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
