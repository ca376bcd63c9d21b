/*
 * Drives payment through WyxActivity: log in, type an amount, press pay, then read the callback
 * toast. The channel Api answers billing with its current pay code, which is unpaid by default, so
 * a test picks an answer with setPayAnswer before clicking.
 */
package com.sina.sdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.sina.sdk.chanel.adapter.PayWyxApi;
import com.sina.sdk.chanel.adapter.channel.HubActionAdapter;
import com.weibo.game.eversdk.GameInfo;
import com.wyx.ysr.yofun.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Paying from WyxActivity's pay button and amount field. */
public class PayTest extends AppTestBase {

    private void loginAndPay(String amount) {
        // Login comes first; without it, pay only asks the user to log in, as
        // notLoggedInAsksForLogin shows.
        click(R.id.mumu_sdk_fail_text);
        ((EditText) activity.findViewById(R.id.mumu_sdk_edittext_layout_2)).setText(amount);
        click(R.id.mumu_sdk_floating_btn_ph);
    }

    @Test
    public void unpaidEndsInPayFailedWithServerOrderId() {
        start();
        // An empty amount still yields a server order id, and the default unpaid answer ends in
        // onPayFailed with the channel's message.
        loginAndPay("");
        String orderId = PayWyxApi.instance.mWyxOrderId;
        assertNotNull(orderId);
        assertEquals("[Call Back] onPayFailed，orderId:" + orderId + "，error：未支付", toast());
    }

    @Test
    public void channelAnswers() {
        start();
        Api.getInstance().setPayAnswer(Api.CODE_SUCCESS);
        loginAndPay("6");
        assertEquals("[Call Back] onPaySuccess，orderId:" + PayWyxApi.instance.mWyxOrderId, toast());

        // The pay answer stays set until changed, so this second click reuses the same login and
        // typed amount, and only the answer differs.
        Api.getInstance().setPayAnswer(Api.CODE_CANCEL);
        click(R.id.mumu_sdk_floating_btn_ph);
        assertEquals("[Call Back] onPayCancel，orderId:" + PayWyxApi.instance.mWyxOrderId, toast());
    }

    @Test
    public void zeroAmountFailsValidation() {
        start();
        // Amount 0 fails validation before any channel answer is used. The failure toast carries
        // the GameProduct text, which shows amount=0.
        loginAndPay("0");
        assertTrue(toast().startsWith("[Call Back] onPayFailed，orderId:orderID:"));
        assertTrue(toast().contains("，error：GameProduct参数异常：GameProduct{"));
        assertTrue(toast().contains("amount=0"));
    }

    @Test
    public void notLoggedInAsksForLogin() {
        start();
        click(R.id.mumu_sdk_floating_btn_ph);
        assertTrue(ShadowToast.showedToast("请先登入"));
        // Besides the prompt, a current user exists afterwards, even though no login button was
        // pressed.
        assertNotNull(GameInfo.getCurrentEverUser());
    }

    @Test
    public void payInfoCarriesAmountAndPt() {
        start();
        final PayInfo[] handed = new PayInfo[1];
        // The adapter is registered on the channel Api after start, so it receives the pay answer
        // alongside the activity and captures the PayInfo that was billed.
        Api.getInstance().register(new HubActionAdapter() {
            @Override
            public void onPay(int code, String msg, PayInfo payInfo) {
                handed[0] = payInfo;
            }

            @Override
            public void onIsShowingSdkUi(boolean isShowing) {}
        });
        loginAndPay("600");
        // The typed 600 reaches goods, order and actual price unchanged, and reserved carries the
        // pass-through text.
        assertEquals(600, handed[0].getGoodsPrice());
        assertEquals(600, handed[0].getOrderPrice());
        assertEquals(600, handed[0].getActualPrice());
        assertEquals("透传参数", handed[0].getReserved());
    }
}
