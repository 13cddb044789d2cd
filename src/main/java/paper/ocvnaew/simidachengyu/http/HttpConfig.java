/*
 * Builds the app's OkHttpClient, hands it to RxHttp, and turns on a disk cache. server supplies
 * the base address.
 */
package paper.ocvnaew.simidachengyu.http;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpConfig {

    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * The config server and the article site: the system property simidachengyu.server, by
     * default this machine.
     */
    public static String server() {
        // Reads the property on each call, so a value set while the app runs is seen by later
        // calls.
        return System.getProperty("simidachengyu.server", "http://localhost:8080/");
    }

    /**
     * Cookies go to RxHttpCookie and cached responses to RxHttpCache, both under
     * getExternalCacheDir(). The cache holds at most 100000 bytes.
     * REQUEST_NETWORK_FAILED_READ_CACHE tries the network first and falls back to the cache only
     * if that fails. Cache keys leave out the "time" parameter.
     */
    public static void setup(Application application){
        //Cookie持久性 Cookies 保存到application的缓存目录
        File cookieCacheFile = new File(application.getExternalCacheDir(), "RxHttpCookie");

        // Connect, read and write timeouts are each 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieCacheFile)) //Cookie持久化类
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build();
        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);

        //设置缓存
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        //设置缓存key值
        RxHttpPlugins.setExcludeCacheKeys("time");

    }




}
