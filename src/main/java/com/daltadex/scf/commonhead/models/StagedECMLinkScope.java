/*
 * Eight link scope constants with Unknown first; reordering them changes every ordinal value.
 */
package com.daltadex.scf.commonhead.models;

public enum StagedECMLinkScope {
    Unknown,
    SharedLinkAnonymousView,
    SharedLinkAnonymousEdit,
    SharedLinkOrganisationView,
    SharedLinkOrganisationEdit,
    PeopleInSpaceUsersView,
    PeopleInSpaceUsersEdit,
    DirectLinkExistingUsers
}
