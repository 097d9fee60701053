/*
 * Lists assistant configurations; None comes first and serves as AssistantContext's default.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantConfig {
    None,
    Mobile,
}
