/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The languages of a head unit.
 */
package com.smartdevicelink.proxy.rpc.enums;

public enum Language {
    EN_US, EN_GB, EN_AU, EN_IN, EN_SA, ES_MX, ES_ES, ES_EN, FR_CA, FR_FR, DE_DE, IT_IT, JA_JP, KO_KR, PT_BR, PT_PT, ZH_CN, ZH_TW, NL_NL, RU_RU, SV_SE, DA_DK, NO_NO, PL_PL, TR_TR, AR_SA, CS_CZ, EL_GR, HU_HU, HE_IL, HI_IN, TH_TH, ID_ID, MS_MY, UK_UA, VI_VN, RO_RO, SK_SK, FI_FI, CA_ES, BG_BG, HR_HR, LT_LT, LV_LV, ET_EE, SL_SI, SR_RS, BN_IN
}
