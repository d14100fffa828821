package com.misarix.sy.pojo.requestbody;

/**
 * Page of health articles: classify picks the column, type the kind of list. Every value is
 * sent as text in the query.
 */
public class HealthInfoRequest extends BaseRequest {

    private String classify;
    private String pageNo;
    private String pageSize;
    private String type;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
