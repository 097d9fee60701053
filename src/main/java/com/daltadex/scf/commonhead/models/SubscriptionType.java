/*
 * Three constants; Unspecified is first, so it holds ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

/**
 * 订阅事件
 */
public enum SubscriptionType {

    Unspecified,
    /**
     * 订阅
     */
    Subscribe,
    /**
     * 取消订阅
     */
    Unsubscribe,
}
