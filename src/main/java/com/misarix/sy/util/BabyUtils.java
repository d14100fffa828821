/*
 * Classifies a child's height, weight and head measurement against lower and upper bound tables
 * chosen by sex and age, and builds a short Chinese summary. getBabyStatus maps the age in months
 * to one of 36 table indexes and returns TOO_SMALL, NORMAL or TOO_LARGE. getBabyInfo runs it once
 * per measure and joins the phrases for the measures that are out of range.
 */
package com.misarix.sy.util;

public class BabyUtils {


    /**
     * These are the results of getBabyStatus; NORMAL also covers a value that lies exactly on a
     * bound.
     */
    public static final int TOO_LARGE = 1;
    public static final int NORMAL = 0;
    public static final int TOO_SMALL = -1;
    /**
     * Measure selectors for getBabyStatus; any other value matches no case and yields NORMAL.
     */
    public static final int HEIGHT_TYPE = 2;
    public static final int WEIGHT_TYPE = 1;
    public static final int HEAD_TYPE = -3;
    /**
     * Sex tags: only WOMEN selects the women tables, so MEN or any other value uses the men
     * tables.
     */
    public static final int MEN = 1;
    public static final int WOMEN = 2;


    /**
     * Builds the summary in the fixed order height, weight, head, with each abnormal phrase ending
     * in a full-width comma. Example: weight too small and head too large give 宝宝体重偏轻，头围偏大， and
     * cutting the last comma leaves 宝宝体重偏轻，头围偏大.
     */
    public static String getBabyInfo(float height, float weight, float head, int babyTag, int month) {

        StringBuffer stringBuffer = new StringBuffer();
        int heightStatus = getBabyStatus(height, HEIGHT_TYPE, babyTag, month);
        int weightStatus = getBabyStatus(weight, WEIGHT_TYPE, babyTag, month);
        int headStatus = getBabyStatus(head, HEAD_TYPE, babyTag, month);


        stringBuffer.append("宝宝");

        switch (heightStatus) {
            case TOO_LARGE:
                stringBuffer.append("身高偏高，");
                break;
            case TOO_SMALL:
                stringBuffer.append("身高偏矮，");
                break;
            default:
                stringBuffer.append("");
                break;
        }
        switch (weightStatus) {
            case TOO_LARGE:
                stringBuffer.append("体重偏胖，");
                break;
            case TOO_SMALL:
                stringBuffer.append("体重偏轻，");
                break;
            default:
                stringBuffer.append("");
                break;
        }
        switch (headStatus) {
            case TOO_LARGE:
                stringBuffer.append("头围偏大，");
                break;
            case TOO_SMALL:
                stringBuffer.append("头围偏小，");
                break;
            default:
                stringBuffer.append("");
                break;
        }
        // A length of 2 means only the two-character prefix was written, so all three measures are
        // normal and 发育正常 is appended instead of trimming.
        if (stringBuffer.length() == 2) {
            stringBuffer.append("发育正常");
            return stringBuffer.toString();
        } else {
            // Drops the trailing comma left by the last appended phrase.
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }

    }


    /**
     * Returns TOO_SMALL below the low bound, TOO_LARGE above the high bound and NORMAL otherwise,
     * with both bounds inclusive. The float value is widened to double for the comparison.
     */
    public static int getBabyStatus(float data, int standardType, int babyTag, int month) {
        // Months 0 to 12 map to indexes 0 to 12, and later months fall into three-month buckets
        // starting at index 13. Example: month 20 gives (20 - 13) / 3 + 13 = 15, and months 13 to
        // 15 all give 13. A negative month has no bucket, and the array lookup then throws.
        month = month > 12 ? (month - 13) / 3 + 13 : month;
        // Index 35 is the last entry and is first reached at month 79; any older age reuses it.
        month = month > 35 ? 35 : month;
        switch (standardType) {
            case HEAD_TYPE:
                if (data < (babyTag == WOMEN ? women_head_low[month] : men_head_low[month])) {
                    return TOO_SMALL;
                } else if (data > (babyTag == WOMEN ? women_head_high[month] : men_head_high[month])) {
                    return TOO_LARGE;
                }
                break;
            case HEIGHT_TYPE:
                if (data < (babyTag == WOMEN ? women_height_low[month] : men_height_low[month])) {
                    return TOO_SMALL;
                } else if (data > (babyTag == WOMEN ? women_height_high[month] : men_height_high[month])) {
                    return TOO_LARGE;
                }
                break;
            case WEIGHT_TYPE:
                if (data < (babyTag == WOMEN ? women_weight_low[month] : men_weight_low[month])) {
                    return TOO_SMALL;
                } else if (data > (babyTag == WOMEN ? women_weight_high[month] : men_weight_high[month])) {
                    return TOO_LARGE;
                }
                break;
        }
        return NORMAL;
    }


