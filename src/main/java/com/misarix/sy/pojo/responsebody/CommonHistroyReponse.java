/*
 * Holds one health record row as strings: blood sugar readings around meals and sleep, blood
 * pressure, body measures, temperature, ecg, blood oxygen and a health suggestion. Every value,
 * numbers included, is kept as text, so parsing and units are left to the caller. Each field has a
 * plain getter and setter, except the record time, whose getter drops everything from the first
 * space on.
 */
package com.misarix.sy.pojo.responsebody;

public class CommonHistroyReponse {
    /**
     * The meal and sleep readings are independent strings; any reading that is never set stays
     * null.
     */
    private String breakfastAfter;
    private String breakfastBefore;
    private String dinnerAfter;
    private String dinnerBefore;
    private String lunchAfter;
    private String lunchBefore;
    private String sleepBefore;
    /**
     * id and recordId are separate strings with separate accessors, and nothing here links them.
     */
    private String id;
    private String recordId;
    private String recordTime;
    private String systolicPressure;//收缩压
    private String diastolicPressure;//舒张压
    private String height;//身高
    private String weight;//体重
    private String waistCircum;//腰围
    private String hipCircum;//臀围
    private String temperature;//体温
    private String ecg;
    /**
     * bloodOxygen and bo below are distinct fields, so setBo does not change what getBloodOxygen
     * returns, and the reverse holds too.
     */
    private String bloodOxygen;
    /**
     * These four fields have package access, so code in the same package can read or write them
     * without going through the accessors.
     */
    String bo;//血氧
    String bloodSugar;//血糖
    String bloodSugarType;//血糖类型 0空腹,1餐前,2餐后,3睡前
    String healthSuggest;//健康建议

    public String getBo() {
        return bo;
    }

    public void setBo(String bo) {
        this.bo = bo;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getBloodSugarType() {
        return bloodSugarType;
    }

    public void setBloodSugarType(String bloodSugarType) {
        this.bloodSugarType = bloodSugarType;
    }

    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    // 只返回日期部分，不修改原始值
    public String getRecordTime() {
        // Cuts at the first space only: a stored value "A B C" returns "A", while a value with no
        // space, or null, comes back unchanged.
        if (recordTime != null && recordTime.contains(" ")) {

            // indexOf finds the first space, so a value that starts with a space returns an empty
            // string.
            return recordTime.substring(0, recordTime.indexOf(" "));
        }
        return recordTime;
    }

    /**
     * The full value is stored as given, so every later getRecordTime call trims it again on read.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    /**
     * Height, weight, waist and hip are plain strings, and no ratio or index is computed from them
     * here.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBreakfastAfter() {
        return breakfastAfter;
    }

    public void setBreakfastAfter(String breakfastAfter) {
        this.breakfastAfter = breakfastAfter;
    }

    public String getBreakfastBefore() {
        return breakfastBefore;
    }

    public void setBreakfastBefore(String breakfastBefore) {
        this.breakfastBefore = breakfastBefore;
    }

    public String getDinnerAfter() {
        return dinnerAfter;
    }

    public void setDinnerAfter(String dinnerAfter) {
        this.dinnerAfter = dinnerAfter;
    }

    public String getDinnerBefore() {
        return dinnerBefore;
    }

    public void setDinnerBefore(String dinnerBefore) {
        this.dinnerBefore = dinnerBefore;
    }

    public String getLunchAfter() {
        return lunchAfter;
    }

    public void setLunchAfter(String lunchAfter) {
        this.lunchAfter = lunchAfter;
    }

    public String getLunchBefore() {
        return lunchBefore;
    }

    public void setLunchBefore(String lunchBefore) {
        this.lunchBefore = lunchBefore;
    }

    public String getSleepBefore() {
        return sleepBefore;
    }

    public void setSleepBefore(String sleepBefore) {
        this.sleepBefore = sleepBefore;
    }

    public String getHipCircum() {
        return hipCircum;
    }

    public void setHipCircum(String hipCircum) {
        this.hipCircum = hipCircum;
    }

    public String getWaistCircum() {
        return waistCircum;
    }

    public void setWaistCircum(String waistCircum) {
        this.waistCircum = waistCircum;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getEcg() {
        return ecg;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
