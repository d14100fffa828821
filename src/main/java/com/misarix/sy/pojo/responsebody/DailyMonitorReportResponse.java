/*
 * Groups one daily monitoring report: a creation time plus seven nested readings for blood oxygen,
 * body mass, blood pressure, temperature, ecg, blood sugar and waist-hip. The outer object only
 * holds references to the nested objects. Each nested class is static, with private string fields
 * and accessors, so it can be built on its own and attached through the matching setter. Every
 * reading and every result is text, and nothing here parses, validates or computes from it. A
 * section that is never set stays null, so callers should check each getter before reading inside
 * it.
 */
package com.misarix.sy.pojo.responsebody;

public class DailyMonitorReportResponse {
    /**
     * createTime : 2018-12-14 17:08:39
     * recordSelfOxygen : {"bloodOxygen":"99","result":"1"}
     * recordSelfBmi : {"weight":"111.2","result":"1","height":"53.0"}
     * recordSelfPressure : {"diastolicPressure":"100","result":"1","systolicPressure":"111"}
     * recordSelfTemperature : {"temperature":"34.4","result":"1"}
     * recordSelfEcg : {"result":"1","ecg":"2"}
     * recordSelfSugar : {"breakfastAfter":"111","sleepBefore":"1111122","recordTime":"2018-12-13 17:15:23","breakfastBefore":"212","lunchAfter":"1111","lunchBefore":"211","dinnerAfter":"1112","dinnerBefore":"222","result":"2329"}
     * recordSelfWhr : {"hipCircum":"66.0","result":"0","waistCircum":"1110000.0"}
     */

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 血氧
     */
    private RecordSelfOxygenBean recordSelfOxygen;
    /**
     * 体重指数
     */
    private RecordSelfBmiBean recordSelfBmi;
    /**
     * 血压
     */
    private RecordSelfPressureBean recordSelfPressure;
    /**
     * 体温
     */
    private RecordSelfTemperatureBean recordSelfTemperature;
    /**
     * 心电图
     */
    private RecordSelfEcgBean recordSelfEcg;
    /**
     * 血糖数据
     */
    private RecordSelfSugarBean recordSelfSugar;
    /**
     * 腰臀比
     */
    private RecordSelfWhrBean recordSelfWhr;

    /**
     * Returns createTime exactly as stored, with no trimming after a space, unlike the record time
     * getter in the history response class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored nested object itself, not a copy, so changes made through it show up in
     * this report.
     */
    public RecordSelfOxygenBean getRecordSelfOxygen() {
        return recordSelfOxygen;
    }

    /**
     * Replaces the whole oxygen section; passing null clears it.
     */
    public void setRecordSelfOxygen(RecordSelfOxygenBean recordSelfOxygen) {
        this.recordSelfOxygen = recordSelfOxygen;
    }

    public RecordSelfBmiBean getRecordSelfBmi() {
        return recordSelfBmi;
    }

    public void setRecordSelfBmi(RecordSelfBmiBean recordSelfBmi) {
        this.recordSelfBmi = recordSelfBmi;
    }

    public RecordSelfPressureBean getRecordSelfPressure() {
        return recordSelfPressure;
    }

    public void setRecordSelfPressure(RecordSelfPressureBean recordSelfPressure) {
        this.recordSelfPressure = recordSelfPressure;
    }

    public RecordSelfTemperatureBean getRecordSelfTemperature() {
        return recordSelfTemperature;
    }

    public void setRecordSelfTemperature(RecordSelfTemperatureBean recordSelfTemperature) {
        this.recordSelfTemperature = recordSelfTemperature;
    }

    public RecordSelfEcgBean getRecordSelfEcg() {
        return recordSelfEcg;
    }

    public void setRecordSelfEcg(RecordSelfEcgBean recordSelfEcg) {
        this.recordSelfEcg = recordSelfEcg;
    }

    /**
     * Returns the sugar section, which is the only nested section that carries its own recordTime.
     */
    public RecordSelfSugarBean getRecordSelfSugar() {
        return recordSelfSugar;
    }

    public void setRecordSelfSugar(RecordSelfSugarBean recordSelfSugar) {
        this.recordSelfSugar = recordSelfSugar;
    }

