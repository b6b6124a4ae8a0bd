// Stand-in for the SDK aggregator's settings reader (com.shjuhe.sdk is served by no registry).
// It reads the plug-in's channel settings from channel_config.json on the class path.
package com.shjuhe.sdk.config;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class Configurationer {

    private static Configurationer channelConf;
    private final JSONObject values;

    private Configurationer(JSONObject values) {
        this.values = values;
    }

    public static Configurationer getChannelConf() throws JSONException {
        if (channelConf == null) {
            try (InputStream in = Configurationer.class.getResourceAsStream("/channel_config.json")) {
                channelConf = new Configurationer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new JSONException(e.toString());
            }
        }
        return channelConf;
    }

    /** Throws JSONException for a key that the settings do not hold. */
    public Object getValue(String key) throws JSONException {
        return values.get(key);
    }
}
