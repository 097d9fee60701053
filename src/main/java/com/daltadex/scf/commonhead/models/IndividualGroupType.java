/*
 * Group kinds; Normal, listed first, is IndividualPrivilegeGroup's default.
 */
package com.daltadex.scf.commonhead.models;

public enum IndividualGroupType {

    Normal,

    Customized

}
