package com.daltadex.scf.commonhead.models;

/**
 * Adding new sources at the end keeps the existing ordinal() values unchanged.
 */
public enum ECMFunnelSource {
  //From ecm options page
  Preferences,
  //From message input paper clip
  PaperClip,
  //From file shared
  SharedFile,
  //From link folder button in chat
  LinkFolder,
  //From shared tab
  SharedTab,
  //From linked tab
  LinkedTab,
  ReLogin,
  //For embedded file/linked folder view
  EmbeddedView,
  //For popout file/folder view
  PopoutView,
  //From link share
  LinkShare,
}
