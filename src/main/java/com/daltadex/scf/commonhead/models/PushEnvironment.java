package com.daltadex.scf.commonhead.models;

/**
 * push environment types.
 */
public enum PushEnvironment {
    /**
     * Indicates that the push environment has not been set.
     */
    NotSet,

    /**
     * push environment for development.
     */
    Development,

    /**
     * push environment for beta.
     */
    Beta,

    /**
     * push environment for production.
     */
    Production,

    /**
     * The push environment for development.
     */
    AndroidDevelopment,

    /**
     * The push environment for production.
     */
    AndroidProduction
}
