// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// a text body. Its string form is txt:"<text>", the form the chat rows take apart.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
