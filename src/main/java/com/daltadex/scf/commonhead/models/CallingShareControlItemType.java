/*
 * Enumerates the control kinds an item can carry. None is listed first, so it is the default item
 * type picked by values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum CallingShareControlItemType {
    None,
    ZoomControl,
    Annotate,
    // Dual Annotate
    AnnotateDualLeft,
    AnnotateDualRight,
    EditWhiteboard,
    Share,
    RequestRemoteControl,
    StopRemoteControl,
    LeaveAnnotation,
    StopSharing,
    PreviousPage,
    PageNumber,
    NextPage,
    ReturnToPresenterView,
    ViewThumbnail,
    TakeControl,
    MinimizeShare,
    MaximizeShare,
    // Screen Recognition
    Ocr,
    CloseForAll
}
