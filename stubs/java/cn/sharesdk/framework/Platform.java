// Stand-in for ShareSDK (Mob; not served by the registry): a share target, known by its name,
// with the name of the client app that a share to it needs.
package cn.sharesdk.framework;

public abstract class Platform {
    /** The action code reported to a PlatformActionListener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final String clientName;

    protected Platform(String name, String clientName) {
        this.name = name;
        this.clientName = clientName;
    }

    public String getName() {
        return name;
    }

    /** The app a share to this platform goes through, e.g. "微信". */
    public String getClientName() {
        return clientName;
    }
}
