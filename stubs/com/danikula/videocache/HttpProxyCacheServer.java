// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served by any registry); it caches nothing.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * Hands back the original URL, which plays directly.
     */
    public String getProxyUrl(String url) {
        return url;
    }
}
