/*
 * Integer codes for the rows of a match summary list, numbered 0 to 3; the class cannot be
 * instantiated.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary.model;

/**
 * Row kinds for SummaryItem.type. Only AD is shown with the ad layout; the others are text rows.
 */
public final class SummaryType {
    public static final int INFO = 0;
    public static final int SERIES = 1;
    public static final int PLAYER = 2;
    public static final int AD = 3;

    private SummaryType() {
    }
}
