// Stand-in server area: the web portal pages opened in WebViews, one small page showing its path and the token it was given.
package server;

final class WebPages {

    private WebPages() {
    }

    /**
     * path is what follows /web; the app's pages put the route and userToken in the "#!/..." fragment,
     * which the browser keeps, so the script shows them from location.hash.
     */
    static String page(String path, String token) {
        return "<!DOCTYPE html>\n<html lang=\"pt\"><head><meta charset=\"utf-8\"><title>Portal</title></head><body>\n"
                + "<h1>Portal</h1>\n"
                + "<p>Página: <span id=\"page\">" + escape(path.isEmpty() ? "/" : path) + "</span></p>\n"
                + "<p>Token: <span id=\"token\">" + escape(token == null ? "-" : token) + "</span></p>\n"
                + "<p id=\"picked\"></p>\n"
                + "<script>\n"
                + "function setDate(d) { document.getElementById('picked').textContent = d; }\n"
                + "function setTime(t) { document.getElementById('picked').textContent = t; }\n"
                + "var h = location.hash;\n"
                + "if (h.indexOf('#!') === 0) {\n"
                + "  var q = h.indexOf('?');\n"
                + "  document.getElementById('page').textContent = h.substring(2, q < 0 ? h.length : q);\n"
                + "  var m = /[?&]userToken=([^&]*)/.exec(h);\n"
                + "  if (m) { document.getElementById('token').textContent = decodeURIComponent(m[1]); }\n"
                + "}\n"
                + "</script>\n</body></html>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
