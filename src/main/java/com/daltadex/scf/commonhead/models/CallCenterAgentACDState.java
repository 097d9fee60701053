package com.daltadex.scf.commonhead.models;

/**
 * Representation of the different call center ACD states an agent may be in
 */
public enum CallCenterAgentACDState
{
  /**
   * Must stay first: the ACD state info and button info classes use values()[0] as their default
   * state.
   */
  Unknown,
  /* Agent is unavailable to receive calls from the call center. */
  Unavailable,
  /* Agent is available to receive calls from the call center. */
  Available,
  /* Agent is signed in. */
  SignedIn,
  /* Agent is signed out. */
  SignedOut,
  /* Agent is wrapping up a call. */
  WrappingUp
}
