package com.misarix.sy.pojo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Growth records of a child, cached per child id by AccountManager.
 */
public class ChildRecord {

    private int id;
    private List<ChildRecordBean> records;

    public int getId() {
        return id;
    }

    /**
     * The child's measurements, as the server lists them; null before the first load.
     */
    public List<ChildRecordBean> getRecords() {
        return records;
    }

    /**
     * One measurement; passed to AddChildRecordActivity under "DATA" for editing.
     */
    public static class ChildRecordBean implements Serializable {

        private int id;
        private String date;
        private String height;
        private String weight;
        private String circumference;

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getCircumference() {
            return circumference;
        }
    }
}
