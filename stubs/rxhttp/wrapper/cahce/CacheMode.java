package rxhttp.wrapper.cahce;

/** Replacement for RxHttp (not served here): the cache modes. */
public enum CacheMode {
    /** The network first; when it fails, the last good response cached for the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
