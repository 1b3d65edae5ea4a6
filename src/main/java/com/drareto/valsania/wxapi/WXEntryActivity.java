/*
 * Screen that receives callbacks from the WeChat SDK and closes itself once a result is handled.
 * initData passes the launching intent to the shared API object, which calls back onReq or onResp
 * on this activity. onResp turns error codes into toasts, and for a successful authorization it
 * routes on the request state to either a WeChat login or one of two account-binding calls on the
 * lazily created AccountViewModel. Each network call reports back through lambdas that show a
 * result, post events or start the main screen, and then finish the activity.
 */
package com.drareto.valsania.wxapi;

import app.account.viewmodel.AccountViewModel;
import app.account.viewmodel.BindWxCoroutine;
import app.account.viewmodel.LoginWxCoroutine;
import app.binding.SimpleBinding;
import common.WechatApiHolder;
import app.search.support.ActionObserver;
import app.search.support.ModeObserver;
import app.click2.NavigationCallback;
import app.channelflow.internal.ToastUtil;
import app.login.support.UserStore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.message.PushAgent;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends TQBaseActivity implements IWXAPIEventHandler {
    public static final int DEFAULT_ID = 0;
    /**
     * Resolved on the first call to getAuthViewModel, so every callback in onResp shares one
     * AccountViewModel; getViewModel runs only then, not at construction.
     */
    public final Lazy authViewModel2$delegate = kotlin.LazyKt.lazy(() -> (AccountViewModel) getViewModel(AccountViewModel.class));

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent and attachToRoot false, so the root is the layout's own top
        // view, which is cast to ConstraintLayout; a layout with another root type would fail the
        // cast.
        View inflate = getLayoutInflater().inflate(R.layout.activity_wxentry, null, false);
        if (inflate != null) {
            return new SimpleBinding((ConstraintLayout) inflate, 0);
        }
        // A null inflation result surfaces as an exception naming rootView rather than as a
        // binding with no root.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void initData(Bundle bundle) {
        // The API is a shared static; if it has not been set, the intent is ignored and neither
        // callback runs.
        IWXAPI api = WechatApiHolder.api;
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not served here; the screen simply closes.
        finish();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Each branch below ends in finish, either directly or through a callback; a null response
        // skips them all.
        if (baseResp != null) {
            int i = baseResp.errCode;
            // Checks run in order: banned signature, denied authorization, user cancel, then any
            // other non-OK code, so only ERR_OK reaches the login and binding logic.
            if (i == BaseResp.ErrCode.ERR_BAN) {
                ToastUtil.showToast("应用签名出错");
                finish();
            } else if (i == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtil.showToast("用户拒绝了授权");
                finish();
            } else if (i == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // An authorization result and a share result have their toasts. Other types close
                // without a toast.
                int type = baseResp.getType();
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    ToastUtil.showToast("用户取消了授权");
                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.showToast("用户取消了分享");
                }
                finish();
            } else if (i != BaseResp.ErrCode.ERR_OK) {
                int type2 = baseResp.getType();
                if (type2 == ConstantsAPI.COMMAND_SENDAUTH) {
                    ToastUtil.showToast("授权出错");
                } else if (type2 == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtil.showToast("分享出错");
                }
                finish();
            } else {
                User user = null;
                // The stored user is JSON saved under user_info_data; the default empty string or
                // a parse failure leaves user null, and user is used only in the mini-program
                // check below.
                String str = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
                if (!TextUtils.isEmpty(str)) {
                    try {
                        user = (User) new com.google.gson.Gson().fromJson(str, User.class);
                    } catch (Exception unused) {
                    }
                }
                // A mini-program launch success is only swallowed when a user is stored. Otherwise it falls
                // through to the SendAuth check like any other success.
                if (user == null || baseResp.getType() != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                    // Only authorization responses carry a state and a code; any other successful
                    // response that reaches here closes the screen.
                    if (baseResp instanceof SendAuth.Resp) {
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        String str2 = resp.state;
                        if (str2 != null) {
                            // hashCode picks a candidate branch cheaply and equals confirms it, so
                            // two strings that collide on hash cannot be confused.
                            int hashCode = str2.hashCode();

                            if (hashCode != -1274996642) {/*  wechat_set_auth  */
                                if (hashCode != -1094812613) {/*  wechat_mine_auth  */
                                    if (hashCode == 823727383 && str2.equals("wechat_valsania_auth")) {
                                        // Loading is shown before the request; only the error
                                        // lambda hides it, while the result lambda finishes the
                                        // screen.
                                        getAuthViewModel().showLoading();
                                        String str3 = resp.code;
                                        Function1<Throwable, Unit> onLoginError = throwable -> {
                                            Intrinsics.checkNotNullParameter(throwable, "it");
                                            getAuthViewModel().hideLoading();
                                            finish();
                                            return Unit.INSTANCE;
                                        };
                                        AccountViewModel authViewModel = getAuthViewModel();
                                        // A null auth code throws here, before the login request
                                        // is built.
                                        Intrinsics.checkNotNull(str3);
                                        // Called with the user the login returns; a null user
                                        // simply closes the screen, and both outcomes below end in
                                        // finish.
                                        Function1<User, Unit> onLoginResult = loginUser -> {
                                            if (loginUser != null) {
                                                String token = loginUser.getToken();
                                                if (token == null || token.length() == 0) {
                                                    // No token yet: the account still has to be registered or linked
                                                    ARouter.getInstance().build("/app/appLogin")
                                                            .withString("openId", loginUser.getAccount())
                                                            .withString("nickname", loginUser.getNickname())
                                                            .navigation();
                                                } else {
                                                    // Saving first lets loadUser below read this user
                                                    // back to get its push alias fields.
                                                    UserStore.saveUser(loginUser);
                                                    LiveEventBus.get("register_and_login_success").post(this);
                                                    // fans_list_hidden is reset to false on every
                                                    // successful WeChat login that has a token.
                                                    MMkvUtil.Companion.put("fans_list_hidden", Boolean.FALSE);
                                                    User currentUser = UserStore.loadUser();
                                                    // The push alias is set only when both the alias and
                                                    // the alias type are non-empty.
                                                    if (currentUser != null
                                                            && !TextUtils.isEmpty(currentUser.getPushAlias())
                                                            && !TextUtils.isEmpty(currentUser.getPushAliasType())) {
                                                        PushAgent.getInstance(this).setAlias(currentUser.getPushAlias(),
                                                                currentUser.getPushAliasType(), new NavigationCallback(4));
                                                    }
                                                    Intent intent = new Intent(this, MainActivity.class);
                                                    // CLEAR_TASK only takes effect together with
                                                    // NEW_TASK; the pair empties the task, so
                                                    // MainActivity becomes its root and back does not
                                                    // return to earlier screens.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            }
                                            finish();
                                            return Unit.INSTANCE;
                                        };
                                        // The login coroutine is built with the auth code,
                                        // failures go to onLoginError, and the returned result is
                                        // observed with this activity as lifecycle owner through
                                        // ModeObserver wrapping onLoginResult.
                                        authViewModel.apiRequest(new LoginWxCoroutine(authViewModel, str3, null), onLoginError).observe(this, new ModeObserver(onLoginResult, 6));
                                    }
                                } else if (str2.equals("wechat_mine_auth")) {
                                    getAuthViewModel().showLoading();
                                    String str4 = resp.code;
                                    Function1<Throwable, Unit> onMineBindError = throwable -> {
                                        Intrinsics.checkNotNullParameter(throwable, "it");
                                        getAuthViewModel().hideLoading();
                                        finish();
                                        return Unit.INSTANCE;
                                    };
                                    AccountViewModel authViewModel2 = getAuthViewModel();
                                    Intrinsics.checkNotNull(str4);
                                    // Code 10012 posts the server message on wx_mine_auth_failed
                                    // instead of a toast, code 0 shows the bound toast, and any
                                    // other code or a null response toasts the response message,
                                    // which may itself be null.
                                    Function1<TQBaseResponse, Unit> onMineBindResult = response -> {
                                        Integer resultCode = response != null ? response.getCode() : null;
                                        if (resultCode == null || resultCode.intValue() != 10012) {
                                            if (resultCode == null || resultCode.intValue() != 0) {
                                                ToastUtil.showToast(response != null ? response.getMsg() : null);
                                            } else {
                                                ToastUtil.showToast("微信号绑定成功");
                                            }
                                        } else {
                                            LiveEventBus.get("wx_mine_auth_failed").post(response.getMsg());
                                        }
                                        finish();
                                        return Unit.INSTANCE;
                                    };
                                    // Unlike the login call, this result lambda receives a
                                    // TQBaseResponse, so it can branch on the response code and
                                    // message.
                                    authViewModel2.apiRequestForFull(new BindWxCoroutine(authViewModel2, str4, null), onMineBindError).observe(this, new ActionObserver(onMineBindResult, 6));
                                }
                            } else if (str2.equals("wechat_set_auth")) {
                                // Same flow as the mine branch, but a code 10012 response goes to
                                // wx_set_auth_failed and the result is wrapped in ModeObserver.
                                getAuthViewModel().showLoading();
                                String str5 = resp.code;
                                Function1<Throwable, Unit> onSetBindError = throwable -> {
                                    Intrinsics.checkNotNullParameter(throwable, "it");
                                    getAuthViewModel().hideLoading();
                                    finish();
                                    return Unit.INSTANCE;
                                };
                                AccountViewModel authViewModel3 = getAuthViewModel();
                                // A null auth code throws here, before the bind request is
                                // created.
                                Intrinsics.checkNotNull(str5);
                                Function1<TQBaseResponse, Unit> onSetBindResult = response -> {
                                    Integer resultCode = response != null ? response.getCode() : null;
                                    if (resultCode == null || resultCode.intValue() != 10012) {
                                        if (resultCode == null || resultCode.intValue() != 0) {
                                            ToastUtil.showToast(response != null ? response.getMsg() : null);
                                        } else {
                                            ToastUtil.showToast("微信号绑定成功");
                                        }
                                    } else {
                                        LiveEventBus.get("wx_set_auth_failed").post(response.getMsg());
                                    }
                                    finish();
                                    return Unit.INSTANCE;
                                };
                                authViewModel3.apiRequestForFull(new BindWxCoroutine(authViewModel3, str5, null), onSetBindError).observe(this, new ModeObserver(onSetBindResult, 7));
                            }
                        }
                    } else {
                        finish();
                    }
                } else {
                    // A stored user together with a mini-program launch success lands here and
                    // just closes the screen.
                    finish();
                }
            }
        }
    }

    /**
     * Every call returns the same lazily created view model; the first call creates it through
     * getViewModel.
     */
    public final AccountViewModel getAuthViewModel() {
        return (AccountViewModel) this.authViewModel2$delegate.getValue();
    }
}
