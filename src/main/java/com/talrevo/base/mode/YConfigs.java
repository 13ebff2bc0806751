/*
 * Built with a context and a source name, both final, and then filled through setters before it is
 * passed to YSky.init. YSky reads the context, source, version, channel, user and log flag through
 * the getters.
 */
package com.talrevo.base.mode;

import android.content.Context;

/**
 * The values the app hands to YSky.init: its source name, package, version, channel, user and the
 * keys of the services the SDK layer talks to.
 */
public class YConfigs {
    /**
     * getApplicationContext on this must return an Application, since YSky.init casts it.
     */
    private final Context context;
    private final String appSource;
    private String appPackage;
    private String appVersion;
    private String appChannel;
    private String userId;
    private String smKey;
    private String tdAppKey;
    private String tdAppName;
    private String tdPartnerCode;
    private int env;
    private boolean logDebug;
    private String buglyAppId;

    /**
     * Every other field stays null, zero or false until its setter runs. A getter called before
     * then returns that default, and YSky hands such nulls straight on.
     */
    public YConfigs(Context context, String appSource) {
        this.context = context;
        this.appSource = appSource;
    }

    public Context getContext() { return context; }
    public String getAppSource() { return appSource; }
    public String getAppVersion() { return appVersion; }
    public String getAppChannel() { return appChannel; }
    public String getUserId() { return userId; }
    public boolean isLogDebug() { return logDebug; }

    public void setAppPackage(String appPackage) { this.appPackage = appPackage; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setSmKey(String smKey) { this.smKey = smKey; }
    public void setTDappKey(String tdAppKey) { this.tdAppKey = tdAppKey; }
    public void setTDappName(String tdAppName) { this.tdAppName = tdAppName; }
    public void setTDPartnerCode(String tdPartnerCode) { this.tdPartnerCode = tdPartnerCode; }
    public void setEnv(int env) { this.env = env; }
    public void setLogDebug(boolean logDebug) { this.logDebug = logDebug; }
    public void setBuglyAppId(String buglyAppId) { this.buglyAppId = buglyAppId; }
}
