package com.aispeech.dca.web;

/** Stand-in for the AISpeech DCA SDK's page parameters (not served). */
public class WebViewParam {
    public final String productId, aliasKey, deviceId;
    public final WebType webType;
    public final boolean hideTitle;

    private WebViewParam(Builder b) {
        productId = b.productId;
        aliasKey = b.aliasKey;
        deviceId = b.deviceId;
        webType = b.webType;
        hideTitle = b.hideTitle;
    }

    public static class Builder {
        private String productId, aliasKey, deviceId;
        private WebType webType;
        private boolean hideTitle;

        public Builder productId(String v) { productId = v; return this; }

        public Builder aliasKey(String v) { aliasKey = v; return this; }

        public Builder deviceId(String v) { deviceId = v; return this; }

        public Builder webType(WebType v) { webType = v; return this; }

        public Builder hideTitle(boolean v) { hideTitle = v; return this; }

        public WebViewParam build() { return new WebViewParam(this); }
    }
}
