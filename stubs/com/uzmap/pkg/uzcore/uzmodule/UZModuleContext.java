package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the web-app engine's context of one call from the page: it keeps the answer
 * given to success so that whoever plays the page can read it.
 */
public class UZModuleContext {
    private final Context context;
    private JSONObject result;

    public UZModuleContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void success(JSONObject ret, boolean delete) {
        result = ret;
    }

    public JSONObject getResult() {
        return result;
    }
}
