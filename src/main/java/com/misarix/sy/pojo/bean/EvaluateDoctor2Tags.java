package com.misarix.sy.pojo.bean;

/**
 * A tag the user can give when rating a doctor.
 */
public class EvaluateDoctor2Tags {

    private int id;
    private String evaluate;

    public int getId() {
        return id;
    }

    public String getEvaluate() {
        return evaluate;
    }
}
