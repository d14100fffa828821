package com.misarix.sy.pojo.bean;

/**
 * B-ultrasound reference values of one pregnancy week. BUltrasonicActivity reads every declared
 * field by reflection and upper-cases its name as the key into its label map, so the class
 * declares only these fields, named as the keys in lower case.
 */
public class Bul {

    private String hl;
    private String h;
    private String afv;
    private String sd;
    private String fp;
    private String tcd;
    private String bpd;
    private String fs;
    private String hc;
    private String ac;
    private String fl;
    private String crl;
    private String ttd;
    private String aptd;
    private String sp;
    private String fe;
    private String fh;
    private String cord;
    private String fuh;
    private String afi;
    private String amn;
    private String ofd;
    private String gs;
    private String fth;
    private String pl;
    private String gp;
}
