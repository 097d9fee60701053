/*
 * Lists the kinds an assistant option item can take. None comes first, so it is the default item
 * type.
 */
package com.daltadex.scf.commonhead.models;

public enum AIAssistantOptionItemType {

	None,

	EveryOneStartSummary,
	OnlyHostCoHostStartSummary,
	HostCoHostPanelistStartSummary,
	SaveSummaryAndTranscript,
	SaveSummaryOnly,
	NotSaveSummary
}
