package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * Reply of a prescription application. The application screen replaces disease with the
 * disease names and returns the object as the "PS" result extra.
 */
public class PrescriptionStatus implements Serializable {

    private String disease;

    public void setDisease(String disease) {
        this.disease = disease;
    }
}
