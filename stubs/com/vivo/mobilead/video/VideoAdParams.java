// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.video;

public class VideoAdParams {
    public static class Builder {
        /**
         * The posId is dropped in this stub, whereas the vivo builder keeps it.
         */
        public Builder(String posId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
