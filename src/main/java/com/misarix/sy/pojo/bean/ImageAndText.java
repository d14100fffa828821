/*
 * Pairs an int with up to four text fields, filled by one of two constructors that take their
 * parameters in different orders.
 */
package com.misarix.sy.pojo.bean;

public class ImageAndText {


    public int drawable1;

    public String text1;
    public String text2;
    public String text3;
    /**
     * Neither constructor sets text4, so it stays null until assigned directly.
     */
    public String text4;

    public ImageAndText(String text1, int drawable1) {
        this.text1 = text1;
        this.drawable1 = drawable1;
    }

    public ImageAndText(int drawable1, String text1, String text2, String text3) {
        this.drawable1 = drawable1;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
