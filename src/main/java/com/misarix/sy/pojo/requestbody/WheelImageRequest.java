/*
 * Request that picks one banner list by its int type, which is 0 until set.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Which banner list to load.
 */
public class WheelImageRequest extends BaseRequest {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
