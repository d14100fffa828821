// Stand-in for the Getui push SDK (not served by the registry; the real one needs native code):
// the result of a command (set tag, feedback), told apart by its action code. Nothing here runs
// commands, so none is ever made.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
