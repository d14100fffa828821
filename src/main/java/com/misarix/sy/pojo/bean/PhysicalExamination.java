/*
 * Holds one examination record as twenty-eight String fields, among them id, itemId, createTime,
 * heart rate, a remark and a series of body-area findings. Each has a getter and setter that pass
 * the value through unchanged. No field is computed from another and nothing is validated. Fields
 * that were never set read as null.
 */
package com.misarix.sy.pojo.bean;

public class PhysicalExamination {

    /**
     * Fields are declared alphabetically and the accessors below follow the same order, which
     * makes a missing getter or setter easy to spot when a field is added.
     */
    private String adnexa;
    private String anusTouch;
    private String barrelshapedChest;
    private String breast;
    private String breathSounds;
    private String cervical;
    private String corpus;
    private String createTime;
    private String eyeGround;
    private String footPulses;
    /**
     * heartRate is a String, so a reading such as 72 arrives as text and must be parsed before any
     * numeric check. heartRateStatus is a separate field that nothing keeps in step with
     * heartRate.
     */
    private String heartRate;
    private String heartRateStatus;
    private String hepatomegaly;
    /**
     * id and itemId are Strings here, as in HerbalistDoctor and MainProblems, but LifeStyle holds
     * them as int.
     */
    private String id;
    private String itemId;
    private String lowerLimbEdema;
    private String lymphGland;
    private String masses;
    private String murmur;
    private String poreMembrane;
    private String rale;
    /**
     * The bean sets no limit on the length or content of remark.
     */
    private String remark;
    private String shiftingDullness;
    private String skin;
    private String splenauxe;
    private String tenderness;
    /**
     * Like the other findings, this field is tied to no other field, so it stays null when not
     * supplied.
     */
    private String vagina;
    private String vulva;

    public String getAdnexa() {
        return adnexa;
    }

    public void setAdnexa(String adnexa) {
        this.adnexa = adnexa;
    }

    public String getAnusTouch() {
        return anusTouch;
    }

    public void setAnusTouch(String anusTouch) {
        this.anusTouch = anusTouch;
    }

    public String getBarrelshapedChest() {
        return barrelshapedChest;
    }

    public void setBarrelshapedChest(String barrelshapedChest) {
        this.barrelshapedChest = barrelshapedChest;
    }

    public String getBreast() {
        return breast;
    }

    public void setBreast(String breast) {
        this.breast = breast;
    }

    public String getBreathSounds() {
        return breathSounds;
    }

    public void setBreathSounds(String breathSounds) {
        this.breathSounds = breathSounds;
    }

    public String getCervical() {
        return cervical;
    }

    public void setCervical(String cervical) {
        this.cervical = cervical;
    }

    public String getCorpus() {
        return corpus;
    }

    public void setCorpus(String corpus) {
        this.corpus = corpus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEyeGround() {
        return eyeGround;
    }

    public void setEyeGround(String eyeGround) {
        this.eyeGround = eyeGround;
    }

    public String getFootPulses() {
        return footPulses;
    }

    public void setFootPulses(String footPulses) {
        this.footPulses = footPulses;
    }

    /**
     * Returns the stored text as is, or null if it was never set. Because the value is text,
     * comparing "100" with "72" orders "100" first unless both are parsed.
     */
    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getHeartRateStatus() {
        return heartRateStatus;
    }

    public void setHeartRateStatus(String heartRateStatus) {
        this.heartRateStatus = heartRateStatus;
    }

    public String getHepatomegaly() {
        return hepatomegaly;
    }

    public void setHepatomegaly(String hepatomegaly) {
        this.hepatomegaly = hepatomegaly;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any string, including null or an empty string; uniqueness across records is not
     * checked here.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLowerLimbEdema() {
        return lowerLimbEdema;
    }

    public void setLowerLimbEdema(String lowerLimbEdema) {
        this.lowerLimbEdema = lowerLimbEdema;
    }

    public String getLymphGland() {
        return lymphGland;
    }

    public void setLymphGland(String lymphGland) {
        this.lymphGland = lymphGland;
    }

    public String getMasses() {
        return masses;
    }

    public void setMasses(String masses) {
        this.masses = masses;
    }

    public String getMurmur() {
        return murmur;
    }

    public void setMurmur(String murmur) {
        this.murmur = murmur;
    }

    public String getPoreMembrane() {
        return poreMembrane;
    }

    public void setPoreMembrane(String poreMembrane) {
        this.poreMembrane = poreMembrane;
    }

    public String getRale() {
        return rale;
    }

    public void setRale(String rale) {
        this.rale = rale;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShiftingDullness() {
        return shiftingDullness;
    }

    public void setShiftingDullness(String shiftingDullness) {
        this.shiftingDullness = shiftingDullness;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getSplenauxe() {
        return splenauxe;
    }

    public void setSplenauxe(String splenauxe) {
        this.splenauxe = splenauxe;
    }

    public String getTenderness() {
        return tenderness;
    }

    public void setTenderness(String tenderness) {
        this.tenderness = tenderness;
    }

    public String getVagina() {
        return vagina;
    }

    public void setVagina(String vagina) {
        this.vagina = vagina;
    }

    public String getVulva() {
        return vulva;
    }

    /**
     * Like every setter here, this stores the argument without trimming, so any whitespace the
     * caller passes is kept.
     */
    public void setVulva(String vulva) {
        this.vulva = vulva;
    }

}
