/*
 * Date helpers built on a default-zone Calendar: a same-day check, day and month offsets from now
 * or from a given date, the start of the next day, and parsing of default-locale date-time text.
 */
package com.BribeVel.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static boolean isSameDay(Date d1, Date d2) {
		if (d1 == null || d2 == null)
			return false;
		Calendar c1 = Calendar.getInstance();
		c1.setTime(d1);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(d2);
		// Compares year and day-of-year, so two times on the same calendar day match whatever
		// their hours; null on either side gives false.
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
				&& c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	// n 天后
	public static Date nextNumDay(int n) {
		return nextNumDay2(new Date(), n);
	}

	public static Date nextNumDay2(Date date, int n) {
		return add(date, Calendar.DATE, n);
	}

	// months 个月后
	public static Date nextNumMonth(int months) {
		return nextNumMonth2(new Date(), months);
	}

	public static Date nextNumMonth2(Date date, int months) {
		// Calendar clamps the day when the target month is shorter, so one month after the 31st of
		// a month followed by a 30-day month gives the 30th.
		return add(date, Calendar.MONTH, months);
	}

	private static Date add(Date date, int field, int amount) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(field, amount);
		return c.getTime();
	}

	// 该日期的明天 00:00
	public static Date toMyForm2(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// A day is added before the time is zeroed, so any moment of a day, even 00:00 itself,
		// maps to the start of the following day.
		c.add(Calendar.DATE, 1);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	// 读回 Date.toLocaleString() 写出的文本
	public static Date stringToDate(String text) {
		try {
			// Parses with the default-locale date-time format that toLocaleString also writes;
			// unparsable text becomes an IllegalArgumentException carrying that text.
			return DateFormat.getDateTimeInstance().parse(text);
		} catch (ParseException e) {
			throw new IllegalArgumentException(text, e);
		}
	}

}
