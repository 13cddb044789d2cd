package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's start settings (see TTAdSdk), which its blank ads do not need. */
public class TTAdConfig {

    public static class Builder {
        /**
         * Dropped here; the real SDK needs it.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder needClearTaskReset() {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
