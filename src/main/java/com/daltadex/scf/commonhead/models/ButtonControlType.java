package com.daltadex.scf.commonhead.models;

/**
 * Button Control Type
 */
public enum ButtonControlType
{
    /**
     * Unknown is kept first so it holds ordinal 0 and is what values()[0] returns, the way the
     * other models here pick an enum default. Adding new constants at the end leaves every
     * existing ordinal unchanged. Several constants share one Chinese description, such as the
     * three marked as leaving and the two marked as audio settings. Each is still a separate
     * constant and never equals the others.
     */
    Unknown,

    /** 静音 */
    AudioMuted,

    /** 音量 */
    VolumeControl,

    /** 停止视频 */
    VideoMuted,

    /** 共享 */
    Share,

    /** Cisco AI助理 */
    AiAssistant,

    /** 查看成员列表 */
    Roster,

    /** 控制远端视频 */
    FarEndCameraControl,

    /** 扩展控件 */
    AppExtension,

    /** 信息 */
    Messages,

    /** 举手 */
    RaiseHand,

    /** 表情 */
    Reaction,

    /** 更多 */
    More,

    /** 离开 */
    EndCall,

    /** 锁定 */
    Lock,

    /** 解锁 */
    Unlock,

    /** 音量+ */
    AuxVolumeUp,

    /** 音量- */
    AuxVolumeDown,

    /** 录制 */
    StartRecord,

    /** 停止录制 */
    StopRecord,

    /** 暂停录制 */
    PauseRecord,

    /** 继续录制 */
    ResumeRecord,

    /** 本地录制 */
    StartLocalRecord,

    /** 停止本地录制 */
    StopLocalRecord,

    /** 暂停本地录制 */
    PauseLocalRecord,

    /** 继续本地录制 */
    ResumeLocalRecord,

    /** 开启本地录制 */
    ShowFirstTimeRecord,

    /** 录制设置 */
    RecordSettings,

    /** 呼出 */
    MoveCallOut,

    /** 呼入转移 */
    MoveCallIn,

    /** 拉回 */
    PullCall,

    /** 添加参会者 */
    AddGuest,

    /** 添加参会者（类似webexMeeting中逻辑） */
    AddGuestToWebexMeeting,

    /** 拨号 */
    Dialpad,

    /** 保持 */
    Hold,

    /** 恢复 */
    Resume,

    /** 翻转摄像头 */
    SwapCamera,

    /** VideoOn切换到音频 */
    SwitchToAudio,

    /** AudioOn切换到视频 */
    SwitchToVideo,

    /** 转移 */
    Transfer,

    /** 合并 */
    Merge,

    /** 添加成员 */
    AddPerson,

    /** 字幕CC */
    ClosedCaption,

    /** Webex助理 */
    WebexAssistant,

    /** 共享白板 */
    ShareWhiteboard,

    /** 拨打PSTN语音 */
    PstnAudioConnection,

    /** 窗口弹出 */
    PopOut,

    /** 停止共享屏幕 */
    StopShareScreen,

    /** 音频设置 */
    AudioSettings,

    /** 视频设置 */
    VideoSettings,

    /** 更换背景 */
    ChangeVirtualBackground,

    /** 统计信息 */
    ShowStatistics,

    /** 音频采样信息 */
    AudioSampling,

    /** 音频设置 */
    AudioOptions,

    /** 扬声器麦克风设置 */
    SpeakerMicrophoneSettings,

    /** 摄像头设置 */
    CameraSettings,

    /** 保持一个电话 */
    Park,

    /** Retrieve一个电话 */
    Retrieve,

    /** EscalationPowerUp */
    EscalationPowerUp,

    /** EscalationInviteAndMeet */
    EscalationInviteAndMeet,

    /** EscalationAlertJoinNow */
    EscalationAlertJoinNow,

    /** 离开 */
    LeaveSession,

    /** 迁移至移动设备 */
    MoveToMobile,

    /** WhiteBoard停止共享 */
    WhiteBoardStopShare,

    /** 离开 */
    StepAway,

    /** 回来 */
    StepAwayOff,

    /** 停止在线直播 */
    StopLiveStreaming,

    /** 设备控制 */
    DeviceControls,

    /** 完成转移 CompleteTransfer */
    CompleteTransfer,

    /** 完成合并 CompleteMerge */
    CompleteMerge,

    /** 暂停AI笔记 */
    PauseAINote,

    /** 恢复AI笔记 */
    ResumeAINote,
}
