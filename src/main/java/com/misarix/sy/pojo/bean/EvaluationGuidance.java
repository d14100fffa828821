package com.misarix.sy.pojo.bean;

/**
 * Evaluation and guidance of a health check; baditems is the JSON text of a string array.
 */
public class EvaluationGuidance {

    private String result;
    private String baditems;
    private String report;
    private String dangers;

    public String getResult() {
        return result;
    }

    public String getBaditems() {
        return baditems;
    }

    public String getReport() {
        return report;
    }

    public String getDangers() {
        return dangers;
    }
}
