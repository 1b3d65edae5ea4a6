// Stand-in for Umeng push's UPushAliasCallback (com.umeng.message.api, push 6.4+; the served push 6.0.1
// lacks it): the answer to PushAgent.setAlias/addAlias, which in 6.0.1 take UTrack.ICallBack with the
// same method.
package com.umeng.message.api;

import com.umeng.message.UTrack;

public interface UPushAliasCallback extends UTrack.ICallBack {
}
