package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * A doctor team. state is the signing state as text ("2" = signed); satisfaction and
 * unsatisfaction are percentages.
 */
public class TeamDetail {

    private String name;
    private String domain;
    private String desc;
    private String state;
    private int satisfaction;
    private int unsatisfaction;
    private List<TeamDoctor> doctorList;
    private List<DoctorInfo.Tag> tagList;

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    public String getDesc() {
        return desc;
    }

    public String getState() {
        return state;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public int getUnsatisfaction() {
        return unsatisfaction;
    }

    public List<TeamDoctor> getDoctorList() {
        return doctorList;
    }

    public List<DoctorInfo.Tag> getTagList() {
        return tagList;
    }

    /**
     * One doctor of the team. hospitalProType 2 marks a doctor that can be chosen to sign
     * with; isLeader 1 marks the team leader.
     */
    public static class TeamDoctor {

        private int id;
        private String name;
        private String headImg;
        private String hospitalProName;
        private int hospitalProType;
        private int isLeader;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getHospitalProName() {
            return hospitalProName;
        }

        public int getHospitalProType() {
            return hospitalProType;
        }

        public int getIsLeader() {
            return isLeader;
        }
    }
}
