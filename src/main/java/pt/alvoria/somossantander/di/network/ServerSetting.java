package pt.alvoria.somossantander.di.network;

/**
 * The one setting that points the app's REST, Umbraco, web and media hosts at a server on this machine: the system
 * property somossantander.server (e.g. http://127.0.0.1:8080). Unset, the code's own hosts stay.
 */
public final class ServerSetting {

    public static final String PROPERTY = "somossantander.server";

    /** codeHost, or the set server followed by serverPath. */
    public static String host(String codeHost, String serverPath) {
        String server = System.getProperty(PROPERTY);
        return server == null || server.isEmpty() ? codeHost : server + serverPath;
    }
}
