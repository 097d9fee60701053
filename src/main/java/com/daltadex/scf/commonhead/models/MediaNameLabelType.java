/*
 * Four kinds of name label; MediaNameLabel's default is the first, DisplayName.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaNameLabelType {
    DisplayName,
    SubTitle,
    Domain,
    Pronouns
}
