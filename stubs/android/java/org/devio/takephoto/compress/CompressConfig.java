// Stand-in for the TakePhoto library (org.devio.takephoto, not served here): how picked images
// are compressed.
package org.devio.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {

    /** Largest size of a compressed image, in bytes. */
    private int maxSize = 100 * 1024;

    private CompressConfig() {
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
