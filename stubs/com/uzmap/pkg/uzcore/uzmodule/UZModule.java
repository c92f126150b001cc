package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

/**
 * Stand-in for the web-app engine's module base class, created with the page's web view.
 */
public class UZModule {
    public UZModule(UZWebView webView) {
    }
}
