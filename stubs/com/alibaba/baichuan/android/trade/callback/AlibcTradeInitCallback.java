// Stand-in for Alibaba Baichuan's AlibcTradeInitCallback (com.alibaba.baichuan, not served): the answer to
// AlibcTradeSDK.asyncInit.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
