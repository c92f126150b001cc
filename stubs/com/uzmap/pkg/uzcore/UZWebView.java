package com.uzmap.pkg.uzcore;

/**
 * Stand-in for the web-app engine's web view, which hosts the page and its modules.
 */
public class UZWebView {
}
