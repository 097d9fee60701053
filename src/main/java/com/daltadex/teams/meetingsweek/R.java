package com.daltadex.teams.meetingsweek;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int adaptiveEventTextSize = 2130968641;

    public static int allDayEventTextSize = 2130968661;

    public static int arrangeAllDayEventsVertically = 2130968715;

    public static int columnGap = 2130969290;

    public static int dayBackgroundColor = 2130969383;

    public static int daySeparatorColor = 2130969386;

    public static int daySeparatorStrokeWidth = 2130969387;

    public static int defaultEventColor = 2130969392;

    public static int dragAndDropEnabled = 2130969435;

    public static int eventCornerRadius = 2130969511;

    public static int eventMarginVertical = 2130969512;

    public static int eventPaddingHorizontal = 2130969513;

    public static int eventPaddingVertical = 2130969514;

    public static int eventRescheduleKnobEnabled = 2130969515;

    public static int eventTextColor = 2130969516;

    public static int eventTextSize = 2130969517;

    public static int fontFamily = 2130969621;

    public static int futureBackgroundColor = 2130969642;

    public static int futureWeekendBackgroundColor = 2130969643;

    public static int headerBackgroundColor = 2130969663;

    public static int headerBottomLineColor = 2130969664;

    public static int headerBottomLineWidth = 2130969665;

    public static int headerBottomShadowColor = 2130969666;

    public static int headerBottomShadowRadius = 2130969667;

    public static int headerPadding = 2130969669;

    public static int headerTextColor = 2130969670;

    public static int headerTextSize = 2130969671;

    public static int horizontalScrollingEnabled = 2130969695;

    public static int hourHeight = 2130969696;

    public static int hourSeparatorColor = 2130969697;

    public static int hourSeparatorStrokeWidth = 2130969698;

    public static int maxHour = 2130970055;

    public static int maxHourHeight = 2130970056;

    public static int minHour = 2130970160;

    public static int minHourHeight = 2130970161;

    public static int nowLineColor = 2130970234;

    public static int nowLineDotColor = 2130970235;

    public static int nowLineDotRadius = 2130970236;

    public static int nowLineStrokeWidth = 2130970237;

    public static int numberOfVisibleDays = 2130970255;

    public static int numberOfVisibleDaysInWeek = 2130970256;

    public static int overlappingEventGap = 2130970296;

    public static int pastBackgroundColor = 2130970329;

    public static int pastWeekendBackgroundColor = 2130970330;

    public static int restoreNumberOfVisibleDays = 2130970459;

    public static int selectedHeaderTextBackgroundColor = 2130970535;

    public static int selectedHeaderTextColor = 2130970536;

    public static int showCompleteDay = 2130970581;

    public static int showCurrentTimeFirst = 2130970582;

    public static int showDaySeparator = 2130970583;

    public static int showFirstDayOfWeekFirst = 2130970589;

    public static int showHeaderBottomLine = 2130970590;

    public static int showHeaderBottomShadow = 2130970591;

    public static int showHourSeparator = 2130970592;

    public static int showMidnightHour = 2130970593;

    public static int showNowLine = 2130970595;

    public static int showNowLineDot = 2130970596;

    public static int showTimeColumnHourSeparator = 2130970604;

    public static int showTimeColumnSeparator = 2130970605;

    public static int showWeekNumber = 2130970607;

    public static int singleDayHorizontalPadding = 2130970629;

    public static int stickToWeekInWeekView = 2130970734;

    public static int textStyle = 2130970935;

    public static int timeColumnBackgroundColor = 2130971288;

    public static int timeColumnHoursInterval = 2130971289;

    public static int timeColumnPadding = 2130971290;

    public static int timeColumnSeparatorColor = 2130971291;

    public static int timeColumnSeparatorStrokeWidth = 2130971292;

    public static int timeColumnTextColor = 2130971293;

    public static int timeColumnTextSize = 2130971294;

    public static int todayBackgroundColor = 2130971315;

    public static int todayHeaderTextColor = 2130971316;

    public static int typeface = 2130971353;

    public static int weekNumberBackgroundColor = 2130971392;

    public static int weekNumberBackgroundCornerRadius = 2130971393;

    public static int weekNumberTextColor = 2130971394;

    public static int weekNumberTextSize = 2130971395;

    public static int weekendHeaderTextColor = 2130971396;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrow_up = 2131231912;

    public static int date_circular_background = 2131232053;

    public static int ic_arrow_down = 2131232261;

    public static int ic_arrow_up = 2131232277;
  }

  public static final class id {
    private id() {}

    public static int monospace = 2131364281;

    public static int normal = 2131364484;

    public static int sans = 2131364951;

    public static int serif = 2131365117;
  }

  public static final class string {
    private string() {}

    public static int meeting_week_view_all_day = 2132031508;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] WeekView = new int[] {
        2130968641,
        2130968661,
        2130968715,
        2130969290,
        2130969383,
        2130969386,
        2130969387,
        2130969392,
        2130969435,
        2130969511,
        2130969512,
        2130969513,
        2130969514,
        2130969515,
        2130969516,
        2130969517,
        2130969621,
        2130969642,
        2130969643,
        2130969663,
        2130969664,
        2130969665,
        2130969666,
        2130969667,
        2130969669,
        2130969670,
        2130969671,
        2130969695,
        2130969696,
        2130969697,
        2130969698,
        2130970055,
        2130970056,
        2130970160,
        2130970161,
        2130970234,
        2130970235,
        2130970236,
        2130970237,
        2130970255,
        2130970256,
        2130970296,
        2130970329,
        2130970330,
        2130970459,
        2130970535,
        2130970536,
        2130970581,
        2130970582,
        2130970583,
        2130970589,
        2130970590,
        2130970591,
        2130970592,
        2130970593,
        2130970595,
        2130970596,
        2130970604,
        2130970605,
        2130970607,
        2130970629,
        2130970734,
        2130970935,
        2130971288,
        2130971289,
        2130971290,
        2130971291,
        2130971292,
        2130971293,
        2130971294,
        2130971315,
        2130971316,
        2130971353,
        2130971392,
        2130971393,
        2130971394,
        2130971395,
        2130971396,
    };

    public static int WeekView_adaptiveEventTextSize = 0;

    public static int WeekView_allDayEventTextSize = 1;

    public static int WeekView_arrangeAllDayEventsVertically = 2;

    public static int WeekView_columnGap = 3;

    public static int WeekView_dayBackgroundColor = 4;

    public static int WeekView_daySeparatorColor = 5;

    public static int WeekView_daySeparatorStrokeWidth = 6;

    public static int WeekView_defaultEventColor = 7;

    public static int WeekView_dragAndDropEnabled = 8;

    public static int WeekView_eventCornerRadius = 9;

    public static int WeekView_eventMarginVertical = 10;

    public static int WeekView_eventPaddingHorizontal = 11;

    public static int WeekView_eventPaddingVertical = 12;

    public static int WeekView_eventRescheduleKnobEnabled = 13;

    public static int WeekView_eventTextColor = 14;

    public static int WeekView_eventTextSize = 15;

    public static int WeekView_fontFamily = 16;

    public static int WeekView_futureBackgroundColor = 17;

    public static int WeekView_futureWeekendBackgroundColor = 18;

    public static int WeekView_headerBackgroundColor = 19;

    public static int WeekView_headerBottomLineColor = 20;

    public static int WeekView_headerBottomLineWidth = 21;

    public static int WeekView_headerBottomShadowColor = 22;

    public static int WeekView_headerBottomShadowRadius = 23;

    public static int WeekView_headerPadding = 24;

    public static int WeekView_headerTextColor = 25;

    public static int WeekView_headerTextSize = 26;

    public static int WeekView_horizontalScrollingEnabled = 27;

    public static int WeekView_hourHeight = 28;

    public static int WeekView_hourSeparatorColor = 29;

    public static int WeekView_hourSeparatorStrokeWidth = 30;

    public static int WeekView_maxHour = 31;

    public static int WeekView_maxHourHeight = 32;

    public static int WeekView_minHour = 33;

    public static int WeekView_minHourHeight = 34;

    public static int WeekView_nowLineColor = 35;

    public static int WeekView_nowLineDotColor = 36;

    public static int WeekView_nowLineDotRadius = 37;

    public static int WeekView_nowLineStrokeWidth = 38;

    public static int WeekView_numberOfVisibleDays = 39;

    public static int WeekView_numberOfVisibleDaysInWeek = 40;

    public static int WeekView_overlappingEventGap = 41;

    public static int WeekView_pastBackgroundColor = 42;

    public static int WeekView_pastWeekendBackgroundColor = 43;

    public static int WeekView_restoreNumberOfVisibleDays = 44;

    public static int WeekView_selectedHeaderTextBackgroundColor = 45;

    public static int WeekView_selectedHeaderTextColor = 46;

    public static int WeekView_showCompleteDay = 47;

    public static int WeekView_showCurrentTimeFirst = 48;

    public static int WeekView_showDaySeparator = 49;

    public static int WeekView_showFirstDayOfWeekFirst = 50;

    public static int WeekView_showHeaderBottomLine = 51;

    public static int WeekView_showHeaderBottomShadow = 52;

    public static int WeekView_showHourSeparator = 53;

    public static int WeekView_showMidnightHour = 54;

    public static int WeekView_showNowLine = 55;

    public static int WeekView_showNowLineDot = 56;

    public static int WeekView_showTimeColumnHourSeparator = 57;

    public static int WeekView_showTimeColumnSeparator = 58;

    public static int WeekView_showWeekNumber = 59;

    public static int WeekView_singleDayHorizontalPadding = 60;

    public static int WeekView_stickToWeekInWeekView = 61;

    public static int WeekView_textStyle = 62;

    public static int WeekView_timeColumnBackgroundColor = 63;

    public static int WeekView_timeColumnHoursInterval = 64;

    public static int WeekView_timeColumnPadding = 65;

    public static int WeekView_timeColumnSeparatorColor = 66;

    public static int WeekView_timeColumnSeparatorStrokeWidth = 67;

    public static int WeekView_timeColumnTextColor = 68;

    public static int WeekView_timeColumnTextSize = 69;

    public static int WeekView_todayBackgroundColor = 70;

    public static int WeekView_todayHeaderTextColor = 71;

    public static int WeekView_typeface = 72;

    public static int WeekView_weekNumberBackgroundColor = 73;

    public static int WeekView_weekNumberBackgroundCornerRadius = 74;

    public static int WeekView_weekNumberTextColor = 75;

    public static int WeekView_weekNumberTextSize = 76;

    public static int WeekView_weekendHeaderTextColor = 77;
  }
}
