/*
 * Holds a single medicine entry, despite the list-like name: an int id, dosage, name and
 * specification strings, and an int prescriptionId.
 */
package com.misarix.sy.pojo.bean;

public class MedicineList{
	private int id;
	private String medicineDosage;
	private String medicineName;
	private String medicineSpecifications;
	private int prescriptionId;

	public void setId(int id){
		this.id = id;
	}
	public int getId(){
		return id;
	}
	public void setMedicineDosage(String medicineDosage){
		this.medicineDosage = medicineDosage;
	}
	public String getMedicineDosage(){
		return medicineDosage;
	}
	public void setMedicineName(String medicineName){
		this.medicineName = medicineName;
	}
	public String getMedicineName(){
		return medicineName;
	}
	public void setMedicineSpecifications(String medicineSpecifications){
		this.medicineSpecifications = medicineSpecifications;
	}
	public String getMedicineSpecifications(){
		return medicineSpecifications;
	}
	/**
	 * The value is not checked against any PrescriptionDetail id, so an entry can sit in the list
	 * of a prescription whose id differs.
	 */
	public void setPrescriptionId(int prescriptionId){
		this.prescriptionId = prescriptionId;
	}
	public int getPrescriptionId(){
		return prescriptionId;
	}
}
