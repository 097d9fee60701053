/*
 * Enumerates four section use cases, including adding spaces and creating sections.
 */
package com.daltadex.teams.ui.groups

internal enum class SectionUseCase {
    ADD_SPACES_TO_EXISTING_SECTION,
    CREATE_NEW_SECTION,
    CREATE_NEW_SECTION_ADD_SINGLE_SPACE,
    NOT_SPECIFIED
}
