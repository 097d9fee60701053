/*
 * Four constants, NA, SSO, NonSSO and ThirdPartySSO, with no attached data.
 */
package com.daltadex.scf.commonhead.models;

public enum SSOType {
  NA, SSO, NonSSO, ThirdPartySSO, 
}
