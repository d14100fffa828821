/*
 * Holds one prescription: patient, doctor, team and hospital identifiers and details, diagnosis
 * text, audit and signing fields, and its list of MedicineList entries. Every member is a plain
 * getter or setter over a private field, and no value is derived from another. Keeping the
 * medicineList entries consistent with this record is left to the code that fills it. Fields that
 * were never set read as 0 if they are int and as null otherwise.
 */
package com.misarix.sy.pojo.bean;

import java.util.List;

public class PrescriptionDetail {
    /**
     * auditor : 审核人
     * accountCode : 电子健康卡号
     * accountId : 6
     * address : 永宁县
     * age : 0
     * allergicHistory : 无
     * applyId : 15
     * checkStatus : 3
     * diagnosisResult : 临床诊查确认内容
     * disease : 诊断疾病
     * doctorId : 1127
     * doctorName : 医生姓名
     * gender : 男
     * hospitalCode : 医院编码
     * hospitalId : 1319
     * id : 33
     * idCard :
     * medicineList : [{"id":1,"medicineDosage":"0.5","medicineName":"枸橼酸西地那非片","medicineSpecifications":"10mg","prescriptionId":1},{"id":2,"medicineDosage":"0.5","medicineName":"枸橼酸西地那非片","medicineSpecifications":"10mg","prescriptionId":1},{"id":3,"medicineDosage":"0.5","medicineName":"枸橼酸西地那非片","medicineSpecifications":"10mg","prescriptionId":1}]
     * name : 中药1号
     * phone : 131********
     * prescriptionCode : 处方编码
     * signInfo : 审核结论
     * status : 签名状态（0 未签名 1 已签名）
     * teamId : 1196
     * updateTime : 2017-07-17 11:20:15
     */


    private String accountCode;
    /**
     * All identifier fields are int, so an id above Integer.MAX_VALUE cannot be held, and a
     * missing id cannot be told apart from 0.
     */
    private int accountId;
    private String address;
    /**
     * age is an int, so a fractional or text age cannot be stored. The sample in the leading
     * comment shows 0, which is also what an unset age reads as.
     */
    private int age;
    private String allergicHistory;
    private int applyId;
    /**
     * checkStatus and status are separate ints with no link between them in this class; setting
     * one leaves the other unchanged.
     */
    private int checkStatus;
    private String diagnosisResult;
    private String disease;
    private int doctorId;
    private String doctorName;
    private String gender;
    private String hospitalCode;
    private int hospitalId;
    private int id;
    private String idCard;
    private String name;
    /**
     * phone, idCard and the other personal strings are stored exactly as given, with no format
     * check.
     */
    private String phone;
    private String prescriptionCode;
    private String signInfo;
    private int status;
    private int teamId;
    /**
     * updateTime is text, so comparing two prescriptions by time is only a string comparison
     * unless the values are parsed.
     */
    private String updateTime;
    private String auditor;
    /**
     * Each MedicineList element carries its own prescriptionId, and nothing here checks it against
     * id.
     */
    private List<MedicineList> medicineList;

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public String getAllergicHistory() {
        return allergicHistory;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setDiagnosisResult(String diagnosisResult) {
        this.diagnosisResult = diagnosisResult;
    }

    public String getDiagnosisResult() {
        return diagnosisResult;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDisease() {
        return disease;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here. Passing null makes getMedicineList return null rather than an empty list.
     */
    public void setMedicineList(List<MedicineList> medicineList) {
        this.medicineList = medicineList;
    }

    /**
     * Returns the stored list directly, so a caller that adds or removes entries also changes this
     * prescription's medicines.
     */
    public List<MedicineList> getMedicineList() {
        return medicineList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPrescriptionCode(String prescriptionCode) {
        this.prescriptionCode = prescriptionCode;
    }

    public String getPrescriptionCode() {
        return prescriptionCode;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getSignInfo() {
        return signInfo;
    }

    /**
     * Any int is accepted, and values other than those named in the leading comment are stored
     * without error.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

}
