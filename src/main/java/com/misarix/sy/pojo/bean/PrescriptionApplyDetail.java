package com.misarix.sy.pojo.bean;

/**
 * Reply of the prescription application detail request. No screen reads its content.
 */
public class PrescriptionApplyDetail {

}
