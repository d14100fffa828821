// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// the group manager. Groups live on the chat server, which the in-memory client has not; a group
// conversation needs only its group id, so there is nothing to load.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }

    public void getJoinedGroupsFromServer() throws HyphenateException {
    }
}
