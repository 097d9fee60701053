/*
 * Kinds of card element that can be an action's source, including Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum CardActionSourceType {
    ActionButton,
    AdaptiveCard,
    Column,
    ColumnSet,
    Container,
    Image,
    Text,
    Unknown
}
