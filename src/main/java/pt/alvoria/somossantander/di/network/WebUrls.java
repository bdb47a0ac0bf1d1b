/*
 * Builds hash-bang links into the web portal on the host from ServerSetting.host with a "/web"
 * suffix. Category and page links also append the fixed "dC" query parameter.
 */
package pt.alvoria.somossantander.di.network;

public final class WebUrls {

    public static String categoryUrl(String category) {
        return ServerSetting.host("https://www.portal.example", "/web") + "/#!/categoria/" + category + "?dC=frv9r";
    }

    public static String pageUrl(String path) {
        return ServerSetting.host("https://www.portal.example", "/web") + "/#!/" + path + "?dC=frv9r";
    }
    
    public static String homeUrl() {
        return ServerSetting.host("https://www.portal.example", "/web") + "/#!/";
    }

}
