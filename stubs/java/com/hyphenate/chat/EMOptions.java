// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// the options given to EMClient.init. The in-memory client has nothing to set.
package com.hyphenate.chat;

public class EMOptions {
}
