/*
 * Translates tag ids to Chinese labels and back. A static block fills a crowd-tag map (ids
 * starting with A) and a chronic-illness map (ids starting with B), then merges both into tagMap,
 * which the two query methods search.
 */
package com.misarix.sy.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Dictionary {

    private static HashMap<String, String> peopleTagMap = new HashMap<String, String>();//人群标签
    private static HashMap<String, String> illnessTagMap = new HashMap<String, String>();//慢病标签
    /**
     * The two source maps use disjoint key prefixes, so the putAll order never overwrites an
     * entry.
     */
    private static HashMap<String, String> tagMap = new HashMap<String, String>();

    static{
        //人群标签
        peopleTagMap.put("A",  "全部");
        peopleTagMap.put("Aa", "老人");
        peopleTagMap.put("Ab", "小孩");
        peopleTagMap.put("Ac", "残疾");
        peopleTagMap.put("Ad", "计生");
        peopleTagMap.put("Ae", "困难");
        peopleTagMap.put("Af", "孕妇");
        peopleTagMap.put("Ag", "85岁以上");
        peopleTagMap.put("Ah", "失能");
        peopleTagMap.put("Ai", "半失能");
        peopleTagMap.put("Aj", "健康人群");
        //慢病标签
        illnessTagMap.put("B",   "全部");
        illnessTagMap.put("Ba",  "高血压");
        illnessTagMap.put("Ba1", "高1");
        illnessTagMap.put("Ba2", "高2");
        illnessTagMap.put("Ba3", "高3");
        illnessTagMap.put("Bb",  "糖尿病");
        illnessTagMap.put("Bb1", "糖I");
        illnessTagMap.put("Bb2", "糖II");
        illnessTagMap.put("Bb3", "糖(妊娠)");
        illnessTagMap.put("Bb4", "糖(特殊)");
        illnessTagMap.put("Bc",  "结核病");
        illnessTagMap.put("Bd",  "精神病");
        illnessTagMap.put("Bz",  "其他");

        //总Map
        tagMap.putAll(illnessTagMap);
        tagMap.putAll(peopleTagMap);
    }

    /**
     * 根据id查询对应的中文
     * @param id
     * @return 找到则返回中文描述，找不到则返回null
     */
    public static String queryTagById(String id){
        // An unknown id, or null, finds no entry and returns null.
        return tagMap.get(id);
    }

    /**
     * 根据中文查询对应的id
     * @param value
     * @return 找到则返回id，找不到则返回""
     */
    public static String queryTagByValue(String value){
        // The loop scans every entry and does not stop at a match, so the last matching key in
        // HashMap order wins. "全部" labels both A and B, so which of the two comes back is not
        // fixed. A null value throws NullPointerException on equals.
        String key = "";
        Iterator iterator = tagMap.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (value.equals(entry.getValue())) {
                key = (String) entry.getKey();
            }
        }
        return key;
    }
}
