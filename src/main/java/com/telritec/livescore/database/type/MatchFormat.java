/*
 * Enumerates match formats, each with a numeric code and a display label, and maps a code back to
 * its constant.
 */
package com.telritec.livescore.database.type;

public enum MatchFormat {
  UNKNOWN(0, ""),
  TEST(1, "TEST"),
  ONE_DAY(2, "ODI"),
  T20(3, "T20"),
  DOM_T20(6, "T20"),
  WTEST(8, "WTEST"),
  WODI(9, "WODI"),
  WT20(10, "WT20")
  ;

  public final int code;
  public final String label;


  MatchFormat(int code, String label) {
    this.code = code;
    this.label = label;
  }

  /**
   * Any code without a case, e.g. 4 or 7, returns UNKNOWN; 6 returns DOM_T20, whose label "T20"
   * equals the label of T20, so a label cannot tell those two apart.
   */
  public static MatchFormat fromCode(int code) {
    MatchFormat result;
    switch (code) {
      case 1:
        result = TEST;
        break;
      case 2:
        result = ONE_DAY;
        break;
      case 3:
        result = T20;
        break;
      case 6:
        result = DOM_T20;
        break;
      case 8:
        result = WTEST;
        break;
      case 9:
        result = WODI;
        break;
      case 10:
        result = WT20;
        break;
      default:
        result = UNKNOWN;
    }
    return result;
  }

}
