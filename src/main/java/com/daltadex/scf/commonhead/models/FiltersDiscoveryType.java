/*
 * Two discovery points for the reminders filter: a button and a list item.
 */
package com.daltadex.scf.commonhead.models;

public enum FiltersDiscoveryType
{
    RemindersFilterButton,
    RemindersFilterListItem,
}
