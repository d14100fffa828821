/*
 * Pairs int page codes with web-view URLs. Each URL is HttpHelper.baseWebViewUrl plus a path and
 * matches its code by name, and TEMP_EMPTY_n points at tempIndex/n.
 */
package com.misarix.sy.constant;

import com.misarix.sy.http.HttpHelper;

public interface WvType {
    int ELECTRONIC_MEDICAL_RECORD = 0x201;
    int HEALTH_RECORD = 0x101;
    int IH_HOSPITAL_PREGISTER = 0x302;
    int INPATIENT_RECORDS = 0x301;
    int INPATIENT_RECORDS_AUTHOR = 0x401;
    int REAL_CERTIFICAT = 0x801;
    int REGISTER_PROTOCOL = 0x501;
    int ADD_FAMILY = 0x701;

    /**
     * The five temporary codes run from 0x601 to 0x605, and all int codes here are distinct.
     */
    int TEMP_EMPTY_1 = 0x601;
    int TEMP_EMPTY_2 = 0x602;
    int TEMP_EMPTY_3 = 0x603;
    int TEMP_EMPTY_4 = 0x604;
    int TEMP_EMPTY_5 = 0x605;

    /**
     * Interface fields are static final, so each URL is built once when WvType is initialised and
     * keeps the base value read at that moment.
     */
    String HEALTH_RECORD_URL = HttpHelper.baseWebViewUrl + "HealthRecord/index.html#/";
    String ELECTRONIC_MEDICAL_RECORD_URL = HttpHelper.baseWebViewUrl + "HealthRecord/index.html#/MZmenu";
    String INPATIENT_RECORDS_URL = HttpHelper.baseWebViewUrl + "HealthRecord/index.html#/HOSmenu";
    String INPATIENT_RECORDS_AUTHOR_URL = HttpHelper.baseWebViewUrl + "HealthRecord/index.html#/agree";
    String REGISTER_PROTOCOL_URL = HttpHelper.baseWebViewUrl + "lisence/registerAgreement.html";
    String ADD_FAMILY_URL = HttpHelper.baseWebViewUrl + "HealthRecord/index.html#/addShow";
    String REAL_CERTIFICAT_URL =  HttpHelper.baseWebViewUrl + "HealthRecord/index.html#/certification";
    String TEMP_EMPTY_1_URL = HttpHelper.baseWebViewUrl + "html-static/index.html#/tempIndex/1";
    String TEMP_EMPTY_2_URL = HttpHelper.baseWebViewUrl + "html-static/index.html#/tempIndex/2";
    String TEMP_EMPTY_3_URL = HttpHelper.baseWebViewUrl + "html-static/index.html#/tempIndex/3";
    String TEMP_EMPTY_4_URL = HttpHelper.baseWebViewUrl + "html-static/index.html#/tempIndex/4";
    String TEMP_EMPTY_5_URL = HttpHelper.baseWebViewUrl + "html-static/index.html#/tempIndex/5";

}
