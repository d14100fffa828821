package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * The vaccines of one baby.
 */
public class BabyVaccineList {

    private List<VaccineInfo> vaccines;

    public List<VaccineInfo> getVaccines() {
        return vaccines;
    }
}
