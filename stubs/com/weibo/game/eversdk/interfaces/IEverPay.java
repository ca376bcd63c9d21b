package com.weibo.game.eversdk.interfaces;

import android.app.Activity;

import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;

/** Stand-in for the game SDK framework (not the real one): the pay plug-in. */
public interface IEverPay {
    void pay(Activity activity, GameUser user, GameProduct product);

    void setPayListener(IEverPaymentListener listener);

    void queryBD(Activity act);
}
