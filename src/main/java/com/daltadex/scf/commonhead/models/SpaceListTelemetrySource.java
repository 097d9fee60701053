/*
 * Entry points recorded as the source in space list telemetry.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceListTelemetrySource {
    MessagingPlus,
    BrickletMenu,
    InSpaceSettingsCogWheel,
    BulkAddSpaces,
}
