/*
 * How a guest was invited: none, contact id, email, phone number or SIP address.
 */
package com.daltadex.scf.commonhead.models;

public enum GuestInvitedType {

  None,

  ContactId,

  Email,

  PhoneNumber,

  SipAddress,
}
