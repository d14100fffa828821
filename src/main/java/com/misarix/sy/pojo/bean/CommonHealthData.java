package com.misarix.sy.pojo.bean;

/**
 * Single-item evaluation (record/evaluate/child) of one health-house check: blood pressure (type
 * 1), blood sugar (2), blood oxygen (4) or heart rate (5). value is the reading as shown, e.g.
 * "135/85"; result the evaluation, e.g. "偏高"; reference the normal range.
 */
public class CommonHealthData {

    private String measureTime;
    private String value;
    private String unit;
    private String reference;
    private String result;
    private String suggest;

    public String getMeasureTime() {
        return measureTime;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getReference() {
        return reference;
    }

    public String getResult() {
        return result;
    }

    public String getSuggest() {
        return suggest;
    }
}
