/*
 * Plain mutable holder for six int date and time fields, with a getter and setter for each and no
 * other logic.
 */
package com.elridor.app.model;

/**
 * Date and time fields of an event, split out by MethodUtils.getEventDate. month is 0-based, as
 * in Calendar.MONTH.
 */
public class EventDate {

    /**
     * Every field starts at 0 and no setter checks ranges, so a value such as hour 25 is kept as
     * given.
     */
    private int year;
    private int month;
    private int date;
    private int hour;
    private int minute;
    private int second;

    public int getDate() {
        return date;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getYear() {
        return year;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
