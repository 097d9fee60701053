/*
 * Lists the rewrite tones. Unknown comes first, so defaulting constructors using values()[0] pick
 * it.
 */
package com.daltadex.scf.commonhead.models;

public enum RewriteMessageToneType {
    Unknown,

    Confident,

    Empathetic,

    Cheerful,

    Witty,

    Direct,

    Engaging,

    Polite,

    Sincere,

    Disappointed,

    Apologetic,

    Pessimistic,

    Worried,

}
