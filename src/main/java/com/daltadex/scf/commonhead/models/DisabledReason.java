package com.daltadex.scf.commonhead.models;

public enum DisabledReason {
	Timeout,
	Manual
}
