package com.daltadex.scf.commonhead.models;

/**AI
 * Enumeration representing different relationship or interaction types between users.
 */
public enum SignalType
{
    /**
     * Unknown must stay first. SignalInfo uses SignalType.values()[0] as its default, so any
     * constant placed above it becomes the default.
     */
    Unknown,
    Familiarity,            // General familiarity between users
    DirectManager,          // Direct reporting relationship (manager)
    ManagerChain,           // Within management chain
    DirectReport,           // Direct reporting relationship (report)
    ReportChain,            // Within reporting chain
    ExternalUser,           // User outside the organization
    FavoritedConversation,  // Part of a favorited conversation
    UserMentioned,          // User has been mentioned
    UserActivity,           // User activity between participants
    DirectMessage,          // Direct message between users
}
