/*
 * Holds branding names and URLs for a partner, a customer and a support provider, plus reporting
 * and help URLs, as a Parcelable of eight strings. The Parcel constructor and writeToParcel handle
 * the same eight fields in one fixed order. equals and hashCode cover all eight fields, while
 * toString prints only partnerLogoUrl.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BrandingInfo implements Parcelable {
    public String partnerLogoUrl = "";
    public String partnerCompanyName = "";
    public String customerLogoUrl = "";
    public String customerCompanyName = "";
    public String supportProviderLogoUrl = "";
    public String supportProviderCompanyName = "";
    public String reportingSiteUrl = "";
    public String helpUrl = "";

    public static final Creator<BrandingInfo> CREATOR = new Creator<BrandingInfo>() {
        @Override public BrandingInfo createFromParcel(Parcel in) {
            return new BrandingInfo(in);
        }

        @Override public BrandingInfo[] newArray(int size) {
            return new BrandingInfo[size];
        }
    };

    public BrandingInfo(Parcel in) {
        // Each cast expects a String or null at its position. Because all eight fields are
        // strings, a sequence that does not match writeToParcel field by field puts values in the
        // wrong fields without any error.
        ClassLoader cl = getClass().getClassLoader();
        partnerLogoUrl = (String)in.readValue(cl);
        partnerCompanyName = (String)in.readValue(cl);
        customerLogoUrl = (String)in.readValue(cl);
        customerCompanyName = (String)in.readValue(cl);
        supportProviderLogoUrl = (String)in.readValue(cl);
        supportProviderCompanyName = (String)in.readValue(cl);
        reportingSiteUrl = (String)in.readValue(cl);
        helpUrl = (String)in.readValue(cl);
    }

    public BrandingInfo() {
        this(true);
    }

    /**
     * Both paths leave every field as an empty string, since the declarations already initialize
     * them.
     */
    public BrandingInfo(boolean initialize) {
        if (initialize) {
            partnerLogoUrl = "";
            partnerCompanyName = "";
            customerLogoUrl = "";
            customerCompanyName = "";
            supportProviderLogoUrl = "";
            supportProviderCompanyName = "";
            reportingSiteUrl = "";
            helpUrl = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrandingInfo that = (BrandingInfo) o;
        // Two instances are equal only when all eight strings match, with nulls compared through
        // Objects.equals.
        return Objects.equals(partnerLogoUrl, that.partnerLogoUrl) &&
                Objects.equals(partnerCompanyName, that.partnerCompanyName) &&
                Objects.equals(customerLogoUrl, that.customerLogoUrl) &&
                Objects.equals(customerCompanyName, that.customerCompanyName) &&
                Objects.equals(supportProviderLogoUrl, that.supportProviderLogoUrl) &&
                Objects.equals(supportProviderCompanyName, that.supportProviderCompanyName) &&
                Objects.equals(reportingSiteUrl, that.reportingSiteUrl) &&
                Objects.equals(helpUrl, that.helpUrl);
    }

    @Override
    public int hashCode() {
        // For a default instance each step adds 31 for an empty string: 7, 248, 7719, 239320,
        // 7418951, 229987512. The sixth step passes the int limit and wraps, as Java int
        // arithmetic does, and equal objects still get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(partnerLogoUrl);
        result = 31 * result + Objects.hash(partnerCompanyName);
        result = 31 * result + Objects.hash(customerLogoUrl);
        result = 31 * result + Objects.hash(customerCompanyName);
        result = 31 * result + Objects.hash(supportProviderLogoUrl);
        result = 31 * result + Objects.hash(supportProviderCompanyName);
        result = 31 * result + Objects.hash(reportingSiteUrl);
        result = 31 * result + Objects.hash(helpUrl);
        return result;
    }

    @Override
    public String toString() {
        // Only partnerLogoUrl goes through LogHelper.debugStringValue; the other seven fields are
        // left out of the string.
        return String.format("BrandingInfo{partnerLogoUrl=%s}",
                LogHelper.debugStringValue("partnerLogoUrl", partnerLogoUrl));
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added both here and in the Parcel constructor, at the same position in
     * each.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(partnerLogoUrl);
        dest.writeValue(partnerCompanyName);
        dest.writeValue(customerLogoUrl);
        dest.writeValue(customerCompanyName);
        dest.writeValue(supportProviderLogoUrl);
        dest.writeValue(supportProviderCompanyName);
        dest.writeValue(reportingSiteUrl);
        dest.writeValue(helpUrl);
    }
}
