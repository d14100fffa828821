package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * Body composition evaluation (record/evaluate/child, type 3) of one health-house check: one item
 * per measure (weight, BMI, body fat, ...) and a suggestion.
 */
public class BodyComposition {

    private String measureTime;
    private List<Item> items;
    private String suggest;

    public String getMeasureTime() {
        return measureTime;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getSuggest() {
        return suggest;
    }

    /**
     * One measure: its name, value and unit, the normal range and the evaluation, e.g. "偏高".
     */
    public static class Item {

        private String name;
        private String value;
        private String unit;
        private String reference;
        private String result;

        public String getName() {
            return name;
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
    }
}
