package com.daltadex.scf.commonhead.models;

/*
 * This indicates the policy option for permission required for annotation on shared content.
 */
public enum AnnotationPolicyOption
{
    /**
     * Option is not specified.
     */
    Unknown,

    /**
     * Anyone in the meeting can annotate on the shared content.
     */
    AnyoneCanAnnotate,

    /**
     * Only the presenter can annotate on the shared content.
     */
    NobodyCanAnnotate,

    /**
     * Any participant needs to request permission to annotate on the shared content.
     */
    NeedAskForAnnotate,
}
