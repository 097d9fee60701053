package com.daltadex.scf.commonhead.models;

/**
 * ServiceStatus takes values()[0] as its default, so Operational must stay first.
 */
public enum ServiceState {

  /** Operational */
  Operational,

  /** Degraded */
  Degraded,

  /** Partial */
  Partial,

  /** Major */
  Major,

  /** Maintenance */
  Maintenance,

  /** Offline */
  Offline;

  private ServiceState() {}
}
