/*
 * Two summarize date modes; AiConversationContext defaults to values()[0], so reordering them
 * changes that default.
 */
package com.daltadex.scf.commonhead.models;

public enum AiConversationContextSummarizeDateType {
  UnreadDate, CustomDate
}
