package com.misarix.sy.pojo.bean;

/**
 * Payload of a push message: code says what happened, value carries the text to show.
 */
public class PushData {

    private Code code;
    private String value;

    public Code getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Push codes, read by Gson from their names.
     */
    public enum Code {

        INS_MESS_COUNT,
        FAMILY_NEW_LIST,
        FAMILY_REFRESH_LIST,
        MEDICAL_REMIND_LIST,
        WATER_NOTICE_LIST,
        DOCTOR_APPLY_ANSWER,
        ARTICLE_HOSPITAL_SEND,
        USER_JUDGE_SEND,
        PINGAN_RISK_0_CALLBACK
    }
}
