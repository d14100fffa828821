package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * Family list; ListBean is one member, handed between screens as an Intent extra.
 */
public class FamilyListResponse {

    public static class ListBean implements Serializable {

        private long accountId;
        private long userId;

        public long getAccountId() {
            return accountId;
        }

        public long getUserId() {
            return userId;
        }
    }
}
