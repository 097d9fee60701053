/*
 * Discovery kinds for knowledge sources: a new tag, and FTE banner close or try.
 */
package com.daltadex.scf.commonhead.models;

/** MicrosoftKnowledgeSourceDiscoveryType */
public enum MicrosoftKnowledgeSourceDiscoveryType {
    
    MicrosoftKnowledgeSourceNewTag,
    
    MicrosoftKnowledgeSourceFTEBannerClose,
    
    MicrosoftKnowledgeSourceFTEBannerTry
  
}