    public RecordSelfWhrBean getRecordSelfWhr() {
        return recordSelfWhr;
    }

    public void setRecordSelfWhr(RecordSelfWhrBean recordSelfWhr) {
        this.recordSelfWhr = recordSelfWhr;
    }

    /**
     * A blood oxygen reading paired with a result string; both stay null until they are set.
     */
    public static class RecordSelfOxygenBean {
        /**
         * bloodOxygen : 99
         * result : 1
         */

        private String bloodOxygen;
        /**
         * result is stored verbatim; this class gives it no meaning and never compares it.
         */
        private String result;

        public String getBloodOxygen() {
            return bloodOxygen;
        }

        public void setBloodOxygen(String bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Weight and height as strings; no index is derived from them here, so any calculation must
     * parse both first.
     */
    public static class RecordSelfBmiBean {
        /**
         * weight : 111.2
         * result : 1
         * height : 53.0
         */

        private String weight;
        private String result;
        private String height;

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * Systolic and diastolic readings kept apart as strings, with one shared result.
     */
    public static class RecordSelfPressureBean {
        /**
         * diastolicPressure : 100
         * result : 1
         * systolicPressure : 111
         */

        private String diastolicPressure;
        private String result;
        private String systolicPressure;

        public String getDiastolicPressure() {
            return diastolicPressure;
        }

        public void setDiastolicPressure(String diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSystolicPressure() {
            return systolicPressure;
        }

        public void setSystolicPressure(String systolicPressure) {
            this.systolicPressure = systolicPressure;
        }
    }

    /**
     * The temperature reading is kept as text, so a value such as 34.4 keeps its written form.
     */
    public static class RecordSelfTemperatureBean {
        /**
         * temperature : 34.4
         * result : 1
         */

        private String temperature;
        private String result;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * The ecg value and its result, both stored as text.
     */
    public static class RecordSelfEcgBean {
        /**
         * result : 1
         * ecg : 2
         */

        private String result;
        private String ecg;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getEcg() {
            return ecg;
        }

        public void setEcg(String ecg) {
            this.ecg = ecg;
        }
    }

    /**
     * Sugar readings for each meal stage and before sleep, plus a record time and a result; the
     * stage values are independent, and any of them may be null.
     */
    public static class RecordSelfSugarBean {
        /**
         * breakfastAfter : 111
         * sleepBefore : 1111122
         * recordTime : 2018-12-13 17:15:23
         * breakfastBefore : 212
         * lunchAfter : 1111
         * lunchBefore : 211
         * dinnerAfter : 1112
         * dinnerBefore : 222
         * result : 2329
         */

        private String breakfastAfter;
        private String sleepBefore;
        /**
         * Returned exactly as set, including any part after a space.
         */
        private String recordTime;
        private String breakfastBefore;
        private String lunchAfter;
        private String lunchBefore;
        private String dinnerAfter;
        private String dinnerBefore;
        /**
         * A single result string covers the whole set of readings, not one result per meal stage.
         */
        private String result;

        public String getRecordTime() {
            return recordTime;
        }

        /**
         * Stores the text unchanged, with no check of its format.
         */
        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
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

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSleepBefore() {
            return sleepBefore;
        }

        public void setSleepBefore(String sleepBefore) {
            this.sleepBefore = sleepBefore;
        }
    }

    /**
     * Waist and hip circumferences with a result; no ratio is computed here.
     */
    public static class RecordSelfWhrBean {
        /**
         * hipCircum : 66.0
         * result : 0
         * waistCircum : 1110000.0
         */

        private String hipCircum;
        private String result;
        private String waistCircum;

        /**
         * The declared return type is Object, while the field and the setter use String, so a
         * caller that wants text casts the returned value.
         */
        public Object getHipCircum() {
            return hipCircum;
        }

        public void setHipCircum(String hipCircum) {
            this.hipCircum = hipCircum;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * Returns the waist value as a String, as stored.
         */
        public String getWaistCircum() {
            return waistCircum;
        }

        public void setWaistCircum(String waistCircum) {
            this.waistCircum = waistCircum;
        }
    }
}
