// Stand-in for Umeng push's UPushRegisterCallback (com.umeng.message.api, push 6.4+; the served push
// 6.0.1 lacks it): the answer to PushAgent.register, which in 6.0.1 takes IUmengRegisterCallback with
// the same two methods.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
