/*
 * Marks whether an environment is FedRAMP, non-FedRAMP, or not applicable.
 */
package com.daltadex.scf.commonhead.models;

public enum FedRAMPType {
    NA,
    FedRAMP,
    NonFedRAMP,
}
