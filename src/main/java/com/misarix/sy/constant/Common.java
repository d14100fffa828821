/*
 * Holds app-wide constants in one class: int codes for profile fields, emptiness and health
 * measurements, int and String values passed between screens, key strings such as those under the
 * Bong heading, and string codes "0" to "5". Callers compare these by number or text, so codes
 * that share a value can only be told apart by the place they are read.
 */
package com.misarix.sy.constant;

public class Common {
    /**
     * EMPTY and NOT_EMPTY (20 and 21) stay clear of the field codes below, which use -1 to 4 and
     * 30.
     */
    public static final int EMPTY      = 20;        // 为空
    public static final int NOT_EMPTY  = 21;        // 不为空
    public static final int NULL       = -1;        // 无
    public static final int NAME       = 0;         // 姓名
    public static final int NICK_NAME     = 2;         // 昵称
    public static final int HEIGHT_WEIGHT = 1;         // 身高体重
    /**
     * ID_CARD has the same value 1 as HEIGHT_WEIGHT, so a single switch over these codes cannot
     * give each its own case.
     */
    public static final int ID_CARD    = 1;         // 身份证
    public static final int HEIGHT     = 3;         // 身高
    public static final int WEIGHT     = 4;         // 体重
    public static final int PHOTO      = 30;        // 照片
    public static final String FROM    = "from";    // 哪个页面跳转

    /**
     * These screen ints (200, 100, 10, 11, 50, 60, 30, plus 500 further down) are all different
     * from one another. PEOPLE_INVIT_ACTIVITY shares 30 with PHOTO.
     */
    public static final int ADDRESS_SELECT_ACTIVITY = 200;
    public static final int ORDER_DETAILS_ACTIVITY = 100;
    public static final int PEOPLE_ACCEPT_ACTIVITY = 10;
    public static final int CALL_SELECT_ACTIVITY = 11;
    public static final String CALL_SELECT_ACTIVITY_TEXT = "call_select_activity_text";
    public static final int JOB_SELECT = 50;
    public static final int EDUCATION_SELECTE = 60;
    public static final int PEOPLE_INVIT_ACTIVITY = 30;

    public static final String MAINFRAGMENT = "mainFragment";
    public static final String MY_FRAGMENT = "myFragment";
    public static final String FAMILY_CIRCLE_MYSELF = "familyCircleMyself";
    public static final String FAMILY_CIRCLE_FAMILY = "familyCircleFamily";
    public static final String FROM_WHERE = "fromWhere";

    //panAn
    public static final String PIN_AN_AUTHORIZE = "pin_an_authorize";
    public static final String FAMILYLISTRESPONSE_LISTBEAN = "FamilyListResponse.ListBean";
    public static final String FAMILY = "family";
    public static final String HEALTH_INSURANCE = "healthInsurance";
    public static final String CHANGE_PREGNANT = "change_pregnant";
    public static final int DELIVER_ADDRESS_ACTIVITY_RESULT = 500;
    public static final String DELIVER_ADDRESS_ACTIVITY = "deliver_address_activity";
    public static final String NURSING = "nursing";
    public static final String HOME_SERVICE = "homeService";
    public static final String SHOPPING_MALL_GOODS_DETAIL_DOCTOR_ID = "shopping_mall_goods_detail_doctor_id";
    public static final String SHOPPING_MALL_ORDER_PRICE = "shoppingMallOrderPrice";
    public static final String SHOPPING_MALL_ORDER_PERSONAL = "shopping_mall_order_personal";

    public static final String HISTROYSEARCHDATAS = "HistroySearchDatas";
    public static final String MESSAGE_ADAPTER = "message_adapter";

    //Bong手环
    public static final String IS_SHOWED = "is_showed";
    public static final String BONG_MANAGER = "bong_manager";
    public static final String IS_BONG_VIBRATE = "is_bong_vibrate";
    public static final String IS_BONG_INFO_SET = "is_bong_info_set";
    public static final String BONG_MAC = "bong_mac";
    public static final String BONG_LAST_UPDATE_TIME = "bong_tai_chi_start_time";

    /**
     * This field is not final, unlike its neighbours, so any code can reassign the key at run time
     * and later readers see the new text.
     */
    public static String RecordImported = "recordImported";

    /**
     * The CODE_ values are Strings, so callers must compare them with equals rather than ==.
     */
    public static final String CODE_AUTHENT = "1";
    public static final String CODE_REGISTER = "2";
    public static final String CODE_PASSWORD = "3";
    public static final String CODE_PHONE = "4";
    public static final String CODE_FAMILY = "5";
    public static final String CODE_DEFAULT = "0";

    public static final String DISTINGUISH = "distinguish";

    /**
     * The measurement codes use 2 to 7 and skip 1; BLOOD_OXYGEN's 3 and BLOOD_PRESSURE's 4 equal
     * HEIGHT and WEIGHT above.
     */
    public static final int BLOOD_OXYGEN      = 3;        // 血氧
    public static final int ECG               = 2;        // 心电
    public static final int TEMPERATURE       = 6;        // 体温
    public static final int BLOOD_PRESSURE    = 4;        // 血压
    public static final int BLOOD_SUGAR       = 5;        // 血糖
    public static final int WAIST_HIP         = 7;        // 腰臀
}
