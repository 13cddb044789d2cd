package i.f.i;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import i.e_2;
import i.f.b.b;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import paper.ocvnaew.simidachengyu.http.HttpConfig;

/**
 * Replacement for RxHttp (not served here): a form POST through the OkHttp client handed to m(),
 * to a URL resolved against the app's server, as RxHttp's generated class resolves it against the
 * app's default domain.
 */
public class p extends r {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String url;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    private p(String url) {
        this.url = HttpUrl.get(HttpConfig.server()).resolve(url).toString();
    }

    /** A form POST to url. */
    public static p n(String url) {
        return new p(url);
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Logs each request and its answer when debug is on. */
    public static void p(boolean debug, boolean segmentPrint) {
        p.debug = debug;
    }

    /** Adds a form field. */
    public p d(String key, Object value) {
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
                throw new IOException("HTTP " + response.code());
            }
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", url + " " + fields + " -> " + body);
            }
            if (e_2.mode() != null) {
                e_2.write(url, fields, body);
            }
            return body;
        } catch (IOException e) {
            if (e_2.mode() == b.REQUEST_NETWORK_FAILED_READ_CACHE) {
                try {
                    return e_2.read(url, fields);
                } catch (IOException noCache) {
                    // Nothing cached: the network's error stands.
                }
            }
            throw e;
        }
    }
}
