/*
 * Static facade that hands app setup, privacy settings, user identity and in-game behaviour events
 * to the GDT Action SDK. Setup and user-level calls go to GDTAction, and the typed behaviour
 * events go to ActionUtils. No method keeps state of its own. Apart from init, which swaps in its
 * own context, and setPrivateController, which builds a controller object, every method passes its
 * arguments through unchanged and in the same order.
 */
package com.sina.sdk.base.thirdParty;

import android.content.Context;

import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.qq.gdt.action.PrivateController;
import com.sina.sdk.base.ContextProvider;

import org.json.JSONObject;

/** 包装广点通Action的类 */
public class WyxGdtActionSDK {

    /**
     * 初始化广点通的Action SDK，使用ContextProvider中的context
     *
     * @param context 未使用
     * @param userActionSetId 广点通用户行为数据源ID
     * @param appSecretKey 广点通应用密钥
     * @param channelId 渠道号
     */
    public static void init(
            Context context, String userActionSetId, String appSecretKey, String channelId) {
        // The context argument is ignored and the context from ContextProvider is used instead, so
        // passing null or an Activity here makes no difference.
        GDTAction.init(
                ContextProvider.getContext(),
                userActionSetId,
                appSecretKey,
                channelId);
    }
    /**
     * 设置PrivateController
     *
     * @param isOpen true - 开启 false - 关闭
     */
    public static void setPrivateController(final boolean isOpen) {
        // Each call builds and installs a new controller that captures isOpen. To change the
        // answer later, call this method again, because the captured flag cannot be changed
        // afterwards.
        GDTAction.setPrivateController(
                new PrivateController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // Phone-state access is granted exactly when isOpen was true at the time
                        // the controller was built.
                        return isOpen;
                    }

                    @Override
                    public String getDevImei() {
                        // No IMEI is ever supplied by this app; the controller always returns
                        // null.
                        return null;
                    }
                });
    }

    /** 上报用户信息 */
    public static void setUserUniqueId(String uid) {
        // The uid is passed through unchanged, so null or empty checks are left to GDTAction.
        GDTAction.setUserUniqueId(uid);
    }
    /** 自定义上报 */
    public static void logAction(String actionType) {
        GDTAction.logAction(actionType);
    }
    /**
     * @param actionType 上报的行为的类型名称
     * @param actionParam json格式，用于上传数据
     */
    public static void logAction(final String actionType, final JSONObject actionParam) {
        // actionParam is forwarded as the same JSONObject reference without copying, so changing
        // it afterwards is not protected against here.
        GDTAction.logAction(actionType, actionParam);
    }
    /**
     * 上报注册行为
     *
     * @param method 注册类型
     * @param success 是否成功
     */
    public static void onRegister(String method, boolean success) {
        ActionUtils.onRegister(method, success);
    }

    /**
     * 上报登陆行为
     *
     * @param method 登陆类型
     * @param success 是否成功
     */
    public static void onLogin(String method, boolean success) {
        ActionUtils.onLogin(method, success);
    }

    /**
     * 上报绑定账号行为
     *
     * @param method 绑定账号类型
     * @param success 是否成功
     */
    public static void onBindAccount(String method, boolean success) {
        ActionUtils.onBindAccount(method, success);
    }

    /**
     * 上报角色创建
     *
     * @param role 角色
     */
    public static void onCreateRole(String role) {
        ActionUtils.onCreateRole(role);
    }

    /**
     * 上报角色等级提升的行为
     *
     * @param level 角色等级数
     */
    public static void onUpdateLevel(int level) {
        ActionUtils.onUpdateLevel(level);
    }

    /** 上报发起支付行为 */
    public static void onCheckout(
            String type,
            String name,
            String id,
            int number,
            boolean isVirtualCurrency,
            String virtualCurrencyType,
            String currency,
            boolean success) {
        // All eight arguments go to ActionUtils.onCheckout in their declared order, so any
        // reordering of parameters here must be mirrored in this call.
        ActionUtils.onCheckout(
                type,
                name,
                id,
                number,
                isVirtualCurrency,
                virtualCurrencyType,
                currency,
                success);
    }

    /** 上报购买行为 */
    public static void onPurchase(
            String type,
            String name,
            String id,
            int number,
            String channel,
            String currency,
            int value,
            boolean success) {
        // The purchase value is an int and is passed unchanged, together with the channel and
        // currency strings.
        ActionUtils.onPurchase(
                type,
                name,
                id,
                number,
                channel,
                currency,
                value,
                success);
    }

    /**
     * 上报添加支付方式的行为
     *
     * @param channel 渠道类型
     * @param success 是否成功
     */
    public static void onAddPaymentChannel(String channel, boolean success) {
        ActionUtils.onAddPaymentChannel(channel, success);
    }

    /** 上报完成游戏内任务的行为 */
    public static void onQuestFinish(
            String id,
            String type,
            String name,
            int number,
            String desc,
            boolean success) {
        // The id comes before type and name here, unlike onViewContent and onAddToCart, where type
        // comes first; keep that order when editing.
        ActionUtils.onQuestFinish(
                id, type, name, number, desc, success);
    }

    /**
     * 上报分享行为
     *
     * @param channel 分享的渠道
     * @param success 是否成功
     */
    public static void onShare(String channel, boolean success) {
        ActionUtils.onShare(channel, success);
    }

    /**
     * 上报对应用评级的行为
     *
     * @param value 分数
     */
    public static void onRateApp(float value) {
        // The rating is a float and is forwarded without range checks.
        ActionUtils.onRateApp(value);
    }

    /** 上报浏览行为 */
    public static void onViewContent(String type, String name, String id) {
        ActionUtils.onViewContent(type, name, id);
    }

    /** 上报将商品添加入购物车行为 */
    public static void onAddToCart(
            String type,
            String name,
            String id,
            int number,
            boolean success) {
        ActionUtils.onAddToCart(type, name, id, number, success);
    }
}
