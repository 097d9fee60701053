/*
 * Defines the callback contract through which native code pushes Bitmoji events back into Java.
 * Each event has a pair of default methods. The ...Native entry logs the call with its argument
 * names and values, times it, and delegates to the plain hook. The hook is an empty default that
 * an implementer overrides for the events it needs. The return log sits in a finally block, so it
 * is written even when a hook throws, and the exception still propagates to the caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;

/**
 * Implementers override the plain hooks rather than the ...Native entries, so that logging and
 * timing stay in place.
 */
public interface IBitmojiViewModelCallback{
    // native to java
    default void onBitmojiDownloadedNative(Image image,  String completeURL,  int errorCode){
        LogHelper.logFunctionCall("IBitmojiViewModel", "onBitmojiDownloaded", new String[]{
                "image", "url", "errorCode"}, new Object[]{
                image, completeURL, errorCode});
        // Start time is taken after the call log, so unlike the IBitmojiViewModel methods, the
        // duration covers only the hook.
        long startTime = System.currentTimeMillis();
        try{
            onBitmojiDownloaded(image, completeURL, errorCode);
        }finally {
            // null is logged as the return value because every hook returns void.
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onBitmojiDownloaded", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Empty default, so a download result is dropped unless this is overridden; errorCode is
     * passed through without interpretation here.
     */
    default void onBitmojiDownloaded(Image image, String completeURL, int errorCode) {

    }


    // native to java
    default void onStickerSelectedEventNative(String stickerName,  String largeThumbnailURL,  int largeThumbnailWidth,  int largeThumbnailHeight,  String smallThumbnailURL,  int smallThumbnailWidth,  int smallThumbnailHeight){
        // Log labels differ from the parameter names. The large thumbnail is logged as fullUrl,
        // fullWidth and fullHeight, and the small one as thumbUrl, thumbWidth and thumbHeight.
        // Keep this in mind when matching log entries to arguments.
        LogHelper.logFunctionCall("IBitmojiViewModel", "onStickerSelectedEvent", new String[]{
                "stickerName", "fullUrl", "fullWidth", "fullHeight", "thumbUrl", "thumbWidth", "thumbHeight"}, new Object[]{
                stickerName, largeThumbnailURL, largeThumbnailWidth, largeThumbnailHeight, smallThumbnailURL, smallThumbnailWidth, smallThumbnailHeight});
        long startTime = System.currentTimeMillis();
        try{
            onStickerSelectedEvent(stickerName, largeThumbnailURL, largeThumbnailWidth, largeThumbnailHeight, smallThumbnailURL, smallThumbnailWidth, smallThumbnailHeight);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onStickerSelectedEvent", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onStickerSelectedEvent(String stickerName, String largeThumbnailURL, int largeThumbnailWidth, int largeThumbnailHeight, String smallThumbnailURL, int smallThumbnailWidth, int smallThumbnailHeight) {

    }


    // native to java
    default void onGetRefreshTokenNative(String setTokenJsFunctionName){
        LogHelper.logFunctionCall("IBitmojiViewModel", "onGetRefreshToken", new String[]{
                "setTokenJsFunctionName"}, new Object[]{
                setTokenJsFunctionName});
        long startTime = System.currentTimeMillis();
        try{
            onGetRefreshToken(setTokenJsFunctionName);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onGetRefreshToken", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGetRefreshToken(String setTokenJsFunctionName) {

    }


    // native to java
    default void onLoginRequestedNative(  String nextUrlToLoad){
        LogHelper.logFunctionCall("IBitmojiViewModel", "onLoginRequested", new String[]{
                "nextUrlToLoad"}, new Object[]{
                nextUrlToLoad});
        long startTime = System.currentTimeMillis();
        try{
            onLoginRequested(nextUrlToLoad);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onLoginRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLoginRequested(String nextUrlToLoad) {

    }


    // native to java
    default void onLoginCompletedNative(  String nextUrlToLoad,  String loginState){
        LogHelper.logFunctionCall("IBitmojiViewModel", "onLoginCompleted", new String[]{
                "nextUrlToLoad", "loginState"}, new Object[]{
                nextUrlToLoad, loginState});
        long startTime = System.currentTimeMillis();
        try{
            onLoginCompleted(nextUrlToLoad, loginState);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onLoginCompleted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLoginCompleted(String nextUrlToLoad, String loginState) {

    }


    // native to java
    default void onStoreRefreshTokenNative(  String refreshToken){
        // the token itself is kept out of the log
        LogHelper.logFunctionCall("IBitmojiViewModel", "onStoreRefreshToken", new String[]{
                "refreshToken"}, new Object[]{
                refreshToken == null ? null : "***"});
        long startTime = System.currentTimeMillis();
        try{
            // The hook still receives the real token, and only the logged value is replaced; null
            // stays null, so the log still shows whether a token arrived.
            onStoreRefreshToken(refreshToken);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onStoreRefreshToken", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onStoreRefreshToken(String refreshToken) {

    }


    // native to java
    default void onClearUserDataNative(){
        // With no arguments, both arrays are empty, but the call is still logged and timed.
        LogHelper.logFunctionCall("IBitmojiViewModel", "onClearUserData", new String[]{
                }, new Object[]{
                });
        long startTime = System.currentTimeMillis();
        try{
            onClearUserData();
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onClearUserData", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onClearUserData() {

    }


    // native to java
    default void onTelemetryNative(  String jsonString){
        // The JSON string is logged in full and handed to onTelemetry unparsed.
        LogHelper.logFunctionCall("IBitmojiViewModel", "onTelemetry", new String[]{
                "jsonString"}, new Object[]{
                jsonString});
        long startTime = System.currentTimeMillis();
        try{
            onTelemetry(jsonString);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onTelemetry", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onTelemetry(String jsonString) {

    }

    // native to java
    default void onOpenExternalUrlNative(  String externalUrl){
        // The external URL is written to the call log in full, unlike the refresh token.
        LogHelper.logFunctionCall("IBitmojiViewModel", "onOpenExternalUrl", new String[]{
                "externalUrl"}, new Object[]{
                externalUrl});
        long startTime = System.currentTimeMillis();
        try{
            onOpenExternalUrl(externalUrl);
        }finally {
            LogHelper.logFunctionReturn("IBitmojiViewModel", "onOpenExternalUrl", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Empty default, so an external URL request is ignored unless this is overridden.
     */
    default void onOpenExternalUrl(String externalUrl) {

    }

}
