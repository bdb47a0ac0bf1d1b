/*
 * WebViewClient that checks each intercepted request against three bundled certificates before
 * letting the WebView load it. The constructor builds an SSLContext whose trust manager accepts
 * only those certificates. shouldInterceptRequest passes each URL to shouldBlock, which skips
 * hosts in bypassHosts, opens its own HttpsURLConnection with that context and opens the response
 * stream. A failed handshake yields an empty WebResourceResponse instead of the content; a
 * successful check or a non-HTTPS URL hands the request back to the default WebViewClient
 * handling. The LoadedListener hears of each successful check and each certificate path failure.
 */
package pt.alvoria.somossantander.remote.ssl;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManagerFactory;

import pt.alvoria.somossantander.R;

public class SslPinningWebViewClient extends WebViewClient {

    /**
     * Built once in the constructor and shared by every check; its only trust anchors are the
     * certificates from buildKeyStore.
     */
    private SSLContext sslContext;

    private LoadedListener listener;

    // Hosts whose requests are not checked against the pinned certificates
    private static final String[] bypassHosts = new String[] {
            "www.google-analytics.com",
            "content-cdn.example",
            "player.vimeo.com",
            "gcs-vimeo.akamaized.net",
            "maxcdn.bootstrapcdn.com",
            "youtube.com",
            "vimeo.com",
            "holmesplace.com",
            "gdsp.pt",
            "fitnesshut.pt",
            "solinca.pt",
            "messenger.com",
            "google.com",
            "google.pt",
            "youtube.com",
            "stats.g.doubleclick.net"
    };

    /**
     * The listener is validated before the SSL context is built, so a null listener fails fast
     * with a RuntimeException.
     */
    protected SslPinningWebViewClient(Context context, LoadedListener listener) {
        super();

        if (listener == null) {
            throw new RuntimeException("SslPinningWebViewClient LoadedListener cannot be null");
        }

        this.listener = listener;

        initSslContext(context);
    }


    /**
     * Returns true only when the request must be answered with an empty response instead of being
     * loaded by the WebView.
     */
    private boolean shouldBlock(Uri uri) {

        if (isBypassed(uri)) {
            timber.log.Timber.tag("_ssl_pinning_loaded").v("ignoring for %s", uri.toString());
            return false;
        }

        // Connection errors, like a failed handshake, block the request
        boolean shouldBlock = true;

        try {
            // MalformedURLException is an IOException, so a URI that URL cannot parse also falls
            // through to the final return and is blocked.
            URL url = new URL(uri.toString());

            URLConnection conn = url.openConnection();

            // Plain HTTP and other non-HTTPS schemes are not checked and never blocked here.
            if (conn instanceof HttpsURLConnection) {

                HttpsURLConnection urlConnection = (HttpsURLConnection) conn;

                urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());

                try {

                    // Opening the input stream forces the TLS handshake against the pinned trust
                    // store; the stream is then closed without reading the body.
                    InputStream in = urlConnection.getInputStream();

                    listener.onLoaded(uri.toString());

                    in.close();

                    return false;

                } catch (SSLHandshakeException e) {

                    // Only a certificate path failure anywhere in the cause chain is reported to
                    // the listener; other handshake failures still block, but silently.
                    if (hasCauseOfType(CertPathValidatorException.class, e)) {
                        listener.onPinningFailed(uri);
                    }
                    return true;
                } catch (FileNotFoundException e) {
                    // An HTTP error status, which comes only after a handshake with the pinned keys
                    return false;
                }


            }
            else {
                return false;
            }


        } catch (IOException e) {


        }

        return shouldBlock;
    }

    /**
     * A host matches an entry exactly or as a subdomain, e.g. m.youtube.com ends with .youtube.com
     * and is bypassed, while notyoutube.com is still checked.
     */
    private boolean isBypassed(Uri uri) {
        String host = uri.getHost();

        // URIs without a host, such as data: or about: URLs, are never checked.
        if (host == null) {
            return true;
        }

        for (String whiteListHost : bypassHosts) {
            if (host.equals(whiteListHost) || host.endsWith("." + whiteListHost))
                return true;
        }

        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (shouldBlock(Uri.parse(url))) {
            // An empty response with no MIME type, encoding or data stops the WebView from getting
            // this resource's content.
            return new WebResourceResponse(null, null, null);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Initializing the trust manager factory with the custom key store makes the context accept
     * only those certificates, not the system ones. If any step throws, the stack trace is printed
     * and sslContext is left unset.
     */
    private void initSslContext(Context context) {
        KeyStore keyStore = buildKeyStore(context);

        String algorithm = TrustManagerFactory.getDefaultAlgorithm();

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);

            trustManagerFactory.init(keyStore);

            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    private KeyStore buildKeyStore(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // Loading with a null stream and password creates an empty store; entries cannot be
            // added before a load call.
            keyStore.load(null, null);

            Certificate websomossantanderpt =
                    loadCertificate(context, CertificateFactory.getInstance("X.509"), R.raw.websomossantanderpt);

            // Each certificate gets its own alias; reusing an alias would replace the earlier
            // entry.
            keyStore.setCertificateEntry("site", websomossantanderpt);

            Certificate restsomossantanderpt =
                    loadCertificate(context, CertificateFactory.getInstance("X.509"), R.raw.restsomossantanderpt);

            keyStore.setCertificateEntry("rest", restsomossantanderpt);

            Certificate umbracosomossantanderpt =
                    loadCertificate(context, CertificateFactory.getInstance("X.509"), R.raw.umbracosomossantanderpt);

            keyStore.setCertificateEntry("umbraco", umbracosomossantanderpt);

            return keyStore;

        } catch (NoSuchAlgorithmException e) {

            // Each catch here rethrows unchecked, so any failure building the store aborts
            // construction of the client.
            throw new RuntimeException("");

        } catch (CertificateException e) {

            throw new RuntimeException("");

        } catch (IOException e) {

            throw new RuntimeException("");

        } catch (KeyStoreException e) {

            throw new RuntimeException("");
        }
    }


    /**
     * Parses one certificate from a raw resource and returns it, or null if parsing fails; the
     * stream is closed in both cases.
     */
    public static Certificate loadCertificate(
            Context context,
            CertificateFactory factory,
            int resId
    ) {

        InputStream certInputStream =
                new BufferedInputStream(context.getResources().openRawResource(resId));

        try {

            return factory.generateCertificate(certInputStream);

        } catch (CertificateException e) {

            e.printStackTrace();

        } finally {
            try {
                certInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private boolean hasCauseOfType(Class<? extends Throwable> clazz, Throwable e) {
        // Walks the cause chain recursively and returns false once it reaches null. For example,
        // an SSLHandshakeException caused by a CertificateException caused by a
        // CertPathValidatorException matches at the third step.
        return clazz.isInstance(e) || e != null && hasCauseOfType(clazz, e.getCause());
    }

    /**
     * Callbacks run synchronously on the thread that calls shouldInterceptRequest. onLoaded gets
     * the URL after a successful handshake, and onPinningFailed gets the URI whose certificate
     * path was rejected.
     */
    public interface LoadedListener {

        void onPinningFailed(Uri uri);

        void onLoaded(String url);

    }

}
