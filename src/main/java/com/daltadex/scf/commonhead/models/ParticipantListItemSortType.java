package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the sort type of participant list item.
 *
 */
public enum ParticipantListItemSortType {

    /**
     * Indicates that item is NDI source.
     */
    NDISource,

    /**
     * Indicates that item is itself.
     */
    Self,
    
    /**
     * Indicates that item is the paired device of itself.
     */
    SelfPairedDevice,
    
    /**
     * Indicates that item is the self language group.
     */
    SelfLanguageGroup,
    
    /**
     * Indicates that item is host.
     */
    Host,
    
    /**
     * Indicates that item is the paired device of host.
     */
    HostPairedDevice,

    /**
     * Indicates that item is the presenter.
     */
    Presenter,
    
    /**
     * Indicates that item is the paired device of presenter.
     */
    PresenterPairedDevice,

    /**
     * Indicates that item is cohost.
     */
    Cohost,
    
    /**
     * Indicates that item is the paired device of cohost.
     */
    CohostPairedDevice,

    /**
     * Indicates that item has raised hand.
     */
    RaisedHand,

    /**
     * Indicates that item is active speaker.
     */
    ActiveSpeaker,

    /**
     * Indicates that item is former active speaker.
     */
    FormerActiveSpeaker,

    /**
     * Indicates that the item is shared content.
     */
    SharedContent,

    /**
     * Indicates default sort of items.
     */
    Default
}
