package com.misarix.sy.pojo.bean;

/**
 * A service card of a doctor, built on the screen from the doctor's service list: drawIcon is a
 * drawable resource id, type the service name, price in fen, explain1 to explain3 the notes shown
 * under it, and check whether the card is the selected one.
 */
public class DoctorDetailService {

    public int drawIcon;
    public String type;
    public int price;
    public String explain1;
    public String explain2;
    public String explain3;
    public boolean check;

    public DoctorDetailService(int drawIcon, String type, boolean check) {
        this.drawIcon = drawIcon;
        this.type = type;
        this.check = check;
    }

    public DoctorDetailService(int drawIcon, String type, int price, String explain1, String explain2, String explain3) {
        this.drawIcon = drawIcon;
        this.type = type;
        this.price = price;
        this.explain1 = explain1;
        this.explain2 = explain2;
        this.explain3 = explain3;
    }
}
