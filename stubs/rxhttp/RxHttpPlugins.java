package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

/**
 * Replacement for RxHttp (not served here): its response cache, a file a request in a folder of
 * at most maxSize bytes, keyed by the URL and the fields less those that setExcludeCacheKeys() names.
 */
public class RxHttpPlugins {

    private static File dir;
    private static long maxSize;
    private static CacheMode mode;
    private static List<String> ignoredKeys = Arrays.asList();

    public static void setCache(File cacheDir, long cacheMaxSize, CacheMode cacheMode) {
        dir = cacheDir;
        maxSize = cacheMaxSize;
        mode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        ignoredKeys = Arrays.asList(keys);
    }

    public static CacheMode mode() {
        return mode;
    }

    private static File file(String url, Map<String, Object> fields) {
        Map<String, Object> keyFields = new TreeMap<>(fields);
        keyFields.keySet().removeAll(ignoredKeys);
        return new File(dir, ByteString.encodeUtf8(url + keyFields).md5().hex());
    }

    public static String read(String url, Map<String, Object> fields) throws IOException {
        return new String(Files.readAllBytes(file(url, fields).toPath()), StandardCharsets.UTF_8);
    }

    public static void write(String url, Map<String, Object> fields, String body) throws IOException {
        dir.mkdirs();
        Files.write(file(url, fields).toPath(), body.getBytes(StandardCharsets.UTF_8));
        // The oldest answers go first once the folder outgrows its size.
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        for (int i = 0; size > maxSize && i < files.length - 1; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
