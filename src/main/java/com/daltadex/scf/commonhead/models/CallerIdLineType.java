/*
 * Enumerates eleven line kinds. CallerIdLineInfo defaults its type to values()[0], so Unknown must
 * stay first.
 */
package com.daltadex.scf.commonhead.models;

public enum CallerIdLineType {
    Unknown, DefaultCLID, AdditionalNumber, UserCLID, GroupCLID, ConfigurableCLID, CallQueue, HuntGroup, HideCallerId, BusinessLine, PersonalLine
}
