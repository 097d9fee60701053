/*
 * Declares twenty-two section kinds spanning general, configuration, statistics, performance, SR
 * input/output and extra pages.
 */
package com.daltadex.scf.commonhead.models;

public enum DiagnosticSectionType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
     * values() indexes.
     */
    DSTGeneralOverAll,
    DSTGeneralVDI,
    DSTConfigurationCallingWebex,
    DSTConfigurationAdvancedCalling,
    DSTConfigurationCallingVoiceMail,
    DSTConfigurationDevicePairing,
    DSTConfigurationMeeting,
    DSTStatisticsAudioGeneral,
    DSTStatisticsAudioDynamic,
    DSTStatisticsVideoGeneral,
    DSTStatisticsVideoDynamic,
    DSTStatisticsShareGeneral,
    DSTStatisticsShareDynamic,
    DSTPerformanceCPUGeneral,
    DSTPerformanceMemoryGeneral,
    DSTPerformanceEnergyGeneral,
    DSTSRInputGeneral,
    DSTSROutputGeneral,
    DSTVideoExtraPage,
    DSTPageIndividualDetails,
    DSTShareExtraPage,
    DSTPageShareIndividualDetails
}
