/*
 * Demo screen that drives EverSDK by hand. onCreate registers five listeners, initializes the SDK
 * and wires each bound view to one SDK call, such as login, pay, a role report or event tracking.
 * Results never come back from those calls directly; they arrive in the listener objects. The
 * listeners only log and show a toast, except that a successful exit ends the process. Every
 * activity lifecycle callback is forwarded to EverSDK after the framework's own handling, and the
 * back key becomes an SDK exit request.
 */
package com.sina.sdk.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.sina.sdk.base.store.StoreUtils;
import com.sina.sdk.base.utils.WyxLog;
import com.sina.sdk.base.utils.WyxToastUitls;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.interfaces.EverUpdateListener;
import com.weibo.game.eversdk.interfaces.listener.IEverNewPluginListener;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;
import com.wyx.ysr.yofun.R;

import org.json.JSONObject;

public class WyxActivity extends Activity {

    /**
     * The pt argument of each login callback is the pass-through text given to login, such as the
     * one sent by the login button below.
     */
    private IEverUserListener userListener = new IEverUserListener() {

        @Override
        public void onLoginSuccess(EverUser user, Object pt) {
            WyxLog.log("[Call Back] 登录成功，user：" + user.toString() + "，pt:" + pt);
            WyxToastUitls.show("[Call Back] onLoginSuccess，user:" + user + "，透传参数:" + pt);
        }
        @Override
        public void onLoginFailed(String error, Object pt) {
            WyxLog.log("[Call Back] 登录失败，error:" + error + "，pt:" + pt);
            WyxToastUitls.show("[Call Back] onLoginFailed，error:" + error + "，透传参数:" + pt);
        }
        @Override
        public void onLoginCancel(Object pt) {
            WyxLog.log("[Call Back] 取消登录，pt:" + pt);
            WyxToastUitls.show("[Call Back] onLoginCancel，pt:" + pt);
        }
        @Override
        public void onLogout(Object data) {
            // data must be non-null, because toString is called on it directly.
            WyxLog.log("[Call Back] 登出，data：" + data.toString());
            WyxToastUitls.show("[Call Back] onLogout，data:" + data.toString());
        }
    };

