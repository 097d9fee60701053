/*
 * Kinds of phone number or call address, used to classify PhoneNumber entries.
 */
package com.daltadex.scf.commonhead.models;

public enum PhoneNumberType {

    Unknown,


    SipUrl,


    Work,


    Mobile,


    WorkExtension,


    Home,


    Other,


    Pmr,


    Cmr,


    WebexTeamsCall,


    UuidSipCall
}
