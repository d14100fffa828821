/*
 * Maps disease names to short codes and back again, using one fixed static table.
 */
package com.misarix.sy.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionDiseaseUtils {
    /**
     * Each name is a key with one code, and the codes are all different, so getName can search by
     * value.
     */
    final static Map<String,String> alldisease = new HashMap<>();
    static {
        alldisease.put("高血压","Ca");
        alldisease.put("糖尿病","Cb");
        alldisease.put("阿尔茨海默病","Cc");
        alldisease.put("帕金森病","Cd");
        alldisease.put("冠状动脉粥样硬化性心脏病","Ce");
        alldisease.put("慢性肾脏病","Cf");
        alldisease.put("支气管哮喘","Cg");
        alldisease.put("肺结核","Ch");
        alldisease.put("腹透","Ci");
        alldisease.put("慢性阻塞性肺疾病","Cj");
        alldisease.put("精神分裂症","Ck");
        alldisease.put("情感性精神病","Cl");
        alldisease.put("高脂血症","Cm");
        alldisease.put("骨质疏松症","Cn");
        alldisease.put("慢性肝炎","Co");
        alldisease.put("前列腺增生","Cp");
    }

    public static String[] getAllName(){
        List<String> names = new ArrayList<>();
        for(String name:alldisease.keySet()){
            names.add(name);
        }
        // The names come out in HashMap iteration order, which is not the order they are added
        // above.
        return names.toArray(new String[names.size()]);
    }

    public static String getCode(String name){
        return alldisease.get(name);
    }

    public static String getName(String code){
        // code is a comma-separated list: "Ca,Cc" gives "高血压,阿尔茨海默病". Each code is matched by
        // scanning every entry. Codes that are not in the table add nothing, so "Ca,Zz" returns
        // "高血压," with a trailing comma. A null code throws.
        String[] codes = code.split(",");
        String result = "";
        for(int i=0;i<codes.length;i++){
            for(String key:alldisease.keySet()){
                if(alldisease.get(key).equals(codes[i])){
                    if(i!=codes.length-1) {
                        result += key + ",";
                    }else{
                        result += key;
                    }
                }
            }
        }

        return result;
    }
}
