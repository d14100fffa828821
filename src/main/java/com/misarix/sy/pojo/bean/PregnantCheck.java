/*
 * Holds one scheduled pregnancy check: its number, date range, goal, content, key points, notes,
 * preparation, special items and suitable week as text, plus an int id and pregnantId and a
 * boolean check flag. Each field sits behind a getter and setter that store and return it
 * unchanged.
 */
package com.misarix.sy.pojo.bean;

public class PregnantCheck {
    /**
     * check_content : 孕妇和家属进行必要的沟通咨询服务，取得配合
     * check_date : 11周1天~13周
     * check_goal : 助孕期保健知识，了解孕期注意事项，获得怀孕的喜悦和提高自身保健意识
     * check_important : 建立健康档案
     * check_notice : 除X线检查外，妊娠早期胎儿和母体密切接触期间，任何检查均可进行
     * check_num : 1
     * check_prepare : 鼓励孕妇积极参加健康教育活动、产科门诊检查、定期产前检查
     * check_special : 全面系统的体检，如血压、脉象、舌苔、脉率、心脏、腹部、下肢等检查。特别是对妇科生殖器的检查，B超排除宫外孕，了解胎儿宫内情况。必要时查血HCG和血孕酮含量来判断内分泌情况，排除激素分泌异常。 妊娠5-14周外周静脉酶联免疫法检测HCG:(β-HCG)，一般HCG含量 ≥2000U/L可证实为早孕。血/尿hCG测定有助于早期胚胎存活状况的诊断。血浓度＞1000mU/ mL而超声检查未发现孕囊时，应警惕异位妊娠；血浓度＞1500mU/ mL而超声检查未发现胎心管搏动时，应警惕异常妊娠或预示流产的发生。常规检测血型(父/ 母)、尿常规、血常规及肝、肾功、妇科分泌物检测等。孕12周后恶心、呕吐等意味基本消失。
     * id : 1
     * isCheck : true
     * pregnant_id : 1
     * suitable_week : 妊娠早期
     */

    private String checkContent;
    /**
     * Nine of the fields are String and accept text of any length, as the long sample for
     * checkSpecial shows; none is trimmed or checked.
     */
    private String checkDate;
    private String checkGoal;
    private String checkImportant;
    private String checkNotice;
    /**
     * checkNum is a String even though its sample value is a number, so ordering checks by it
     * compares text: "10" sorts before "2" unless the values are parsed first.
     */
    private String checkNum;
    private String checkPrepare;
    private String checkSpecial;
    private int id;
    /**
     * check defaults to false. Its getter is named isCheck, which under the java.beans rule for
     * boolean getters makes the property name check.
     */
    private boolean check;
    /**
     * pregnantId is an int, like the id in PregnantInfo.Pregnant, and reads as 0 when never set.
     */
    private int pregnantId;
    private String suitableWeek;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckGoal() {
        return checkGoal;
    }

    public void setCheckGoal(String checkGoal) {
        this.checkGoal = checkGoal;
    }

    public String getCheckImportant() {
        return checkImportant;
    }

    public void setCheckImportant(String checkImportant) {
        this.checkImportant = checkImportant;
    }

    public String getCheckNotice() {
        return checkNotice;
    }

    public void setCheckNotice(String checkNotice) {
        this.checkNotice = checkNotice;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public String getCheckPrepare() {
        return checkPrepare;
    }

    public void setCheckPrepare(String checkPrepare) {
        this.checkPrepare = checkPrepare;
    }

    public String getCheckSpecial() {
        return checkSpecial;
    }

    public void setCheckSpecial(String checkSpecial) {
        this.checkSpecial = checkSpecial;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPregnantId() {
        return pregnantId;
    }

    public void setPregnantId(int pregnantId) {
        this.pregnantId = pregnantId;
    }

    public String getSuitableWeek() {
        return suitableWeek;
    }

    public void setSuitableWeek(String suitableWeek) {
        this.suitableWeek = suitableWeek;
    }
}
