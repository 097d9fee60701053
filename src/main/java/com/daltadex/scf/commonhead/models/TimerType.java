/*
 * Names four timer kinds: UserFlow, Convo, EmbeddedView and PopoutView.
 */
package com.daltadex.scf.commonhead.models;

public enum TimerType { UserFlow, Convo, EmbeddedView, PopoutView }
