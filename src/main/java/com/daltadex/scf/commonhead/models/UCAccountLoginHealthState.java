/*
 * Four login health states; NotConfigured, declared first, is UCAccountInfo's default.
 */
package com.daltadex.scf.commonhead.models;

public enum UCAccountLoginHealthState {
	NotConfigured,
	Failed,
	InProgress,
	Success
}
