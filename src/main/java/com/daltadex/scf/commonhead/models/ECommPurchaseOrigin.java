/*
 * Unknown plus three store origins from which a purchase can come.
 */
package com.daltadex.scf.commonhead.models;

public enum ECommPurchaseOrigin {
  Unknown,
  PlayStore,
  AppStore,
  MicrosoftStore,
}
