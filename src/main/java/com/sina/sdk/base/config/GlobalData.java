/*
 * One eagerly created instance whose public fields anyone can change directly; the tests set both
 * fields before calling WyxLog.
 */
package com.sina.sdk.base.config;

/** SDK的全局设置，日志开关与日志级别 */
public class GlobalData {
    private static final GlobalData INSTANCE = new GlobalData();

    public boolean logDebug = false;
    public int logLevel = 0;

    public static GlobalData getInstance() {
        return INSTANCE;
    }
}
