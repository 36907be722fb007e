/*
 * Static helpers that turn epoch-millisecond timestamps and second counts into display strings and
 * compute day and year boundaries, ages, weekdays and "today" checks. These strings include
 * relative phrases, clock-style durations, fixed date patterns, and month and weekday names. Most
 * formatters build a new SimpleDateFormat on each call and add getTimeOffSet() before formatting
 * in the default zone; getTimeOffSet() returns 0. The relative helpers take "now" from
 * currentTime() and compare the input against getTodayHour0Times to choose between a time-of-day
 * form and a dated form. The public timeOffset is the only shared mutable state, and it switches
 * currentTime() between two clock sources.
 */
package com.cyrenix.project_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    /**
     * Despite the name this is milliseconds per second; ONE_MINUTE below is 60 of these, i.e.
     * 60,000 ms.
     */
    public static final int SECONDE_MINITE = 1000;
    public static final long ONE_HOUR = 60 * 60 * 1000;
    public static final long ONE_DAY = 24 * ONE_HOUR;
    /**
     * Month and year are fixed approximations of 30 and 360 days, so 12 * ONE_MONTH equals
     * ONE_YEAR exactly (31,104,000,000 ms).
     */
    public static final long ONE_MONTH = 30 * ONE_DAY;
    public static final long ONE_MINUTE = 60 * SECONDE_MINITE;
    public static final long ONE_YEAR = 360 * ONE_DAY;
    /**
     * Eight hours in milliseconds: 8 * 3,600,000 = 28,800,000.
     */
    public static final long APP_SYSTEM_TIME_ZONE = 8L * 60 * 60 * 1000;
    /**
     * These seconds_of_* constants count seconds, not milliseconds; getTimeRange and the duration
     * formatters work on second counts. The largest, seconds_of_1year, is 31,104,000 and fits in
     * an int.
     */
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 30 * 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    private static final int seconds_of_15days = seconds_of_1day * 15;
    private static final int seconds_of_30days = seconds_of_1day * 30;
    private static final int seconds_of_6months = seconds_of_30days * 6;
    private static final int seconds_of_1year = seconds_of_30days * 12;

    public static final String FMT_YMD = "yyyy-MM-dd";
    public static final String FMT_YMD_HM = "yyyy-MM-dd HH:mm";
    public static final String FMT_MD = "MM-dd";
    public static final String FMT_HM = "HH:mm";
    public static final String FMT_MS = "mm:ss";
    public static final String FMT_S = "ss";
    public static final String FMT_YMD_HMSS = "yyyy-MM-dd HH:mm:ss:SSS";
    public static final String FMT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String FMT_HMS = "HH:mm:ss";
    /**
     * Long.MIN_VALUE marks "not set". Once set, currentTime() returns
     * SystemClock.elapsedRealtime() + timeOffset. So a value meant to produce epoch time has to be
     * an epoch time minus elapsedRealtime() taken at the same moment.
     */
    public static long timeOffset = Long.MIN_VALUE;

    @SuppressLint("SimpleDateFormat")
    public static String getTimeRange(long time) {
        // Formatting both instants to whole seconds and parsing them back drops their milliseconds
        // before they are subtracted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //获得当前时间的String类型时间
        Date curDate = new Date(System.currentTimeMillis());
        String now = sdf.format(curDate);

        //先将传递过来的time通过sdf.format(time)转化为String类型，
        //之后再通过sdf.parse(format)转化为Date类型，通过getTime()获得毫秒数
        String format = sdf.format(new Date(time));
        Date one = null;
        Date two = null;
        try {
            one = sdf.parse(now);
            two = sdf.parse(format);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Worked cases: a 1,500 s gap gives 1500 / 60 = "25分钟前", 3,000 s gives "半小时前", and 7,200 s
        // gives "2小时前". Any gap of 86,400 s or more falls through to formatYMD(time), and a time
        // later than now gives a negative gap and "刚刚".
        int ss = (int) ((one.getTime() - two.getTime()) / 1000);   //共计秒数
        if (ss < 60) {
            return "刚刚";
        }
        if (ss < seconds_of_30minutes) {
            int mm = ss / seconds_of_1minute;   //分钟
            return mm + "分钟前";
        }
        if (ss < seconds_of_1hour) {
            return "半小时前";
        }
        if (ss < seconds_of_1day) {
            int hh = ss / seconds_of_1hour;
            return hh + "小时前";
        }
        return formatYMD(time);

    }

    /**
     * Takes a duration in seconds. For example 3,725 gives 1 h, (125 / 60) = 2 min and 5 s,
     * formatted as "01:02:05". 125 gives "02:05", and 45 gives "45''" with two apostrophes.
     */
    public static String formatDuration(long duration) {
        if (duration >= seconds_of_1hour) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", duration / seconds_of_1hour,
                    (duration % seconds_of_1hour) / seconds_of_1minute, duration % seconds_of_1minute);
        } else if (duration >= seconds_of_1minute) {
            return String.format(Locale.getDefault(), "%02d:%02d", duration / seconds_of_1minute,
                    duration % seconds_of_1minute);
        } else {
            return String.format(Locale.getDefault(), "%02d''", duration);
        }
    }

    /**
     * Same hour and minute branches as formatDuration, but under a minute the seconds still get a
     * zero minute field, so 45 gives "00:45".
     */
    public static String formatDurationColon(long duration) {
        if (duration >= seconds_of_1hour) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", duration / seconds_of_1hour,
                    (duration % seconds_of_1hour) / seconds_of_1minute, duration % seconds_of_1minute);
        } else if (duration >= seconds_of_1minute) {
            return String.format(Locale.getDefault(), "%02d:%02d", duration / seconds_of_1minute,
                    duration % seconds_of_1minute);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", 0, duration);
        }
    }

    /**
     * Takes milliseconds and peels off 360-day years, 30-day months and days, keeping only the
     * remainder each time; minutes and seconds are dropped. Example: 31 days + 5 h = 2,696,400,000
     * ms gives "1月", then 104,400,000 ms gives "1日", then 18,000,000 / 3,600,000 gives "5小时". Any
     * input under an hour yields "0小时".
     */
    public static String formatLeftTime(long time) {
        StringBuffer sb = new StringBuffer();
        if (time >= ONE_YEAR) {
            sb.append((getTimeOffSet() + time) / ONE_YEAR + "年");
            time = (time) % ONE_YEAR;
        }
        if (time >= ONE_MONTH) {
            sb.append((getTimeOffSet() + time) / ONE_MONTH + "月");
            time = (time) % ONE_MONTH;
        }
        if (time >= ONE_DAY) {
            sb.append((getTimeOffSet() + time) / ONE_DAY + "日");
            time = (time) % ONE_DAY;
        }
        sb.append((getTimeOffSet() + time) / ONE_HOUR + "小时");
        return sb.toString();
    }

    /**
     * The string must be decimal epoch milliseconds; Long.valueOf throws NumberFormatException for
     * any other text.
     */
    public static String formatYMD(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(Long.valueOf(str) + getTimeOffSet());
        return format.format(date);
    }

    /**
     * Uses a dash, while the long overload formatMD(long) uses a slash ("MM/dd"), so the two
     * overloads give different text for the same instant.
     */
    public static String formatMD(String str) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        Date date = new Date(Long.valueOf(str) + getTimeOffSet());
        return format.format(date);
    }

    public static String formatYYYY(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatYMD(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    public static String formatMDW(long time) {
        // The E field adds the weekday name in the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 E", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatMDC(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatDM(long time) {
        // Day comes before month here, e.g. "07 03月".
        SimpleDateFormat format = new SimpleDateFormat("dd MM月", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatYMDHM(long time) {
        // Two spaces separate the date from the time in this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatYYYYMM2(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatYMDHMS(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(Long.valueOf(time + getTimeOffSet()));
        return format.format(date);
    }

    public static String formatMDHM(String str) {
        return formatMDHM(Long.valueOf(str));
    }


    /**
     * The String overload above parses the text as epoch milliseconds and delegates here.
     */
    public static String formatMDHM(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    public static String formatYMDHMA(String str) {
        return formatYMDHMA(Long.valueOf(str));
    }

    public static String formatYMDHMA(long time) {
        // Formats with Locale.ENGLISH symbols instead of the device locale; the pattern has no
        // text fields, so only the digits depend on this.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    public static String formatMD(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    public static String formatYYYYMM(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    public static String formatHM(String str) {
        return formatHM(Long.valueOf(str));
    }

    public static String formatHM(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    /**
     * With timeOffset set, the result follows elapsedRealtime() and does not change when the user
     * edits the device clock. Otherwise it comes from a Calendar created for the current instant,
     * and getTimeInMillis() returns epoch milliseconds.
     */
    public static long currentTime() {
        if (Long.MIN_VALUE != timeOffset) {
            //已设置时间偏移
            return SystemClock.elapsedRealtime() + timeOffset;
        } else {
            //未设置时间偏移，使用东八区时间
            Calendar calendar = Calendar.getInstance();
            // Lists the zone IDs whose raw offset is +8 hours; the length check keeps ids[0] from
            // throwing on an empty array.
            String[] ids = TimeZone.getAvailableIDs(8 * 60 * 60 * 1000);
            if (ids.length > 0) {
                calendar.setTimeZone(TimeZone.getTimeZone(ids[0]));
            }
            return calendar.getTimeInMillis();
        }
    }

    /**
     * The month is 1-based here because it is written into the yyyy-MM-dd text, for example month
     * 3 day 5 becomes "…-03-05". The result is that date's midnight in the default zone, and 0 if
     * parsing fails.
     */
    public static long getTimesByDate(int year, int month, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String time = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day);
        long mTime = 0;
        try {
            Date date = format.parse(time);
            mTime = date.getTime();
        } catch (ParseException e) {
            YLog.e(e);
        }
        return mTime;
    }

    //今天之前显示年月日时分，今天显示时分
    public static String getDateByteTime(long timeMillis){
        // Anything before today's local midnight gets the full date and time; today and later
        // times get only HH:mm.
        if (timeMillis < getTodayHour0Times(currentTime())) {
            return formatYMDHM(timeMillis);
        } else {
            return formatHM(String.valueOf(timeMillis));
        }
    }

    //今天之前显示月日时分，今天显示时分
    public static String getCommentDate(long timeMillis) {
        if (timeMillis < getTodayHour0Times(currentTime())) {
            // Both branches go through the String overloads, which parse the number back with
            // Long.valueOf.
            return formatMDHM(String.valueOf(timeMillis));
        } else {
            return formatHM(String.valueOf(timeMillis));
        }
    }

    /**
     * 今天之前显示月日，今天显示时分
     */
    public static String getDiaryDate(long timeMillis) {
        if (timeMillis < getTodayHour0Times(currentTime())) {
            // The String overload of formatMD uses the "MM-dd" pattern, not the slash form.
            return formatMD(String.valueOf(timeMillis));
        } else {
            return formatHM(String.valueOf(timeMillis));
        }
    }

    public static String getMonthEn(long time) {
        // The month number from the "MM" pattern selects the abbreviation, in the same default
        // zone as the other formatters.
        String month = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(Long.valueOf(time + getTimeOffSet())));
        switch (Integer.parseInt(month)) {
            case 1:
                return "JAN";
            case 2:
                return "FEB";
            case 3:
                return "MAR";
            case 4:
                return "APR";
            case 5:
                return "MAY";
            case 6:
                return "JUN";
            case 7:
                return "JUL";
            case 8:
                return "AUG";
            case 9:
                return "SEP";
            case 10:
                return "OCT";
            case 11:
                return "NOV";
            case 12:
                return "DEC";
            default:
                return "";
        }
    }

    public static String getMonthZh(long time) {
        // Same month lookup as getMonthEn, mapped to Chinese month names.
        String month = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(Long.valueOf(time + getTimeOffSet())));
        switch (Integer.parseInt(month)) {
            case 1:
                return "一月";
            case 2:
                return "二月";
            case 3:
                return "三月";
            case 4:
                return "四月";
            case 5:
                return "五月";
            case 6:
                return "六月";
            case 7:
                return "七月";
            case 8:
                return "八月";
            case 9:
                return "九月";
            case 10:
                return "十月";
            case 11:
                return "十一月";
            case 12:
                return "十二月";
        }
        return "";
    }


    public static String getMonthAndDay(long time) {
        // Returns the full "yyyy-MM-dd HH:mm:ss" text of the instant, not just month and day.
        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time + getTimeOffSet()));
        return s;
    }

    public static int getMonthDay(long time) {
        // Returns the day of month as a plain int from 1 to 31, without zero padding.
        return Integer.parseInt(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(Long.valueOf(time + getTimeOffSet()))));
    }

    /**
     * Uses only the zone's raw offset from getTime0OffSet, so daylight-saving shifts are not part
     * of the day boundary.
     */
    public static long getTodayHour0Times(long time) {
        // Adding the default zone's raw offset before truncating makes the cut fall at local
        // midnight, and the offset is then taken off again to return to epoch milliseconds. For
        // example, with a UTC+8 offset of 28,800,000 ms and time = 1,000 ms,
        // (28,801,000 / 86,400,000) * 86,400,000 gives 0, and the result is -28,800,000.
        return (time + getTime0OffSet()) / ONE_DAY * ONE_DAY - getTime0OffSet();   // integer division truncates to the day start
    }

    public static long getTodayYear0Times(long time) {
        // This truncates to January 1, 00:00 of the same year in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The six-argument set leaves MILLISECOND as it was, so the next line clears it to land
        // exactly on the year start.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /**
     * Raw offset of the default zone in milliseconds, e.g. 28,800,000 for UTC+8;
     * getTodayHour0Times uses it to place local midnight.
     */
    private static long getTime0OffSet() {
        long diff = TimeZone.getDefault().getRawOffset();
        return diff;
    }

    /**
     * Returns 0, so each "+ getTimeOffSet()" in the formatters leaves the timestamp unchanged. A
     * non-zero value here would shift all of those formatters, but not currentTime() or
     * getTodayHour0Times.
     */
    private static long getTimeOffSet() {
        long diff = 0;
        return diff;
    }

    /**
     * hour and minief are string resource IDs whose text is appended after the number. The checks
     * run in order: under an hour, then before this year, then before today, and otherwise hours.
     */
    public static String getTitle(long time, Context context, int hour, int minief, int months) {
        long currentTime = currentTime();
        long todayHour0Times = getTodayHour0Times(currentTime);
        long todayYear0Times = getTodayYear0Times(currentTime);
        long diff = currentTime - time;
        if (diff < 60 * 60 * 1000) {
            //不足一小时分钟化
            String result;
            diff = diff / (1000 * 60);
            if (diff < 1) {
                // A gap of 0 to 59 seconds truncates to 0 minutes and is shown as 1; for example
                // 30 s gives 1 followed by the minief text.
                result = (1 + diff) + context.getString(minief);     //当时为0分钟时，显示为1分钟前
            } else {
                result = diff + context.getString(minief);     //不显示秒数
            }
            return result;
        } else if (todayYear0Times > time) {
            // Reached when time is before the start of the current year.
            return formatYYYY(time);
        } else if (todayHour0Times > time) {
            //不是今天的显示月份和日期
            String month = getMonthEn(time);
            int dayOfMonth = getMonthDay(time);
            return (month + "　" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
        } else {
            // Hours are truncated, so a gap of 2 h 59 min gives 2 followed by the hour text.
            return String.valueOf((diff / (1000 * 60 * 60))) + context.getString(hour);
        }
    }

    public static String format(String str, String fmt) {
        // fmt is any SimpleDateFormat pattern; an invalid one makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        Date date = new Date(Long.valueOf(str) + getTimeOffSet());
        return format.format(date);
    }

    public static String format(long time, String fmt) {
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        Date date = new Date(time + getTimeOffSet());
        return format.format(date);
    }

    public static String format(String fmt) {
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        // Formats currentTime(), so the output follows timeOffset when it is set.
        Date date = new Date(currentTime() + getTimeOffSet());
        return format.format(date);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH is 0-based (January is 0), unlike the 1-based month that getTimesByDate
        // writes into its text.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getDate(int year, int month, int day) {
        // The month is printed as given, so a 0-based month from getMonth() shows one less than
        // the calendar month.
        return String.format("%d/%02d/%02d", year, month, day);
    }

    public static String getCalendarDayTag(int year, int month, int day) {
        // Joins the three numbers with no separator or padding, e.g. year y, month 3, day 7 gives
        // y followed by "37".
        return String.valueOf(year) + String.valueOf(month) + String.valueOf(day);
    }

    /**
     * 根据出生日期计算年龄
     */
    public static String getAge(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        String[] s = start.split("-");
        String[] e = end.split("-");
        // start and end are expected as "y-M-d" text; Integer.valueOf throws NumberFormatException
        // if any part is not a number.
        if (s.length < 3 || e.length < 3) {
            return "";
        }
        // Returns empty only when start's year, month and day are each greater than end's.
        if (Integer.valueOf(s[0]) > Integer.valueOf(e[0])
                && Integer.valueOf(s[1]) > Integer.valueOf(e[1])
                && Integer.valueOf(s[2]) > Integer.valueOf(e[2])) {
            return "";
        }
        Calendar at = new GregorianCalendar(Integer.valueOf(s[0]), Integer.valueOf(s[1]) - 1, Integer.valueOf(s[2]));
        Calendar et = new GregorianCalendar(Integer.valueOf(e[0]), Integer.valueOf(e[1]) - 1, Integer.valueOf(e[2]));
        // Example: start y-05-20, end (y+1)-04-10 gives day -10, month -1 and year 1. Borrowing
        // March's 31 days makes day 21 and month -2. Then month becomes (−2 + 12) % 12 = 10 and
        // year becomes 0, giving "10个月21天".
        int day = et.get(Calendar.DAY_OF_MONTH) - at.get(Calendar.DAY_OF_MONTH);
        int month = et.get(Calendar.MONTH) - at.get(Calendar.MONTH);
        int year = et.get(Calendar.YEAR) - at.get(Calendar.YEAR);
        //按照减法原理，先day相减，不够向month借；然后month相减，不够向year借；最后year相减。
        if (day < 0) {
            month -= 1;
            // Moving end back one month makes getActualMaximum return the length of the month
            // before end, which supplies the borrowed days.
            et.add(Calendar.MONTH, -1);//得到上一个月，用来得到上个月的天数。
            day = day + et.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        System.out.println("年龄：" + year + "岁" + month + "月" + day + "天");

        StringBuffer sb = new StringBuffer();
        if (year > 0) {
            sb.append(year + "岁");
        }
        if (month > 0) {
            sb.append(month + "个月");
        }
        if (day > 0) {
            sb.append(day + "天");
        }
        // All three parts are zero only when start and end are the same date.
        if (year == 0 && month == 0 && day == 0) {
            sb.append("今日出生");
        }

        return sb.toString();
    }

    /**
     * 根据传入的时间来判断是不是今天
     */
    public static boolean isToday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month must be Calendar's 0-based value, since it is compared with Calendar.MONTH
        // directly.
        return calendar.get(Calendar.YEAR) == year
                && calendar.get(Calendar.MONTH) == month
                && calendar.get(Calendar.DAY_OF_MONTH) == day;
    }

    /**
     * 根据给定的时间戳，判断是否是今天
     */
    public static boolean isToday(long longTime) {
        Calendar calendar = Calendar.getInstance();
        // Adds 1 because the month parsed from the yyyy-MM-dd text below is 1-based.
        int currMonth = calendar.get(Calendar.MONTH) + 1;
        int currYear = calendar.get(Calendar.YEAR);
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Formats longTime in the default zone without getTimeOffSet, then compares its year,
        // month and day with the calendar's current values.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(longTime));
        return currYear == Integer.parseInt(dateTime.split("-")[0])
                && currMonth == Integer.parseInt(dateTime.split("-")[1])
                && currDay == Integer.parseInt(dateTime.split("-")[2]);
    }

    public static boolean isToday(String longTime) {
        // Passing the long makes DateFormat treat it as epoch milliseconds. The input must equal
        // this default-locale LONG date text exactly.
        String today = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(currentTime());
        return today.equals(longTime);
    }

    public static int getIndexToDayInWeek() {
        // Maps Monday to 0 through Saturday to 5 (DAY_OF_WEEK minus 2), and Sunday, which is 1, to
        // 6.
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (week == Calendar.SUNDAY) {
            week = 6;
        } else {
            week = week - 2;
        }
        return week;
    }


    /**
     * 根据传入的毫秒时间戳返回(星期几)
     */
    public static String getWeek(long now) {
        Calendar cal4 = Calendar.getInstance();
        // The weekday is read in the device's default zone.
        cal4.setTimeInMillis(now);
        switch (cal4.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            case Calendar.SUNDAY:
                return "星期日";
            default:
                return "未知";
        }
    }

    public static int stringPaseInt(String value) {
        int result = 0;
        // null and unparsable text both give 0, e.g. "12a" is logged through YLog and returns 0.
        if (value == null) {
            return result;
        }
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            YLog.e(e);
        }
        return result;
    }

    /**
     * The whole text must be a real date in yyyy-MM-dd: no month 13, no day 45, nothing after it.
     */
    public static boolean isFormatBirth(String birth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // With leniency off, out-of-range fields such as month 13 make parsing fail instead of
        // rolling into the next year.
        simpleDateFormat.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // This parse overload returns null on failure instead of throwing, and the index check
        // rejects any text left after the date.
        return simpleDateFormat.parse(birth, position) != null && position.getIndex() == birth.length();
    }

}
