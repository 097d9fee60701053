/*
 * Kinds of entity a model can be; Messaging is EntityModel's default.
 */
package com.daltadex.scf.commonhead.models;

public enum EntityType
{
    Messaging,
    Meeting,
    Conversational,
    UserQuery,
    Thinking,
    ResponseHeader,
    ResponseContent
}
