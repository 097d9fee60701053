/*
 * Declares the whiteboard session events as pairs of default methods. In each pair, a ...Native
 * wrapper logs the call with labelled arguments, times the handler and logs its return, and a
 * same-named handler without the suffix is empty by default. Implementers override only the
 * handlers for the events they need. The return log sits in a finally block, so it is written even
 * when a handler throws, and the exception still propagates to the caller. Instances are attached
 * through IWhiteboardSessionViewModel.register.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface IWhiteboardSessionViewModelCallback {

    public default void onStartLiveSharingBoardCompletedNative(boolean result){
        // The labels in the log are fixed strings, not the Java parameter names, so result is
        // logged as "success". Unlike the view model's own calls, the callback wrappers log
        // argument values.
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onStartLiveSharingBoardCompleted",
                new String[] {
                    "success"
                },
                new Object[] {
             	   result
                });
        // Timing starts after the call is logged, so the recorded duration covers only the
        // handler.
        final long beginTime = System.currentTimeMillis();
        try {
            onStartLiveSharingBoardCompleted( result);
        } finally {
            // null stands for the return value because the handlers are void. This line runs even
            // if the handler throws.
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onStartLiveSharingBoardCompleted",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    /**
     * An implementation that leaves this empty default in place ignores the event. Overriding the
     * Native wrapper instead would bypass the logging.
     */
    public default void onStartLiveSharingBoardCompleted(boolean result) {}

    public default void onUploadWhiteboardPictureStartedNative(java.util.UUID boardItem){
        // boardItem is logged under the label "sessionId".
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onUploadWhiteboardPictureStarted",
                new String[] {
                    "sessionId"
                },
                new Object[] {
             	   boardItem
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onUploadWhiteboardPictureStarted( boardItem);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onUploadWhiteboardPictureStarted",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onUploadWhiteboardPictureStarted(java.util.UUID boardItem) {}

    public default void onUploadWhiteboardPictureCompletedNative(java.util.UUID boardItem,
    		boolean result){
        // The two values are logged as "sessionId" and "success", matched to the labels by array
        // position.
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onUploadWhiteboardPictureCompleted",
                new String[] {
                    "sessionId","success"
                },
                new Object[] {
             	   boardItem,result
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onUploadWhiteboardPictureCompleted( boardItem, result);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onUploadWhiteboardPictureCompleted",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onUploadWhiteboardPictureCompleted(java.util.UUID boardItem, boolean result) {}

    public default void onControlBarInfoChangedNative(com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo controlBarInfo){
        // The control bar object is logged whole under the label "info".
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onControlBarInfoChanged",
                new String[] {
                    "info"
                },
                new Object[] {
             	   controlBarInfo
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onControlBarInfoChanged( controlBarInfo);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onControlBarInfoChanged",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onControlBarInfoChanged(com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo controlBarInfo) {}

    public default void onFetchWebViewUrlResultNative(boolean result, String webViewUrl){
        // The URL is logged in full, unlike the view model's string returns, which are logged only
        // by length.
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onFetchWebViewUrlResult",
                new String[] {
                    "success","webviewUrl"
                },
                new Object[] {
             	   result,webViewUrl
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onFetchWebViewUrlResult(result, webViewUrl);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onFetchWebViewUrlResult",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onFetchWebViewUrlResult(boolean result, String webViewUrl) {}

    public default void onWhiteboardSaveAsLocalFileNative(java.util.UUID boardItem,
    		String fileName){
        // fileName is logged under the label "savedPath".
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onWhiteboardSaveAsLocalFile",
                new String[] {
                    "sessionId","savedPath"
                },
                new Object[] {
             	   boardItem,fileName
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onWhiteboardSaveAsLocalFile( boardItem,fileName);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onWhiteboardSaveAsLocalFile",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onWhiteboardSaveAsLocalFile(java.util.UUID boardItem, String fileName) {}

    public default void onMobileWhiteboardSaveAsLocalFileNative(java.util.UUID boardItem,
    		String boardName, com.daltadex.scf.commonhead.models.Image image){
        // The image object is passed to the log along with the board id and board name.
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onMobileWhiteboardSaveAsLocalFile",
                new String[] {
                    "sessionId",
                    "boardName",
                    "image"
                },
                new Object[] {
             	   boardItem,boardName,image
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onMobileWhiteboardSaveAsLocalFile( boardItem,boardName, image);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onMobileWhiteboardSaveAsLocalFile",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onMobileWhiteboardSaveAsLocalFile(java.util.UUID boardItem, String boardName, com.daltadex.scf.commonhead.models.Image image) {}

    public default void onWhiteboardHubActionConfirmInfoArrivedNative(com.daltadex.scf.commonhead.models.WhiteboardHubItemID board,
    		com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo confirmInfo){
        // Both the board id and the confirmation info are logged as objects.
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onWhiteboardHubActionConfirmInfoArrived",
                new String[] {
                    "board",
                    "confirmInfo"
                },
                new Object[] {
                		board,
             	   confirmInfo
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onWhiteboardHubActionConfirmInfoArrived( board,confirmInfo);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onWhiteboardHubActionConfirmInfoArrived",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onWhiteboardHubActionConfirmInfoArrived(com.daltadex.scf.commonhead.models.WhiteboardHubItemID board,
    		com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo confirmInfo) {}

    public default void onWhiteboardNameUpdatedNative(java.util.UUID boardItem,
    		String fileName){
        // The fileName parameter is logged as "name" and passed to the handler as its name
        // argument.
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onWhiteboardNameUpdated",
                new String[] {
                    "sessionId",
                    "name"
                },
                new Object[] {
                		boardItem,
                		fileName
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onWhiteboardNameUpdated( boardItem,fileName);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onWhiteboardNameUpdated",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    public default void onWhiteboardNameUpdated(java.util.UUID boardItem, String name) {}


    public default void onWhiteboardRequestPdfAsBase64Native(java.util.UUID boardItem){
        // boardItem is again logged under the label "sessionId".
        com.daltadex.scf.LogHelper.logFunctionCall("IWhiteboardSessionViewModel",
                "onWhiteboardRequestPdfAsBase64",
                new String[] {
                    "sessionId"
                },
                new Object[] {
                		boardItem
                });
        final long beginTime = System.currentTimeMillis();
        try {
            onWhiteboardRequestPdfAsBase64( boardItem);
        } finally {
            com.daltadex.scf.LogHelper.logFunctionReturn("IWhiteboardSessionViewModel",
                    "onWhiteboardRequestPdfAsBase64",
                    (System.currentTimeMillis() - beginTime),
                    null);
        }
    }
    /**
     * Empty by default, so the request is only logged unless an implementation overrides this
     * handler.
     */
    public default void onWhiteboardRequestPdfAsBase64(java.util.UUID boardItem) {}
}
