package com.daltadex.teams;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the androidx DataBinderMapper base type. Each LAYOUT_ constant below is a private int
 * key standing for one layout name, and no other members are declared here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Keys run from 1 through 182 with no gaps and no repeats, and 0 is never a key. As private
   * static final ints they are compile-time constants, so they can serve as switch case labels,
   * where two equal values would be rejected as duplicate labels. A new key should take the next
   * free number, 183, so that no existing key changes its value.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICAUTH = 1;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 2;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 3;

  private static final int LAYOUT_ADDPEOPLECHIP = 4;

  private static final int LAYOUT_BOTTOMSHEETBASEVIEW = 5;

  private static final int LAYOUT_BOTTOMSHEETCOLLAPSEDMESSAGE = 6;

  private static final int LAYOUT_BOTTOMSHEETMENULISTITEM = 7;

  /**
   * Numbering follows declaration order, not spelling: UNFLAG gets 8 ahead of REACTIONDETAILS at
   * 9, so a key can't be worked out from a name's alphabetical place.
   */
  private static final int LAYOUT_BOTTOMSHEETUNFLAG = 8;

  private static final int LAYOUT_BOTTOMSHEETREACTIONDETAILS = 9;

  private static final int LAYOUT_CALLINDICATORLAYOUT = 10;

  private static final int LAYOUT_CALLPARK = 11;

  private static final int LAYOUT_CALLSWITCHLAYOUTMENU = 12;

  /**
   * CALLBACKNUMBER comes after CALLSWITCH, taking 13 where 12 is already used, which again shows
   * that declaration order rather than alphabet sets the number.
   */
  private static final int LAYOUT_CALLBACKNUMBERCARDVIEWDIALOGLAYOUT = 13;

  private static final int LAYOUT_CHOOSELANGUAGEPOPUP = 14;

  private static final int LAYOUT_CLOSEDCAPTIONSPOPUPWINDOW = 15;

  private static final int LAYOUT_COMPLETETRANSFERBANNER = 16;

  private static final int LAYOUT_CONTACTPERMISSIONCARD = 17;

  private static final int LAYOUT_CONVERSATIONDETAILSADDSPACETOGROUP = 18;

  private static final int LAYOUT_CONVERSATIONDETAILSCOPYSPACELINK = 19;

  private static final int LAYOUT_CONVERSATIONDETAILSFAVORITE = 20;

  private static final int LAYOUT_CONVERSATIONDETAILSLEAVESPACE = 21;

  private static final int LAYOUT_CONVERSATIONDETAILSLOCK = 22;

  private static final int LAYOUT_CONVERSATIONDETAILSMAKESPACEPRIVATE = 23;

  private static final int LAYOUT_CONVERSATIONDETAILSNOTIFICATIONSETTING = 24;

  private static final int LAYOUT_CONVERSATIONDETAILSONEONONEHEADER = 25;

  private static final int LAYOUT_CONVERSATIONDETAILSOPTIONSHEADER = 26;

  private static final int LAYOUT_CONVERSATIONDETAILSSPACEOWNERSHIPANDRETENTION = 27;

  private static final int LAYOUT_CONVERSATIONDETAILSTEAM = 28;

  private static final int LAYOUT_CONVERSATIONNOTIFICATIONUPDATEROWITEM = 29;

  /**
   * ONEONONEDETAILS takes 30, ahead of the three CONVERSATIONDETAILS keys at 31 to 33, even though
   * their names sort earlier.
   */
  private static final int LAYOUT_CONVERSATIONONEONONEDETAILSNOTIFICATIONSETTING = 30;

  private static final int LAYOUT_CONVERSATIONDETAILSANNOUNCEMENTSWITCH = 31;

  private static final int LAYOUT_CONVERSATIONDETAILSGROUPMENTIONDISABLEDSWITCH = 32;

  private static final int LAYOUT_CONVERSATIONDETAILSREDTEXTBUTTON = 33;

  private static final int LAYOUT_COPIEDBUTTON = 34;

  private static final int LAYOUT_DEVICECONNECTIONOPTIONWINDOW = 35;

  private static final int LAYOUT_DEVICEERRORDIALOGLAYOUT = 36;

  private static final int LAYOUT_DEVICETIPSDIALOGFRAGMENTLAYOUT = 37;

  private static final int LAYOUT_DIALOGALERTWITHCHECKBOX = 38;

  private static final int LAYOUT_DIALOGFEEDBACKBOTTOMSHEET = 39;

  private static final int LAYOUT_DIALPAD = 40;

  private static final int LAYOUT_EMBEDDEDAPPOPENURLALERTDIALOG = 41;

  private static final int LAYOUT_EMBEDDEDAPPSHAREDDIALOG = 42;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW2 = 43;

  private static final int LAYOUT_EXTERNALPARTICIPANTDIALOG = 44;

  private static final int LAYOUT_EXTERNALPARTICIPANTLISTITEM = 45;

  private static final int LAYOUT_FABDIALPAD = 46;

  private static final int LAYOUT_FORWARDRECORDINGSEARCHRESULTITEM = 47;

  private static final int LAYOUT_FRAGMENTACKS = 48;

  private static final int LAYOUT_FRAGMENTADDPEOPLE = 49;

  private static final int LAYOUT_FRAGMENTALLPEOPLESEARCHPAGE = 50;

  private static final int LAYOUT_FRAGMENTAPPJOURNEY = 51;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCARD = 52;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCATEGORYCARD = 53;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCELEBRATIONSCREEN = 54;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYLANDINGSCREEN = 55;

  private static final int LAYOUT_FRAGMENTARCHIVEDSPACES = 56;

  private static final int LAYOUT_FRAGMENTAREYOUHOST = 57;

  private static final int LAYOUT_FRAGMENTBASESEARCHPAGE = 58;

  private static final int LAYOUT_FRAGMENTBASEVIDEOPLAYER = 59;

  private static final int LAYOUT_FRAGMENTBOXAUTHENTICATION = 60;

  private static final int LAYOUT_FRAGMENTCALENDARCONFIGURATION = 61;

  private static final int LAYOUT_FRAGMENTCALLHISTORYDETAILS = 62;

  private static final int LAYOUT_FRAGMENTCALLPAGES = 63;

  private static final int LAYOUT_FRAGMENTCALLPREFERENCEWEBVIEW = 64;

  private static final int LAYOUT_FRAGMENTCALLQUEUEAGENTACDSTATUS = 65;

  private static final int LAYOUT_FRAGMENTCALLQUEUES = 66;

  private static final int LAYOUT_FRAGMENTCALLINGLIST = 67;

  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  private static final int LAYOUT_FRAGMENTCAMERAPREVIEW = 69;

  private static final int LAYOUT_FRAGMENTCAPTIONS = 70;

  private static final int LAYOUT_FRAGMENTCHOOSECLASSIFICATIONLEVEL = 71;

  private static final int LAYOUT_FRAGMENTCONTACTPERSON = 72;

  private static final int LAYOUT_FRAGMENTCONTACTS = 73;

  private static final int LAYOUT_FRAGMENTCONTENT = 74;

  private static final int LAYOUT_FRAGMENTCONVERSATIONFILES = 75;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINFO = 76;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 77;

  private static final int LAYOUT_FRAGMENTCREATESPACE = 78;

  private static final int LAYOUT_FRAGMENTCROPAVATAR = 79;

  private static final int LAYOUT_FRAGMENTDUMMYSPACEBALL = 80;

  /**
   * The LAYOUT_LAYOUT prefix comes from the layout name itself, which already begins with LAYOUT;
   * the key is numbered like any other.
   */
  private static final int LAYOUT_FRAGMENTE911PROMPTACKREQUIREMENT = 81;

  private static final int LAYOUT_FRAGMENTE911REDSKY = 82;

  private static final int LAYOUT_FRAGMENTECMCONTENT = 83;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 84;

  private static final int LAYOUT_FRAGMENTEDITSPACE = 85;

  private static final int LAYOUT_FRAGMENTEXPLOREPUBLICSPACES = 86;

  private static final int LAYOUT_FRAGMENTFILTERTOOLBARLOCKED = 87;

  private static final int LAYOUT_FRAGMENTFLAGSLIST = 88;

  private static final int LAYOUT_FRAGMENTGALLERY = 89;

  private static final int LAYOUT_FRAGMENTINCALLCONTACTNUMBER = 90;

  private static final int LAYOUT_FRAGMENTLINKACTIVITY = 91;

  private static final int LAYOUT_FRAGMENTMANUALMEETINGINVITE = 92;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERDESCRIPTION = 93;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERGLOBALCALLINNUMBERS = 94;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERINFORMATION = 95;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERRECORDINGS = 96;

  private static final int LAYOUT_FRAGMENTMEETINGCONTENT = 97;

  private static final int LAYOUT_FRAGMENTMEETINGINTERSTITIAL = 98;

  private static final int LAYOUT_FRAGMENTMEETINGPINVALIDATION = 99;

  private static final int LAYOUT_FRAGMENTMEETINGRECORDING = 100;

  private static final int LAYOUT_FRAGMENTMEETINGRECORDINGS = 101;

  private static final int LAYOUT_FRAGMENTMEETINGROOMCARD = 102;

  private static final int LAYOUT_FRAGMENTMEETINGSECURITYCODEINFOBOTTOMDIALOG = 103;

  private static final int LAYOUT_FRAGMENTMEETINGWEEKVIEW = 104;

  private static final int LAYOUT_FRAGMENTMEETINGS = 105;

  private static final int LAYOUT_FRAGMENTMEETINGSADDCALENDAR = 106;

  private static final int LAYOUT_FRAGMENTMEETINGSEMPTY = 107;

  private static final int LAYOUT_FRAGMENTMEETINGSTABS = 108;

  private static final int LAYOUT_FRAGMENTMENTIONSLIST = 109;

  private static final int LAYOUT_FRAGMENTMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTMESSAGEHIGHLIGHTSSUMMARY = 111;

  private static final int LAYOUT_FRAGMENTMESSAGEPINSLIST = 112;

  private static final int LAYOUT_FRAGMENTMESSAGESRECORDINGS = 113;

  private static final int LAYOUT_FRAGMENTNPSCONFIRMATION = 114;

  private static final int LAYOUT_FRAGMENTNPSFEEDBACK = 115;

  private static final int LAYOUT_FRAGMENTNPSRATING = 116;

  private static final int LAYOUT_FRAGMENTONBOARDINGSIGNIN = 117;

  private static final int LAYOUT_FRAGMENTONETOONEINCOMINGCALL = 118;

  private static final int LAYOUT_FRAGMENTPARTICIPANTCERTIFICATES = 119;

  private static final int LAYOUT_FRAGMENTPEOPLEROSTER = 120;

  private static final int LAYOUT_FRAGMENTPOSTCALLSURVEY = 121;

  private static final int LAYOUT_FRAGMENTPREFERREDDIALINGMODESETTINGS = 122;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENT = 123;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENTVIEWPAGER = 124;

  private static final int LAYOUT_FRAGMENTPSTNCALLMELAYOUT = 125;

  private static final int LAYOUT_FRAGMENTPSTNCALLMENUMBERINPUTLAYOUT = 126;

  private static final int LAYOUT_FRAGMENTPSTNGLOBALDIRECTORYLAYOUT = 127;

  private static final int LAYOUT_FRAGMENTRECORDINGPARTICIPANTS = 128;

  private static final int LAYOUT_FRAGMENTRECORDINGTRANSCRIPT = 129;

  private static final int LAYOUT_FRAGMENTREDSKYCOUNTRYSETTINGS = 130;

  private static final int LAYOUT_FRAGMENTREDSKYSAVEDADDRESSES = 131;

  private static final int LAYOUT_FRAGMENTREDSKYSTATESETTINGS = 132;

  private static final int LAYOUT_FRAGMENTREMINDERSLIST = 133;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 134;

  private static final int LAYOUT_FRAGMENTSELECTSPACE = 135;

  private static final int LAYOUT_FRAGMENTSHIMMERSPACELISTITEM = 136;

  private static final int LAYOUT_FRAGMENTSIGNOUT = 137;

  private static final int LAYOUT_FRAGMENTSPACELIST = 138;

  private static final int LAYOUT_FRAGMENTSPACENOTIFICATIONUPDATE = 139;

  private static final int LAYOUT_FRAGMENTSPACEPOLICY = 140;

  private static final int LAYOUT_FRAGMENTSTAGEPHONELAYOUT = 141;

  private static final int LAYOUT_FRAGMENTSTAGEVIDEOLAYOUT = 142;

  private static final int LAYOUT_FRAGMENTTEAMCOLORDIALOG = 143;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 144;

  private static final int LAYOUT_FRAGMENTTEAMPAGER = 145;

  private static final int LAYOUT_FRAGMENTTEAMSELECTED = 146;

  private static final int LAYOUT_FRAGMENTTEAMSEMPTY = 147;

  private static final int LAYOUT_FRAGMENTTHREADSLIST = 148;

  private static final int LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGS = 149;

  private static final int LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGSUNAVAILABLE = 150;

  private static final int LAYOUT_FRAGMENTUNJOINEDTEAMSPACEDETAILS = 151;

  private static final int LAYOUT_FRAGMENTVOICEMAILDETAIL = 152;

  private static final int LAYOUT_FRAGMENTVOICEMAILSCONTAINER = 153;

  private static final int LAYOUT_FRAGMENTVOICEMAILSRECIPIENTS = 154;

  private static final int LAYOUT_FRAGMENTWHITEBOARDLIST = 155;

  private static final int LAYOUT_GLOBALDIRECTORYITEM = 156;

  private static final int LAYOUT_GRIDITEMFILE = 157;

  private static final int LAYOUT_HARDMUTEDIALOGTITLE = 158;

  private static final int LAYOUT_IMCCHATFOOTER = 159;

  private static final int LAYOUT_INCALLCANTACTINFOLISTITEM = 160;

  private static final int LAYOUT_INTERSTITIALCALLDEVICE = 161;

  private static final int LAYOUT_INTERSTITIALNEWJOINBUTTONS = 162;

  private static final int LAYOUT_INTERSTITIALPAIRINGOPTIONS = 163;

  private static final int LAYOUT_ITEMCERTIFICATECHAIN = 164;

  private static final int LAYOUT_ITEMCERTIFICATEELEMENTINFO = 165;

  private static final int LAYOUT_ITEMCUSTOMCONTACTEDITTEXT = 166;

  private static final int LAYOUT_JOINBTNWITHPEOPLE = 167;

  private static final int LAYOUT_LAYOUTCLOSEDCAPTIONSBOTTOMDIALOG = 168;

  private static final int LAYOUT_LAYOUTCLOSEDCAPTIONSCHOOSELANGUAGE = 169;

  private static final int LAYOUT_LAYOUTCLOSEDCAPTIONSMENU = 170;

  private static final int LAYOUT_LAYOUTFILESRACKSPACEDISABLED = 171;

  private static final int LAYOUT_LAYOUTMOREMENU = 172;

  private static final int LAYOUT_LAYOUTWEBEXASSISTANTDIALOG = 173;

  private static final int LAYOUT_LAYOUTWEBEXASSISTANTVOICECOMMAND = 174;

  private static final int LAYOUT_LINKROWITEM = 175;

  private static final int LAYOUT_LISTDIVIDERBOTTOMSHEET = 176;

  private static final int LAYOUT_LISTITEMACK = 177;

  private static final int LAYOUT_LISTITEMACTIVECALL = 178;

  private static final int LAYOUT_LISTITEMADDCONTACT = 179;

  private static final int LAYOUT_LISTITEMADDDEVICE = 180;

  private static final int LAYOUT_LISTITEMADDPEOPLE = 181;

  /**
   * Last and highest key. Because numbering starts at 1 with no gaps, 182 is also the number of
   * keys declared.
   */
  private static final int LAYOUT_LISTITEMADDPEOPLEDIRECTCALL = 182;

}
