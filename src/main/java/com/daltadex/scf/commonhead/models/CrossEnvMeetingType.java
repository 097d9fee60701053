package com.daltadex.scf.commonhead.models;

/**
 * Each name pairs an environment with a meeting kind, environment first.
 */
public enum CrossEnvMeetingType {
    Unknown,//未知
            CommercialEnv_FedrampMeeting,//商业环境 FedRAMP 会议
            CommercialEnv_CommercialMeeting,//商业环境 商务会议
            FedrampEnv_FedrampMeeting,//FedRAMP 环境 FedRAMP 会议
            FedrampEnv_CommercialMeeting,//FedRAMP 环境商务会议
}
