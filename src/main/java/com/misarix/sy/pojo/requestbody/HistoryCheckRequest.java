/*
 * Query for one page of the user's complaint and feedback history: userId and type choose the
 * records, and pageNo and pageSize choose the slice.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Page of complaint and feedback history.
 */
public class HistoryCheckRequest extends BaseRequest {

    private long userId;
    private int type;
    /**
     * Primitive ints, so a page number or size that is never set reads as 0.
     */
    private int pageNo;
    private int pageSize;

    public long getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
