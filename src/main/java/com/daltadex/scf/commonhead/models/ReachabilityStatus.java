package com.daltadex.scf.commonhead.models;

public enum ReachabilityStatus
{
    // When Availability is not finished yet
    Retrieving,
    // Service is reachable
    Healthy,
    Unhealthy,
    // When getting an Error when polling the Service
    Error,
    // Typically the certificate is not pinned
    SSLError,
}
