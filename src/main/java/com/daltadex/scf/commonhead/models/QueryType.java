package com.daltadex.scf.commonhead.models;

/**
 * The different simple and modifier types that can make up a query.
 */
public enum QueryType {
    /**
     * Unknown type.
     */
    Unknown,

    /**
     * Container for People simple queries.
     */
    People,

    /**
     * Container for Spaces simple queries.
     */
    Spaces,

    /**
     * Filters to rooms that have a title that matches a given simple query.
     */
    SpacesOnTitle,

    /**
     * Container for address book contacts.
     */
    AddressBook,

    /**
     * Container for contact list entries.
     */
    ContactList,

    /**
     * Container for Bots.
     */
    Bots,

    /**
     * Container for Messages simple queries.
     */
    Messages,

    /**
     * Filters the results to include only ones that relate to messages with files in them.
     */
    Files,

    /**
     * Container for Devices simple queries.
     */
    Devices,

    /**
     * Container for Pairable Devices simple queries.
     */
    PairableDevices,

    /**
     * Container for Spaces (1:1 and Room) simple queries.
     */
    OneToOneAndRoom,

    /**
     * Filters the results to include only ones that relate to matched phone numbers.
     */
    PhoneNumber,

    /**
     * Container for meeting room results.
     */
    MeetingRooms,

    /**
     * Container for People queries and Bot query results.
     */
    PeopleAndBots,

    /**
     * Container for User queries from your organization.
     */
    OrganizationPeople,

    /**
     * The group in which the space with the searched message is present.
     */
    In,

    /**
     * The sender of the searched message.
     */
    From,

    /**
     * The person the searched message was exchanged with.
     */
    With,

    /**
     * A free-form query item.
     */
    FreeFormItem,

    /**
     * Apps hub container.
     */
    AppHubApps,

    /**
     * Apps hub space room.
     */
    AppHubSpaceRoom,

    /**
     * Apps hub bot room.
     */
    AppHubBotRoom
}
