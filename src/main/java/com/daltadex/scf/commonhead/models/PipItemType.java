/*
 * Kinds a PipItemBaseInfo can have; None, declared first, is its default.
 */
package com.daltadex.scf.commonhead.models;

public enum PipItemType {
    None,
    PrimaryRemote,
    RemotePip,
    RemoteShare,
    LocalPip,
    LocalShare,
    Whiteboard,
    AppPanel,
    AppExtensionPresenting,
    NoMedia,
    NDIPip,
    SignInterpreter;
}
