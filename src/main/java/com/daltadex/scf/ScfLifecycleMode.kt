package com.daltadex.scf

/**
 * ScfLifecycleMode
 *
 * Controls which subset of core (required) and recommended SCF components to be started
 */
enum class ScfLifecycleMode {

    /**
     * STARTUP - Start SCF in Startup Mode.
     *
     * SCF starts all components that are needed to properly handle INCOMING and OUTGOING calls
     * with the minimum delay possible. SCF starts branch (PLES or SES) specific Core (required)
     * components and no Recommended components.
     * The application should call this mode at the earliest point possible after creating CoreFramework
     * and prior to user authentication.
     */
    STARTUP,

    /**
     * FULL - Start SCF in Full Mode.
     *
     * When the application is in landing mode, SCF starts all Core and Recommended components.
     */
    FULL,

    /**
     * MINIMAL - Start SCF in Minimal Mode.
     *
     * SCF stops all Recommended components so that the only components running are the Core components.
     * Once SCF starts in minimal mode, applications cannot switch it to full mode.
     */
    MINIMAL,

    /**
     * BACKGROUND - Start SCF in Background Mode
     *
     * SCF stops selected recommended components (i.e. presence service) to reduce battery drain.
     */
    BACKGROUND
}
