/*
 * Kinds of template-list entry; MeetingTemplateListItem defaults to None.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingTemplateListItemType {
    None,

    TemplateGroup,

    TemplateItem,
}
