package com.weibo.game.eversdk.config;

import com.sina.sdk.base.ContextProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Stand-in for the game SDK framework (not the real one): the channel settings, read from assets/ever_config.properties. */
public class ChannelConfig {
    private static ChannelConfig instance;
    private final Properties settings = new Properties();

    private ChannelConfig() {
        try (InputStream in = ContextProvider.getContext().getAssets().open("ever_config.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("ever_config.properties unreadable", e);
        }
    }

    public static synchronized ChannelConfig getInstance() {
        if (instance == null) {
            instance = new ChannelConfig();
        }
        return instance;
    }

    public String get(String key) {
        return settings.getProperty(key);
    }

    public String getChannelId() {
        return get("channel_id");
    }

    public String getCallbackUrl() {
        return get("pay_callback_url");
    }
}
