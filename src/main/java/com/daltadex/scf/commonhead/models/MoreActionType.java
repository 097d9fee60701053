/*
 * Unknown comes first, so MoreActionButton uses it as its default type.
 */
package com.daltadex.scf.commonhead.models;

public enum MoreActionType {
  Unknown,
  Copy,
  AiStudio,
  Edit,
  Translate,
  Forward
}
