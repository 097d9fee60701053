/*
 * Transfer modes; Now, declared first, is TransferTypeInfo's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum TransferType {
    Now,
    
    ConsultativeAudio,
    
    ConsultativeVideo
}