    private IEverSystemListener systemListener = new IEverSystemListener() {
        @Override
        public void onInitSuccess() {
            // Reads the stored agreement flag under key_is_agreement and falls back to false when
            // nothing has been stored.
            WyxLog.log("是否同意隐私协议：" + StoreUtils.getStore("key_is_agreement",false));
            WyxLog.log("[Call Back] 初始化成功");
            WyxToastUitls.show("执行onInitSuccess");
        }

        @Override
        public void onInitFailed(String message) {
            WyxLog.log("[Call Back] 初始化失败-message:" + message);
            WyxToastUitls.show("执行onInitFailed" + message);
        }

        @Override
        public void onExitSuccess() {
            WyxLog.log("[Call Back] 退出游戏成功");
            WyxToastUitls.show("执行onExitSuccess");
            // finish alone would leave the process running, so killProcess follows and ends it;
            // nothing after this point runs.
            WyxActivity.this.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        @Override
        public void onExitFailed(String message) {
            // Per the log text, a cancelled exit also arrives here, and the activity stays open.
            WyxLog.log("[Call Back] 退出游戏失败(取消退出)");
            WyxToastUitls.show("onExitFailed:" + message);
        }
    };

    private IEverPaymentListener payListener = new IEverPaymentListener() {
        @Override
        public void onPaySuccess(String orderID) {
            WyxLog.log("[Call Back] 支付成功，orderId:" + orderID);
            WyxToastUitls.show("[Call Back] onPaySuccess，orderId:" + orderID);
        }

        @Override
        public void onPayFailed(String orderID, String message) {
            WyxLog.log("[Call Back] 支付失败，orderId:" + orderID + "，error：" + message);
            WyxToastUitls.show("[Call Back] onPayFailed，orderId:" + orderID + "，error：" + message);
        }

        @Override
        public void onPayCancel(String orderID) {
            WyxLog.log("[Call Back] 支付取消，orderId:" + orderID);
            WyxToastUitls.show("[Call Back] onPayCancel，orderId:" + orderID);
        }
    };

    /**
     * Logs the three verification outcomes, success, failure and cancel, each with the message the
     * SDK supplies.
     */
    private IEverNewPluginListener newPluginListener = new IEverNewPluginListener() {
        @Override
        public void onVerifySuc() {
            WyxLog.log("[Call Back] 实名认证成功");
            WyxToastUitls.show("[Call Back] onVerifySuc");
        }

        @Override
        public void onVerifyFailed(String verifyResultMsg) {
            WyxLog.log("[Call Back] 实名认证失败，message：" + verifyResultMsg);
            WyxToastUitls.show("[Call Back] onVerifyFailed，message：" + verifyResultMsg);
        }

        @Override
        public void onVerifyCancel(String verifyResultMsg) {
            WyxLog.log("[Call Back] 实名认证取消，message：" + verifyResultMsg);
            WyxToastUitls.show("[Call Back] onVerifyCancel，message：" + verifyResultMsg);
        }
    };

    /**
     * Receives an update flag and a url from the SDK; nothing here acts on them beyond logging and
     * a toast.
     */
    EverUpdateListener updateListener = new EverUpdateListener() {

        @Override
        public void onNeedUpdate(int update, String url) {
            WyxLog.log("[Call Back] 版本更新，update：" + update + "，url：" + url);
            WyxToastUitls.show("[Call Back] onNeedUpdate，update：" + update + "，url：" + url);
        }
    };

    /**
     * ##################################################################
     *               Activity 生命周期
     * ##################################################################
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindButton, because each binding looks up its view with
        // findViewById and would throw on a missing view.
        setContentView(R.layout.applog_activity_simulate);
        // The SDK is initialized before any click handler is attached, so no button can act before
        // initialization.
        initSinaEverSdk();

        bindButton(R.id.mumu_sdk_exit_confirm);
        bindButton(R.id.mumu_sdk_fail_text);
        bindButton(R.id.mumu_sdk_feedback_title_bar_view);
        bindButton(R.id.mumu_sdk_floating_btn_ph);
        bindButton(R.id.mumu_sdk_floating_hide_btn);
        bindButton(R.id.mumu_sdk_drop_down_login_account_list);
        bindButton(R.id.mumu_sdk_exit_cancel);
        bindButton(R.id.mumu_sdk_edittext_layout_1);
        bindButton(R.id.mumu_sdk_exit_img);
        bindButton(R.id.mumu_sdk_edittext_layout_3);
        bindButton(R.id.mumu_sdk_floating_check_box_view);
    }

    /**
     * Listeners are registered before initSDK so that init results can reach systemListener;
     * onCreate is then forwarded like the other lifecycle calls.
     */
    private void initSinaEverSdk() {
        EverSDK.getInstance().setUserListener(userListener);
        EverSDK.getInstance().setSystemListener(systemListener);
        EverSDK.getInstance().setPayListener(payListener);
        EverSDK.getInstance().setNewPluginListener(newPluginListener);
        EverSDK.getInstance().setUpdateListener(updateListener);

        EverSDK.getInstance().initSDK(this);
        EverSDK.getInstance().onCreate(this);
    }

    /**
     * super is not called, so the back key never closes the screen by itself; the outcome arrives
     * in onExitSuccess or onExitFailed.
     */
    @Override
    public void onBackPressed() {
       // 处理退出按钮逻辑
        EverSDK.getInstance().exit(this);
    }

    /**
     * Gives each view a click handler whose switch on the clicked id picks the action; the id
     * passed in must exist in the layout.
     */
    private void bindButton(int resId) {
        findViewById(resId).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    // 登录
                    case R.id.mumu_sdk_fail_text: {
                        // The second argument is the pass-through value that comes back in the
                        // userListener callbacks.
                        EverSDK.getInstance().login(WyxActivity.this,"登入透传参数:pt");
                        break;
                    }

                    // 登出
                    case R.id.mumu_sdk_feedback_title_bar_view: {
                        EverSDK.getInstance().logout(WyxActivity.this,"登出透传参数:pt");
                        break;
                    }

                    // 支付
                    case R.id.mumu_sdk_floating_btn_ph: {
                        // Paying requires a login; otherwise the handler shows a toast and starts
                        // a login instead of paying.
                        if (EverSDK.getInstance().isLogin(WyxActivity.this)) {
                            // An empty GameUser is sent with the payment, with no role data filled
                            // in.
                            GameUser gu = new GameUser();
                            GameProduct product = new GameProduct();
                            // The millisecond timestamp gives each click a distinct order id,
                            // unless two clicks land in the same millisecond.
                            product.setOrderId("orderID:" + System.currentTimeMillis());
                            // The amount comes from the text field, and an empty field falls back
                            // to 1.
                            product.setAmount(getEditTextAmount());
                            product.setProductDesc("物品描述");
                            product.setProductId("-1");
                            product.setProductName("物品标题");
                            product.setPt("透传参数");
                            EverSDK.getInstance().pay(WyxActivity.this, gu, product);
                        } else {
                            WyxToastUitls.show("请先登入");
                            EverSDK.getInstance().login(WyxActivity.this,"登入透传参数:pt");
                        }
                        break;
                    }

                    // 展示账号
                    case R.id.mumu_sdk_drop_down_login_account_list: {
                        // Uses the same login guard as payment before openSome is called.
                        if (EverSDK.getInstance().isLogin(WyxActivity.this)) {
                            EverSDK.getInstance().openSome(WyxActivity.this);
                        } else {
                            WyxToastUitls.show("请先登入");
                            EverSDK.getInstance().login(WyxActivity.this,"登入透传参数:pt");
                        }
                        break;
                    }
                    // 实名认证
                    case R.id.mumu_sdk_floating_hide_btn: {
                        EverSDK.getInstance().verify(WyxActivity.this);
                        break;
                    }

                    // 创建角色
                    case R.id.mumu_sdk_edittext_layout_1: {
                        // Create role and level up send an empty GameUser, unlike enter game
                        // below, which fills every field.
                        GameUser gu = new GameUser();
                        EverSDK.getInstance().reportCreateRole(WyxActivity.this, gu);
                        WyxToastUitls.show("创建角色：测试成功");
                        break;
                    }

                    // 进入游戏
                    case R.id.mumu_sdk_edittext_layout_3: {
                        GameUser gu = new GameUser();
                        gu.setServerId("1");
                        gu.setServerName("服务器1");
                        gu.setRoleId("110110");
                        gu.setRoleName("石头");
                        gu.setProfessionId("33");
                        gu.setProfession("法师");
                        gu.setRoleGender("男");
                        // Level and VIP level are numbers and need no parsing.
                        gu.setRolLevel(8);
                        // Power is given as text; UserWyxApi, for one, parses it with
                        // Long.parseLong, so "100" becomes 100 while non-numeric text would become
                        // 0.
                        gu.setRolePower("100");
                        gu.setVipLevel(3);
                        gu.setPartyId("1234");
                        gu.setPartyName("联盟");
                        gu.setPartyRoleId("11");
                        gu.setPartyRoleName("帮主");
                        gu.setFriendList("无");
                        EverSDK.getInstance().reportEnterGame(WyxActivity.this, gu);
                        WyxToastUitls.show("进入游戏：测试成功");
                        break;
                    }

                    //角色升级
                    case R.id.mumu_sdk_exit_img: {
                        GameUser gu = new GameUser();
                        EverSDK.getInstance().reportLevelUp(WyxActivity.this, gu);
                        WyxToastUitls.show("角色升级：测试成功");
                        break;
                    }

                    //退出
                    case R.id.mumu_sdk_exit_cancel: {
                        EverSDK.getInstance().exit(WyxActivity.this);
                        break;
                    }

                    //埋点上报
                    case R.id.mumu_sdk_floating_check_box_view:{
                        // Calls each reportEvent overload once: the event name alone, with one
                        // extra string, with two, and with a JSONObject, which is empty here.
                        EverSDK.getInstance().reportEvent("game-test-1");
                        EverSDK.getInstance().reportEvent("game-test-2", "-1");
                        EverSDK.getInstance().reportEvent("game-test-3", "-2", "msg：game-test-2");
                        JSONObject obj = new JSONObject();
                        EverSDK.getInstance().reportEvent("game-test", obj);
                        WyxToastUitls.show("埋点上报：测试成功");
                        break;
                    }

                    // Bound ids that have no case here do nothing when clicked.
                    default: {
                        break;
                    }
                }
            }
        });

    }

    /**
     * Returns the whole number typed into the amount field, or 1 when the field is missing or
     * empty; for example "25" gives 25. Text that is not a whole number, or is too large for a
     * long, makes Long.parseLong throw out of the click handler.
     */
    private long getEditTextAmount() {
        EditText itemNum = findViewById(R.id.mumu_sdk_edittext_layout_2);
        if (itemNum != null) {
            Editable editable = itemNum.getText();
            if (editable != null) {
                String amountStr = editable.toString();
                if (!amountStr.isEmpty()) {
                    return Long.parseLong(amountStr);
                }
            }
        }
        return 1L;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Like the other lifecycle methods below, this runs the framework's super method first and
        // then hands the same event to EverSDK.
        EverSDK.getInstance().onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        EverSDK.getInstance().onRestart(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EverSDK.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EverSDK.getInstance().onResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the intent is forwarded here, not the activity.
        EverSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EverSDK.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EverSDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without checking requestCode, so any request started from this
        // activity reaches the SDK.
        EverSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
