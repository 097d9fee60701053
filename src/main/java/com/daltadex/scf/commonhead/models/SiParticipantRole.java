/*
 * Enumerates four participant roles, with Placeholder first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum SiParticipantRole
{
    Placeholder,
    Interpreter,
    SignInterpreter,
    Attendee
}
