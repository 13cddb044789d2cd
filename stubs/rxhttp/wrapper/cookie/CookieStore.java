package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Replacement for RxHttp (not served here): its cookie jar, kept in a file so that cookies outlive
 * the process. Each line is the URL that set a cookie, a tab, and the cookie.
 */
public class CookieStore implements CookieJar {

    private final File file;
    private final List<String> lines = new ArrayList<>();

    public CookieStore(File file) {
        this.file = file;
        try {
            lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // No file yet: no cookies.
        }
    }

    private static Cookie parse(String line) {
        String[] parts = line.split("\t", 2);
        return Cookie.parse(HttpUrl.get(parts[0]), parts[1]);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            lines.removeIf(line -> {
                Cookie old = parse(line);
                return old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path());
            });
            lines.add(url + "\t" + cookie);
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : lines) {
            Cookie cookie = parse(line);
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
