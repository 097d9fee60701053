package com.daltadex.teams.meetingscalendar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int calendarBackButtonDrawable = 2130969049;

    public static int calendarBackgroundColor = 2130969050;

    public static int calendarButtonBackgroundColor = 2130969051;

    public static int calendarCurrentDayBackgroundColor = 2130969052;

    public static int calendarCurrentDaySelectedBackgroundColor = 2130969053;

    public static int calendarCurrentDaySelectedTextColor = 2130969054;

    public static int calendarCurrentDayTextColor = 2130969055;

    public static int calendarDayCellSize = 2130969056;

    public static int calendarDayOfMonthFontFamily = 2130969057;

    public static int calendarDayOfMonthTextColor = 2130969058;

    public static int calendarDayOfWeekFontFamily = 2130969059;

    public static int calendarDayOfWeekTextColor = 2130969060;

    public static int calendarDisabledDayBackgroundColor = 2130969061;

    public static int calendarDisabledDayTextColor = 2130969062;

    public static int calendarIsHeaderVisible = 2130969063;

    public static int calendarIsMultiSelectDayEnabled = 2130969064;

    public static int calendarIsOverflowDatesVisible = 2130969065;

    public static int calendarNextButtonDrawable = 2130969066;

    public static int calendarSelectedDayBackgroundColor = 2130969067;

    public static int calendarSelectedDayTextColor = 2130969068;

    public static int calendarTitleBackgroundColor = 2130969069;

    public static int calendarTitleTextColor = 2130969070;

    public static int calendarWeekBackgroundColor = 2130969071;

    public static int calendarWeekendDays = 2130969072;

    public static int calendarWeekendTextColor = 2130969073;
  }

  public static final class color {
    private color() {}

    public static int meetings_calendar_current_day_of_month = 2131101184;

    public static int meetings_calendar_day_disabled_background_color = 2131101185;

    public static int meetings_calendar_day_disabled_text_color = 2131101186;

    public static int meetings_calendar_selected_day_background = 2131101187;

    public static int meetings_calendar_weekend_color = 2131101188;
  }

  public static final class dimen {
    private dimen() {}

    public static int meetings_calendar_actionbar_size = 2131165982;

    public static int meetings_calendar_calendarTitlePaddingBottom = 2131165983;

    public static int meetings_calendar_calendarTitlePaddingTop = 2131165984;

    public static int meetings_calendar_minDayOfMonthCellHeight = 2131165985;

    public static int meetings_calendar_minDayOfWeekCellHeight = 2131165986;

    public static int meetings_calendar_monthly_calendar_padding = 2131165987;

    public static int meetings_calendar_padding = 2131165988;

    public static int meetings_calendar_title_padding = 2131165989;

    public static int meetings_calendar_weekTitlePaddingBottom = 2131165990;

    public static int meetings_calendar_weekTitlePaddingTop = 2131165991;
  }

  public static final class drawable {
    private drawable() {}

    public static int meetings_calendar_circular_background = 2131233403;

    public static int meetings_calendar_header_arrow_left_black_24dp = 2131233404;

    public static int meetings_calendar_header_arrow_right_black_24dp = 2131233405;

    public static int meetings_calendar_header_close_button = 2131233406;
  }

  public static final class id {
    private id() {}

    public static int close_button = 2131362975;

    public static int date_title = 2131363178;

    public static int days_container = 2131363182;

    public static int header_view = 2131363728;

    public static int left_button = 2131363916;

    public static int monthly_calendar_header = 2131364288;

    public static int right_button = 2131364924;

    public static int week_container = 2131365687;
  }

  public static final class layout {
    private layout() {}

    public static int meetings_calendar_header_view = 2131559594;

    public static int meetings_calendar_view = 2131559595;
  }

  public static final class string {
    private string() {}

    public static int meeting_calendar_today_accessibility = 2132031356;

    public static int roboto_black = 2132032097;

    public static int roboto_black_italic = 2132032098;

    public static int roboto_bold = 2132032099;

    public static int roboto_bold_italic = 2132032100;

    public static int roboto_condensed_bold = 2132032101;

    public static int roboto_condensed_bold_italic = 2132032102;

    public static int roboto_condensed_italic = 2132032103;

    public static int roboto_condensed_light = 2132032104;

    public static int roboto_condensed_light_italic = 2132032105;

    public static int roboto_condensed_regular = 2132032106;

    public static int roboto_italic = 2132032107;

    public static int roboto_light = 2132032108;

    public static int roboto_light_italic = 2132032109;

    public static int roboto_medium = 2132032110;

    public static int roboto_medium_italic = 2132032111;

    public static int roboto_regular = 2132032112;

    public static int roboto_slab_bold = 2132032113;

    public static int roboto_slab_light = 2132032114;

    public static int roboto_slab_regular = 2132032115;

    public static int roboto_slab_thin = 2132032116;

    public static int roboto_thin = 2132032117;

    public static int roboto_thin_italic = 2132032118;
  }

  public static final class style {
    private style() {}

    public static int AppBaseTheme = 2132082703;

    public static int AppTheme = 2132082722;

    public static int MeetingsCalendarView = 2132083220;

    public static int MeetingsCalendarViewTitle = 2132083223;

    public static int MeetingsCalendarView_DayOfTheMonth = 2132083221;

    public static int MeetingsCalendarView_DayOfTheWeek = 2132083222;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CalendarView = new int[] {
        2130969049,
        2130969050,
        2130969051,
        2130969052,
        2130969053,
        2130969054,
        2130969055,
        2130969056,
        2130969057,
        2130969058,
        2130969059,
        2130969060,
        2130969061,
        2130969062,
        2130969063,
        2130969064,
        2130969065,
        2130969066,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969071,
        2130969072,
        2130969073,
    };

    public static int CalendarView_calendarBackButtonDrawable = 0;

    public static int CalendarView_calendarBackgroundColor = 1;

    public static int CalendarView_calendarButtonBackgroundColor = 2;

    public static int CalendarView_calendarCurrentDayBackgroundColor = 3;

    public static int CalendarView_calendarCurrentDaySelectedBackgroundColor = 4;

    public static int CalendarView_calendarCurrentDaySelectedTextColor = 5;

    public static int CalendarView_calendarCurrentDayTextColor = 6;

    public static int CalendarView_calendarDayCellSize = 7;

    public static int CalendarView_calendarDayOfMonthFontFamily = 8;

    public static int CalendarView_calendarDayOfMonthTextColor = 9;

    public static int CalendarView_calendarDayOfWeekFontFamily = 10;

    public static int CalendarView_calendarDayOfWeekTextColor = 11;

    public static int CalendarView_calendarDisabledDayBackgroundColor = 12;

    public static int CalendarView_calendarDisabledDayTextColor = 13;

    public static int CalendarView_calendarIsHeaderVisible = 14;

    public static int CalendarView_calendarIsMultiSelectDayEnabled = 15;

    public static int CalendarView_calendarIsOverflowDatesVisible = 16;

    public static int CalendarView_calendarNextButtonDrawable = 17;

    public static int CalendarView_calendarSelectedDayBackgroundColor = 18;

    public static int CalendarView_calendarSelectedDayTextColor = 19;

    public static int CalendarView_calendarTitleBackgroundColor = 20;

    public static int CalendarView_calendarTitleTextColor = 21;

    public static int CalendarView_calendarWeekBackgroundColor = 22;

    public static int CalendarView_calendarWeekendDays = 23;

    public static int CalendarView_calendarWeekendTextColor = 24;
  }
}
