package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * Signing state of the user with a doctor team. state: 0 not signed, 1 under review,
 * 2 signed, 3 cancellation applied for, 4 may be cancelled. doctorId is the signed
 * doctor; emchats holds the team chat group and its members, null when there is no chat.
 */
public class SignTeam {

    private long doctorId;
    private Emchats emchats;
    private int state;
    private int teamId;
    private String teamName;

    public long getDoctorId() {
        return doctorId;
    }

    public Emchats getEmchats() {
        return emchats;
    }

    public int getState() {
        return state;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * The team chat: group id, the chat account, the team picture and the doctors in it.
     */
    public static class Emchats {

        private String groupId;
        private String accountId;
        private String headImg;
        private List<DoInfo> list;

        public String getGroupId() {
            return groupId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public List<DoInfo> getList() {
            return list;
        }
    }

    /**
     * One doctor of the team chat; username is the doctor's chat account.
     */
    public static class DoInfo {

        private long doctorId;
        private String doctorName;
        private String doctorImg;
        private String username;

        public long getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorImg() {
            return doctorImg;
        }

        public String getUsername() {
            return username;
        }
    }
}
