/*
 * Enumerates media group content types; Default is the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaGroupContentType {
    Default,
    Focus,
    Grid,
    Filmstrip,
    Stage,
    Presenter,
    SignInterpreter,
    PopOutPip,
    NDIContent
}
