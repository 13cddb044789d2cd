package rxhttp.wrapper.param;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import paper.ocvnaew.simidachengyu.http.HttpConfig;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Replacement for RxHttp (not served here): a form POST through the OkHttp client handed to init(),
 * to a URL resolved against the app's server, as RxHttp's generated class resolves it against the
 * app's default domain.
 */
public class RxHttp extends BaseRxHttp {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String url;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = HttpUrl.get(HttpConfig.server()).resolve(url).toString();
    }

    /** A form POST to url. */
    public static RxHttp postForm(String url) {
        return new RxHttp(url);
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Logs each request and its answer when debug is on. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        // segmentPrint is ignored, unlike RxHttp, which then splits long logs into pieces.
        RxHttp.debug = debug;
    }

    /** Adds a form field. */
    public RxHttp add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    @Override
    protected String execute() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        fields.forEach((key, value) -> form.add(key, String.valueOf(value)));
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A plain IOException, where RxHttp throws its HttpStatusCodeException.
                throw new IOException("HTTP " + response.code());
            }
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", url + " " + fields + " -> " + body);
            }
            if (RxHttpPlugins.mode() != null) {
                RxHttpPlugins.write(url, fields, body);
            }
            return body;
        } catch (IOException e) {
            if (RxHttpPlugins.mode() == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
                try {
                    return RxHttpPlugins.read(url, fields);
                } catch (IOException noCache) {
                    // Nothing cached: the network's error stands.
                }
            }
            throw e;
        }
    }
}
