/*
 * Holds one summary row: a title, its text and an int type that SummaryAdapter compares with
 * SummaryType.AD.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary.model;

public final class SummaryItem {
    public String text;
    public int type;
    public String title;
}
