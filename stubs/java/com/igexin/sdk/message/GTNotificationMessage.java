// Stand-in for the Getui push SDK (not served by the registry; the real one needs native code):
// a notification message. The stand-in shows no notifications, so none is ever made.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
