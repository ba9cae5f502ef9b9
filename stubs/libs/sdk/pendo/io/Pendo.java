// Stand-in for the Pendo analytics SDK (no registry serves it): accepts the app's calls and drops them.
package sdk.pendo.io;

import java.util.Map;

public final class Pendo {
    private Pendo() {
    }

    public static void startSession(String visitorId, String accountId, Map<String, Object> visitorData,
            Map<String, Object> accountData) {
    }

    public static void endSession() {
    }

    public static void track(String event, Map<String, Object> properties) {
    }
}
