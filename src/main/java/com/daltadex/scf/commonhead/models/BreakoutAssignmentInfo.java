/*
 * Holds the whole breakout assignment model: an update kind, a resource link prefix, the header,
 * the unassigned main-session users, the assigned breakout sessions and the footer. The default
 * constructor builds each part through its own no-argument constructor. Parceling writes each
 * nested part with writeValue, so the whole tree travels together. equals and hashCode compare the
 * six fields by value, delegating to the nested parts' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Breakout assignment data model
 */
public class BreakoutAssignmentInfo implements Parcelable {
    /**
     * Prefix for resource links.
     */
    public String resourceLinkPrefix = "";

    /**
     * Kind of update.
     */
    public BreakoutAssignmentUpdateInfoType breakoutUpdateType;

    /**
     * Header
     */
    public BreakoutAssignmentHeader header;

    /**
     * Unassigned users
     */
    public MainSessionInfo unassignedInfo;

    /**
     * Assigned users
     */
    public BreakoutSessionsInfo assignedInfo;

    /**
     * Footer button
     */
    public BreakoutAssignmentFooter footer;

    /**
     * breakoutUpdateType gets the first declared BreakoutAssignmentUpdateInfoType constant. With
     * initializeDefaults false, all nested parts stay null and only resourceLinkPrefix keeps its
     * empty string.
     */
    public BreakoutAssignmentInfo(boolean initializeDefaults) {
        if (initializeDefaults) {
            this.breakoutUpdateType = BreakoutAssignmentUpdateInfoType.values()[0];
            this.header = new BreakoutAssignmentHeader();
            this.unassignedInfo = new MainSessionInfo();
            this.assignedInfo = new BreakoutSessionsInfo();
            this.footer = new BreakoutAssignmentFooter();
            this.resourceLinkPrefix = "";
        }
    }

    public BreakoutAssignmentInfo() {
        this(true);
    }

    /**
     * resourceLinkPrefix is declared first but read last because writeToParcel writes it last; the
     * read order, not the declaration order, must match the writes.
     */
    public BreakoutAssignmentInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.breakoutUpdateType = (BreakoutAssignmentUpdateInfoType) in.readValue(loader);
        this.header = (BreakoutAssignmentHeader) in.readValue(loader);
        this.unassignedInfo = (MainSessionInfo) in.readValue(loader);
        this.assignedInfo = (BreakoutSessionsInfo) in.readValue(loader);
        this.footer = (BreakoutAssignmentFooter) in.readValue(loader);
        this.resourceLinkPrefix = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreakoutAssignmentInfo that = (BreakoutAssignmentInfo) o;

        return Objects.equals(breakoutUpdateType, that.breakoutUpdateType)
                && Objects.equals(header, that.header)
                && Objects.equals(unassignedInfo, that.unassignedInfo)
                && Objects.equals(assignedInfo, that.assignedInfo)
                && Objects.equals(footer, that.footer)
                && Objects.equals(resourceLinkPrefix, that.resourceLinkPrefix);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field), so equal infos
        // produce equal codes as long as the nested parts' hashCode agrees with their equals.
        int result = 7;
        result = 31 * result + Objects.hash(breakoutUpdateType);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(unassignedInfo);
        result = 31 * result + Objects.hash(assignedInfo);
        result = 31 * result + Objects.hash(footer);
        result = 31 * result + Objects.hash(resourceLinkPrefix);
        return result;
    }

    @Override
    public String toString() {
        // Only the update kind is logged, through LogHelper.debugStringValue; the nested parts are
        // not expanded.
        return String.format("BreakoutAssignmentInfo{breakoutUpdateType=%s}", LogHelper.debugStringValue("breakoutUpdateType", breakoutUpdateType));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.breakoutUpdateType);
        out.writeValue(this.header);
        out.writeValue(this.unassignedInfo);
        out.writeValue(this.assignedInfo);
        out.writeValue(this.footer);
        out.writeValue(this.resourceLinkPrefix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an info through the parcel constructor, which in turn rebuilds the header and
     * footer through their own creators.
     */
    public static final Creator<BreakoutAssignmentInfo> CREATOR = new Creator<BreakoutAssignmentInfo>() {
        @Override
        public BreakoutAssignmentInfo createFromParcel(Parcel in) {
            return new BreakoutAssignmentInfo(in);
        }

        @Override
        public BreakoutAssignmentInfo[] newArray(int size) {
            return new BreakoutAssignmentInfo[size];
        }
    };
}
