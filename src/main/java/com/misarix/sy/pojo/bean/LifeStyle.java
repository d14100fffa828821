/*
 * Holds one lifestyle record of twenty-one fields covering eating habits, exercise, smoking, wine,
 * dust and radiation entries, each behind a getter and setter that store and return the value
 * unchanged. Two fields, id and itemId, are int and default to 0. The other nineteen are String
 * and default to null. As a result a missing string can be detected but a missing number cannot be
 * told apart from 0.
 */
package com.misarix.sy.pojo.bean;

public class LifeStyle {

    private String createTime;
    /**
     * Fields are declared alphabetically rather than by topic. The bean never checks one entry
     * against another, so smokevol can hold a value while smoke is still unset.
     */
    private String dust;
    private String eatinghabits;
    private String exercise;
    /**
     * exerciseTime and exerciseTotal are free text and no unit is fixed here, so any arithmetic on
     * them needs the text parsed first and a unit agreed with whoever wrote it.
     */
    private String exerciseTime;
    private String exerciseTotal;
    private String exerciseType;
    /**
     * id and itemId are int here, while the other record beans in this package store them as
     * String; an absent value comes through as 0.
     */
    private int id;
    private int itemId;
    private String othersomething;
    private String radiation;
    private String smoke;
    private String smokedage;
    private String smokevol;
    private String smokingage;
    private String wine;
    private String winelately;
    /**
     * The wine fields hold text only, so any comparison or sum on them needs the text parsed
     * first.
     */
    private String winestart;
    private String winestate;
    private String winetype;
    private String winevol;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDust() {
        return dust;
    }

    public void setDust(String dust) {
        this.dust = dust;
    }

    public String getEatinghabits() {
        return eatinghabits;
    }

    public void setEatinghabits(String eatinghabits) {
        this.eatinghabits = eatinghabits;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(String exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public String getExerciseTotal() {
        return exerciseTotal;
    }

    public void setExerciseTotal(String exerciseTotal) {
        this.exerciseTotal = exerciseTotal;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public int getId() {
        return id;
    }

    /**
     * setId and setItemId take int, so a caller holding the String ids used by the other record
     * beans must convert first, and a value outside int range cannot be stored.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getOthersomething() {
        return othersomething;
    }

    public void setOthersomething(String othersomething) {
        this.othersomething = othersomething;
    }

    public String getRadiation() {
        return radiation;
    }

    public void setRadiation(String radiation) {
        this.radiation = radiation;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getSmokedage() {
        return smokedage;
    }

    public void setSmokedage(String smokedage) {
        this.smokedage = smokedage;
    }

    public String getSmokevol() {
        return smokevol;
    }

    public void setSmokevol(String smokevol) {
        this.smokevol = smokevol;
    }

    public String getSmokingage() {
        return smokingage;
    }

    public void setSmokingage(String smokingage) {
        this.smokingage = smokingage;
    }

    public String getWine() {
        return wine;
    }

    public void setWine(String wine) {
        this.wine = wine;
    }

    public String getWinelately() {
        return winelately;
    }

    public void setWinelately(String winelately) {
        this.winelately = winelately;
    }

    public String getWinestart() {
        return winestart;
    }

    public void setWinestart(String winestart) {
        this.winestart = winestart;
    }

    public String getWinestate() {
        return winestate;
    }

    public void setWinestate(String winestate) {
        this.winestate = winestate;
    }

    public String getWinetype() {
        return winetype;
    }

    public void setWinetype(String winetype) {
        this.winetype = winetype;
    }

    public String getWinevol() {
        return winevol;
    }

    public void setWinevol(String winevol) {
        this.winevol = winevol;
    }
}
