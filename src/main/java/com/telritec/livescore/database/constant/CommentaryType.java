/*
 * Holds the commentary filter codes; a new filter needs its entry at the matching position of the
 * spinner array.
 */
package com.telritec.livescore.database.constant;

/**
 * Commentary filters, numbered as the positions of R.array.commentary_type in the spinner.
 */
public final class CommentaryType {
  public static final int ALL = 0;
  public static final int BOUNDARY = 1;
  public static final int WICKET = 2;

  private CommentaryType() {
  }
}
