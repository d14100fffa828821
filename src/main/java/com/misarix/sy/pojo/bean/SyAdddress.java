package com.misarix.sy.pojo.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One area of the assets file sy_address.json with its streets. The picker shows
 * getPickerViewText(), the area name.
 */
public class SyAdddress implements IPickerViewData {

    public String region;
    public List<ChildrenBean> children;

    public String getPickerViewText() {
        return region;
    }

    /**
     * One street of the area.
     */
    public static class ChildrenBean {

        public String region;
    }
}
