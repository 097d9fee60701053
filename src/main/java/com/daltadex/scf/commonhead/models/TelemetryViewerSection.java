/*
 * Bundles the labels, accessibility texts, export defaults, CSV column names and two flags for a
 * telemetry viewer section, and moves them across Android Parcels. writeToParcel writes the
 * fifteen fields in declaration order with writeValue, and the Parcel constructor, reached through
 * CREATOR, reads them in the same order. equals and hashCode cover all fifteen fields, delegating
 * to ButtonWithLabel and List equality for the nested values, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TelemetryViewerSection implements Parcelable {

    static public final Parcelable.Creator<TelemetryViewerSection> CREATOR = new Parcelable.Creator<TelemetryViewerSection>()
    {
        @Override
        public TelemetryViewerSection createFromParcel(Parcel in)
        {
            return new TelemetryViewerSection(in);
        }

        @Override
        public TelemetryViewerSection[] newArray(int size)
        {
            return new TelemetryViewerSection[size];
        }
    };

    public TelemetryViewerSection() {
        this(true);
    }

    /**
     * With init true, every String gets the empty string, both buttons get new ButtonWithLabel
     * instances and the column list starts empty; visible and isExporting are not set here and
     * stay false. With init false, the buttons and the column list stay null while the strings
     * keep their field initializers.
     */
    public TelemetryViewerSection(boolean init) {
        if (init) {
            title = "";
            telemetryViewerSetting = new ButtonWithLabel();
            telemetryViewerSettingMoreInfo = "";
            exportButton = new ButtonWithLabel();
            exportButtonAccessibilityText = "";
            exportButtonAccessibilityDescription = "";
            isExportingLabelText = "";
            isExportingAccessibilityText = "";
            isExportingAccessibilityDescription = "";
            defaultExportFolder = "";
            defaultExportFileName = "";
            // Capacity 0 gives an empty list that still grows as names are added.
            telemetryViewerExportCsvColumnNames = new ArrayList<String>(0);
            exportDialogTitle = "";
        }
    }

    public TelemetryViewerSection(Parcel in)
    {
        // Shared by every readValue below, so stored object values can be resolved through this
        // class's loader.
        ClassLoader loader = getClass().getClassLoader();

        title = (String)in.readValue(loader);
        visible = (Boolean)in.readValue(loader);
        // Reading order must match writeToParcel exactly: each readValue consumes the next tagged
        // value, so a swapped line would hand, say, a String to a ButtonWithLabel cast and fail.
        telemetryViewerSetting = (ButtonWithLabel)in.readValue(loader);
        telemetryViewerSettingMoreInfo = (String)in.readValue(loader);
        exportButton = (ButtonWithLabel)in.readValue(loader);
        exportButtonAccessibilityText = (String)in.readValue(loader);
        exportButtonAccessibilityDescription = (String)in.readValue(loader);
        isExporting = (Boolean)in.readValue(loader);
        isExportingLabelText = (String)in.readValue(loader);
        isExportingAccessibilityText = (String)in.readValue(loader);
        isExportingAccessibilityDescription = (String)in.readValue(loader);
        defaultExportFolder = (String)in.readValue(loader);
        defaultExportFileName = (String)in.readValue(loader);
        // The cast to List<String> is unchecked; the list's elements are whatever writeValue
        // stored for each entry.
        telemetryViewerExportCsvColumnNames = (List<String>)in.readValue(loader);
        exportDialogTitle = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        TelemetryViewerSection t = (TelemetryViewerSection)obj;
        // The nested buttons compare through ButtonWithLabel.equals, and the column lists compare
        // element by element in order, so the same names in a different order make two sections
        // unequal.
        return Objects.equals(this.title, t.title) &&
               Objects.equals(this.visible, t.visible) &&
               Objects.equals(this.telemetryViewerSetting, t.telemetryViewerSetting) &&
               Objects.equals(this.telemetryViewerSettingMoreInfo, t.telemetryViewerSettingMoreInfo) &&
               Objects.equals(this.exportButton, t.exportButton) &&
               Objects.equals(this.exportButtonAccessibilityText, t.exportButtonAccessibilityText) &&
               Objects.equals(this.exportButtonAccessibilityDescription, t.exportButtonAccessibilityDescription) &&
               Objects.equals(this.isExporting, t.isExporting) &&
               Objects.equals(this.isExportingLabelText, t.isExportingLabelText) &&
               Objects.equals(this.isExportingAccessibilityText, t.isExportingAccessibilityText) &&
               Objects.equals(this.isExportingAccessibilityDescription, t.isExportingAccessibilityDescription) &&
               Objects.equals(this.defaultExportFolder, t.defaultExportFolder) &&
               Objects.equals(this.defaultExportFileName, t.defaultExportFileName) &&
               Objects.equals(this.telemetryViewerExportCsvColumnNames, t.telemetryViewerExportCsvColumnNames) &&
               Objects.equals(this.exportDialogTitle, t.exportDialogTitle);

    }

    @Override
    public int hashCode() {
        int result = 7;
        // Starting from 7, each step computes 31 * result + Objects.hash(field), so the first
        // gives 31 * 7 + (31 + title.hashCode()); a false visible then contributes 31 + 1237 =
        // 1268 at the next step.
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.visible);
        result = 31 * result + Objects.hash(this.telemetryViewerSetting);
        result = 31 * result + Objects.hash(this.telemetryViewerSettingMoreInfo);
        result = 31 * result + Objects.hash(this.exportButton);
        result = 31 * result + Objects.hash(this.exportButtonAccessibilityText);
        result = 31 * result + Objects.hash(this.exportButtonAccessibilityDescription);
        result = 31 * result + Objects.hash(this.isExporting);
        result = 31 * result + Objects.hash(this.isExportingLabelText);
        result = 31 * result + Objects.hash(this.isExportingAccessibilityText);
        result = 31 * result + Objects.hash(this.isExportingAccessibilityDescription);
        result = 31 * result + Objects.hash(this.defaultExportFolder);
        result = 31 * result + Objects.hash(this.defaultExportFileName);
        result = 31 * result + Objects.hash(this.telemetryViewerExportCsvColumnNames);
        result = 31 * result + Objects.hash(this.exportDialogTitle);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TelemetryViewerSection{title=%s}",
                             LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(title);
        // writeValue boxes the primitive booleans, which is why the constructor reads them back as
        // Boolean.
        dest.writeValue(visible);
        dest.writeValue(telemetryViewerSetting);
        dest.writeValue(telemetryViewerSettingMoreInfo);
        dest.writeValue(exportButton);
        dest.writeValue(exportButtonAccessibilityText);
        dest.writeValue(exportButtonAccessibilityDescription);
        dest.writeValue(isExporting);
        dest.writeValue(isExportingLabelText);
        dest.writeValue(isExportingAccessibilityText);
        dest.writeValue(isExportingAccessibilityDescription);
        dest.writeValue(defaultExportFolder);
        dest.writeValue(defaultExportFileName);
        // Written as one value, so the whole list, or a null list, round-trips through a single
        // readValue.
        dest.writeValue(telemetryViewerExportCsvColumnNames);
        dest.writeValue(exportDialogTitle);
    }

    public String title = "";
    public boolean visible;
    public ButtonWithLabel telemetryViewerSetting;
    public String telemetryViewerSettingMoreInfo = "";
    public ButtonWithLabel exportButton;
    public String exportButtonAccessibilityText = "";
    public String exportButtonAccessibilityDescription = "";
    public boolean isExporting;
    public String isExportingLabelText = "";
    public String isExportingAccessibilityText = "";
    public String isExportingAccessibilityDescription = "";
    public String defaultExportFolder = "";
    public String defaultExportFileName = "";
    public List<String> telemetryViewerExportCsvColumnNames;
    public String exportDialogTitle = "";
}
