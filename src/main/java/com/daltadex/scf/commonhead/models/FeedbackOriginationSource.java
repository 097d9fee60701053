/*
 * Names how a feedback flow started: by the user or by deep link.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackOriginationSource {
  UserInitiated,
  DeepLinkInitiated;
}
