// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
