/*
 * Runs under Robolectric and reads output through ShadowLog: WyxLog lines come under tag
 * Wyx-Sdk-Log, and GDTAction.logAction lines come under tag GDTAction. GlobalData and GDTAction
 * keep static state shared across tests, so each test sets what it relies on before acting.
 */
package com.sina.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;

import com.qq.gdt.action.GDTAction;
import com.sina.sdk.base.config.GlobalData;
import com.sina.sdk.base.thirdParty.WyxGdtActionSDK;
import com.sina.sdk.base.utils.WyxLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** WyxLog levels and WyxGdtActionSDK reports, called as the README shows. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * Returns only the message texts, in logged order, so that whole sequences can be compared
     * with assertEquals.
     */
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    /**
     * Calls all six WyxLog levels once with the given switch and level and returns what was
     * printed. Clearing first keeps lines from earlier calls out of the result.
     */
    private static List<String> logAtEveryLevel(boolean debug, int level) {
        ShadowLog.clear();
        GlobalData.getInstance().logDebug = debug;
        GlobalData.getInstance().logLevel = level;
        WyxLog.log("log");
        WyxLog.debug("debug");
        WyxLog.net("net");
        WyxLog.high("high");
        WyxLog.test("test");
        WyxLog.max("max");
        return logged("Wyx-Sdk-Log");
    }

    @Test
    public void wyxLogPrintsByDebugSwitchAndLevel() {
        // With the debug switch off, nothing prints, even at LOG_LEVEL_MAX.
        assertEquals(List.of(), logAtEveryLevel(false, WyxLog.LOG_LEVEL_MAX));
        // At LOG_LEVEL_HIGH with debug on, log, debug, net and high print, each with its prefix,
        // while test and max are left out.
        assertEquals(Arrays.asList("[Wyx-Sdk-Log] log", "[Wyx-Sdk-Log] [DEBUG] debug",
                        "[Wyx-Sdk-Log] [NETWORK] net", "[Wyx-Sdk-Log] [HIGH] high"),
                logAtEveryLevel(true, WyxLog.LOG_LEVEL_HIGH));
        // Level 0 silences even the plain log call while the switch is on.
        assertEquals(List.of(), logAtEveryLevel(true, 0));
    }

    @Test
    public void gdtInitUsesContextProviderContext() {
        // A ContextWrapper with no base is passed in, yet GDTAction ends up holding the same
        // object ContextProvider returns, not this argument.
        WyxGdtActionSDK.init(new ContextWrapper(null), "1100", "secret", "yofun");
        assertSame(ContextProvider.getContext(), GDTAction.getContext());
    }

    @Test
    public void gdtReportsHandArgumentsInOrder() {
        // A null context is accepted here; the report lines depend only on the ids and the state
        // set below.
        WyxGdtActionSDK.init(null, "1100", "secret", "yofun");
        WyxGdtActionSDK.setUserUniqueId("uid-1");
        // With the controller on, both reports print phoneState=true. After it is switched off,
        // the custom action prints phoneState=false, and imei stays null throughout.
        WyxGdtActionSDK.setPrivateController(true);
        WyxGdtActionSDK.onCheckout("gem", "60 gems", "p1", 2, true, "coin", "CNY", true);
        WyxGdtActionSDK.onPurchase("gem", "60 gems", "p1", 1, "alipay", "CNY", 600, false);
        WyxGdtActionSDK.setPrivateController(false);
        WyxGdtActionSDK.logAction("custom");
        // The expected lines follow GDTAction.logAction's format: set id and channel from init,
        // JSON params in argument order, uid from setUserUniqueId, and params=null for a bare
        // logAction.
        assertEquals(Arrays.asList(
                        "set=1100 channel=yofun type=CHECKOUT params={\"type\":\"gem\",\"name\":\"60 gems\","
                                + "\"id\":\"p1\",\"number\":2,\"isVirtualCurrency\":true,\"virtualCurrencyType\":\"coin\","
                                + "\"currency\":\"CNY\",\"success\":true} uid=uid-1 phoneState=true imei=null",
                        "set=1100 channel=yofun type=PURCHASE params={\"type\":\"gem\",\"name\":\"60 gems\","
                                + "\"id\":\"p1\",\"number\":1,\"channel\":\"alipay\",\"currency\":\"CNY\",\"value\":600,"
                                + "\"success\":false} uid=uid-1 phoneState=true imei=null",
                        "set=1100 channel=yofun type=custom params=null uid=uid-1 phoneState=false imei=null"),
                logged("GDTAction"));
    }
}