    //女
    static final double women_weight_low[] = {
            2.26, 2.98, 3.72, 4.40, 4.93, 5.33, 5.64, 5.90, 6.13, 6.34, 6.53, 6.71, 6.87, 7.34, 7.79, 8.26, 8.70, 9.10, 9.48, 9.86,
            10.23, 10.60, 10.95, 11.29, 11.62, 11.96, 12.30, 12.62, 12.93, 13.23, 13.54, 13.84, 14.11, 14.38, 14.66, 14.96};
    /**
     * Each of these tables holds 36 entries, one for each index that getBabyStatus computes. A
     * value is normal when it lies between the low and high entries at the same index for the
     * chosen sex and measure.
     */
    static final double women_weight_high[] = {
            4.65, 6.05, 7.46, 8.71, 9.66, 10.38, 10.93, 11.40, 11.80, 12.18, 12.52, 12.85, 13.15, 14.02, 14.90, 15.85, 16.77, 17.63,
            18.47, 19.29, 20.10, 20.90, 21.69, 22.49, 23.30, 24.14, 25.04, 25.96, 26.87, 27.84, 28.89, 29.95, 30.94, 32.00, 33.14, 34.40};
    static final double men_weight_high[] = {
            4.66, 6.33, 7.97, 9.37, 10.39, 11.15, 11.72, 12.20, 12.60, 12.99, 13.34, 13.68, 14.00, 14.88, 15.75, 16.66, 17.54, 18.36,
            19.13, 19.89, 20.64, 21.39, 22.13, 22.91, 23.73, 24.63, 25.61, 26.68, 27.85, 29.04, 30.22, 31.43, 32.57, 33.89, 35.41, 37.39};
    static final double men_weight_low[] = {
            2.26, 3.09, 3.94, 4.69, 5.25, 5.66, 5.97, 6.24, 6.46, 6.67, 6.86, 7.04, 7.21, 7.68, 8.13, 8.61, 9.06, 9.47, 9.86, 10.24,
            10.61, 10.97, 11.31, 11.66, 12.01, 12.37, 12.74, 13.12, 13.50, 13.86, 14.18, 14.48, 14.74, 15.01, 15.30, 15.66};
    static final double men_height_low[] = {
            45.2, 48.7, 52.2, 55.3, 57.9, 59.9, 61.4, 62.7, 63.9, 65.2, 66.4, 67.5, 68.6, 71.2, 73.6, 76.0, 78.3, 80.5, 82.4, 84.4,
            86.3, 87.5, 89.3, 90.9, 92.5, 94.0, 95.6, 97.1, 98.7, 100.2, 101.6, 103.0, 104.1, 105.3, 106.5, 107.9};
    static final double men_height_high[] = {
            55.8, 61.2, 65.7, 69.0, 71.7, 73.9, 75.8, 77.4, 78.9, 80.5, 82.1, 83.6, 85.0, 88.9, 92.4, 95.9, 99.5, 102.5, 105.0, 107.2,
            109.4, 110.7, 112.7, 114.6, 116.5, 118.5, 120.6, 122.6, 124.7, 126.7, 128.6, 130.4, 132.1, 133.8, 135.6, 137.6};
    static final double women_height_low[] = {
            44.7, 47.9, 51.1, 54.2, 56.7, 58.6, 60.1, 61.3, 62.5, 63.7, 64.9, 66.1, 67.2, 70.2, 72.8, 75.1, 77.3, 79.3, 81.4, 83.4,
            85.4, 86.6, 88.4, 90.1, 91.7, 93.2, 94.8, 96.4, 97.8, 99.3, 100.7, 102.0, 103.2, 104.4, 105.5, 106.7};
    static final double women_height_high[] = {
            55.0, 59.9, 64.1, 67.5, 70.0, 72.1, 74.0, 75.6, 77.3, 78.9, 80.5, 82.0, 83.4, 87.4, 91.0, 94.5, 98.0, 101.2, 103.8, 106.1,
            108.1, 109.4, 111.3, 113.3, 115.3, 117.4, 119.5, 121.6, 123.4, 125.3, 127.2, 129.1, 130.8, 132.5, 134.2, 136.1};
    static final double men_head_low[] = {
            30.9, 33.3, 35.2, 36.7, 38.0, 39.0, 39.8, 40.4, 41.0, 41.5, 41.9, 42.3, 42.6, 43.2, 43.7, 44.2, 44.6, 45.0, 45.3,
            45.5, 45.7, 45.7, 46.2, 46.2, 46.5, 46.5, 46.9, 46.9, 47.2, 47.2, 47.5, 47.5, 47.8, 47.8, 47.8, 47.8};
    static final double men_head_high[] = {
            37.9, 40.7, 42.9, 44.6, 45.9, 46.9, 47.7, 48.4, 48.9, 49.4, 49.8, 50.2, 50.5, 51.1, 51.6, 52.1, 52.5, 52.8, 53.1, 53.3,
            53.5, 53.5, 53.9, 53.9, 54.2, 54.2, 54.6, 54.6, 54.9, 54.9, 55.2, 55.2, 55.4, 55.4, 55.4, 55.4};
    static final double women_head_low[] = {
            30.4, 32.6, 34.5, 36.0, 37.2, 38.1, 38.9, 39.5, 40.1, 40.5, 40.9, 41.3, 41.5, 42.2, 42.8, 43.2, 43.6, 44.0, 44.3,
            44.6, 44.8, 44.8, 45.3, 45.3, 45.7, 45.7, 46.0, 46.0, 46.3, 46.3, 46.6, 46.6, 46.8, 46.8, 46.8, 46.8};
    static final double women_head_high[] = {
            37.5, 39.9, 41.8, 43.4, 44.6, 45.7, 46.5, 47.2, 47.7, 48.2, 48.6, 49.0, 49.3, 50.0, 50.5, 51.0, 51.4, 51.7, 52.1,
            52.3, 52.6, 52.6, 53.0, 53.0, 53.3, 53.3, 53.7, 53.7, 53.9, 53.9, 54.2, 54.2, 54.4, 54.4, 54.4, 54.4};
}
