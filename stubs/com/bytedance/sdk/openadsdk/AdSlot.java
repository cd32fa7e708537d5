// Stand-in for the Pangle CSJ ad SDK's ad request: the stand-in serves no ad, so nothing is kept.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    /**
     * Setters ignore their values, unlike the SDK, whose AdSlot keeps them.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
