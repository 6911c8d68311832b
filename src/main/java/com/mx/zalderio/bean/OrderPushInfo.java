/*
 * Holds order push settings: an on/off status, a city, a daily time window, a repeat frequency in
 * minutes and four filter lists, all read through getters with no setters.
 */
package com.mx.zalderio.bean;

/**
 * amount, income_type, age and label are comma lists of 1-based option indexes.
 */
public class OrderPushInfo {

    /**
     * 0 = never saved
     */
    private int id;
    /**
     * 0 off, 1 on
     */
    private int status;
    private String city;
    /**
     * "HH:mm"
     */
    private String start_time;
    /**
     * The end of the daily window, paired with start_time above.
     */
    private String end_time;
    /**
     * minutes: 10, 30 or 60
     */
    private int frequency;
    /**
     * For example "1,3" would select the first and third amount options, following the 1-based
     * comma format in the class comment.
     */
    private String amount;
    private String income_type;
    private String age;
    private String label;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCity() {
        return city;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getAmount() {
        return amount;
    }

    public String getIncome_type() {
        return income_type;
    }

    public String getAge() {
        return age;
    }

    public String getLabel() {
        return label;
    }
}
