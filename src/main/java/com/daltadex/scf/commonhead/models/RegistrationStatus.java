/*
 * Registration states, from None to ErrorResponse, in fixed declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum RegistrationStatus {

  None,

  ExpiringSoon,

  Expired,

  ErrorResponse,

}
