package com.daltadex.scf.commonhead.models;

/**
 * 
 * Represents the type of ParticipantListItemElement.
 *
 */
public enum ParticipantListItemElementType {
    
    /**
     * Indicates that not set any element type.
     */
    None,
    
    /**
     * Indicates that the ParticipantListItemElement type is DisplayName.
     */
    DisplayName,
    
    /**
     * Indicates that the ParticipantListItemElement type is Pronouns.
     */
    Pronouns,
    
    /**
     * Indicates that the ParticipantListItemElement type is GuestSpecifier.
     */
    GuestSpecifier,
    
    /**
     * Indicates that the ParticipantListItemElement type is Presence.
     */
    Presence,
    
    /**
     * Indicates that the ParticipantListItemElement type is RoleDescription.
     */
    RoleDescription,
    
    /**
     * Indicates that the ParticipantListItemElement type is Email.
     */
    Email,
    
    /**
     * Indicates that the ParticipantListItemElement type is ExternalDomain.
     */
    ExternalDomain,
    
    /**
     * Indicates that the ParticipantListItemElement type is InternalDomain.
     */
    InternalDomain,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateUnverifiedIcon.
     */
    CertificateUnverifiedIcon,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateVerifiedByWebexIcon.
     */
    CertificateVerifiedByWebexIcon,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateVerifiedByPartnerIcon.
     */
    CertificateVerifiedByPartnerIcon,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateInvalidIcon.
     */
    CertificateInvalidIcon,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateUnverifiedStatus.
     */
    CertificateUnverifiedStatus,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateInvalidStatus.
     */
    CertificateInvalidStatus,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificatePartnerDomain.
     */
    CertificatePartnerDomain,
    
    /**
     * Indicates that the ParticipantListItemElement type is CertificateWebexDomain.
     */
    CertificateWebexDomain,
    
    /**
     * Indicates that the ParticipantListItemElement type is MoreCertificates.
     */
    MoreCertificates,
    
    /**
     * Indicates that the ParticipantListItemElement type is Unverified.
     */
    Unverified,
    
    /**
     * Indicates that the ParticipantListItemElement type is StepAwayStatus.
     */
    StepAwayStatus,
    
    /**
     * Indicates that the ParticipantListItemElement type is DeclinedConsentStatus.
     */
    DeclinedConsentStatus    
}
