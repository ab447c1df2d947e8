/*
 * Stand-in for rxhttp.RxHttpPlugins (RxHttp, which no registry here serves): holds the one
 * OkHttpClient that every RxHttp request goes through; the app's start may install its own.
 */
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {
    private static OkHttpClient client;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
