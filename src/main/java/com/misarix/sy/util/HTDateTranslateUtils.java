/*
 * Converts a distance in metres into a short "m" or "km" label, and maps drug-reminder period
 * labels to the codes 1 to 4 and back again.
 */
package com.misarix.sy.util;

public class HTDateTranslateUtils {

    public static String distanceToString(double distance) {
        if ((int)distance < 1000) {

            return "" + (int)distance + "m";
        } else {
            // Integer division drops the remainder, so 1999.9 becomes 1999 and then shows as
            // "1km".
            int km = (int)distance/1000;
            return "" + km + "km";
        }

    }

    /**
     * Labels it does not know give 0, and drugIntToRemindPeriod turns 0 back into an empty string;
     * a null period throws because equals is called on it.
     */
    public static int drugRemindPeriodToInt(String period) {
        if (period.equals("一天")) {
            return 1;
        } else if (period.equals("一周")) {
            return 2;
        } else if (period.equals("半个月")) {
            return 3;
        } else if (period.equals("一个月")) {
            return 4;
        } else {
            return 0;
        }
    }

    public static String drugIntToRemindPeriod(int period) {
        switch (period) {
            case 1:
                return "一天";
            case 2:
                return "一周";
            case 3:
                return "半个月";
            case 4:
                return "一个月";
            default:return "";
        }
    }
}
