package i.f.b;

/** Replacement for RxHttp (not served here): the cache modes, under the names its callers use. */
public enum b {
    /** The network first; when it fails, the last good response cached for the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
