/*
 * Shows one fan's details. initData reads a fan id and a list position from the launching intent
 * and closes the screen with a toast when the id is null or empty. Otherwise it asks the lazily
 * bound FansViewModel to run FetchFansDetail and observes the returned LiveData with this activity
 * as owner. FansInfoCallback copies each non-null FansInfo into FansDetailBinding2, substituting
 * placeholders for missing values, and attaches the remark and account click handlers. Failures go
 * to FansDetailErrorHandler. getViewBinding builds the binding from the inflated layout and stops
 * with an exception naming the first expected child view that is absent.
 */
package com.drareto.valsania.mine.fans.act;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.mine.fans.entity.FansInfo;
import com.cj.common.extention.ImageViewKt;

import app.fans.FansViewModel;
import app.fans.FetchFansDetail;

import app.home.category.LiveDataObserver;
import app.home.category.MultiActionClickListener;

import app.click2.ClickHandler;

import app.binding.FansDetailBinding2;

import app.listener.ActivityClickListener;

import app.goods.SpanUtils;

import app.channelflow.internal.ToastUtil;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FansDetailActivity extends TQBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The empty-string default is overwritten in initData by getStringExtra("id"), which yields
     * null when the extra is absent. The request is only built after a null-or-empty check.
     */
    public String fansId = "";
    /**
     * The caller's list position, taken from the "position" extra with 0 as the fallback when it
     * is missing.
     */
    public int position;
    /**
     * A Kotlin Lazy holding the FansViewModel. The first getValue runs ViewModelFactory, and later
     * calls return the same cached instance. The default lazy mode is synchronized, so concurrent
     * first calls still create the instance once.
     */
    public final Lazy viewModel;

    public FansDetailActivity() {
        /* Binds the view model lazily on first use. */
        final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // This runs only through the Lazy, so bindViewModel is reached on the first
                // getValue in initData and not while the constructor runs.
                return (FansViewModel) FansDetailActivity.this.bindViewModel(FansViewModel.class);
            }
        }
        this.viewModel = kotlin.LazyKt.lazy(new ViewModelFactory());
    }

    @Override
    public final int getStatusBarColor() {
        // The same value FansAboutActivity returns, handed back unchanged.
        return 2131034404;
    }

    @Override
    public final void initData(Bundle bundle) {
        // An intent without the "id" extra makes fansId null, replacing the field's empty-string
        // default.
        this.fansId = getIntent().getStringExtra("id");
        // getIntExtra falls back to 0 when "position" is absent, matching the field's initial
        // value.
        this.position = getIntent().getIntExtra("position", 0);
        String str = this.fansId;
        // A null id and an empty id are handled alike: a toast shows and finish() is requested.
        // finish() does not stop this method, so the return is needed to skip the listener and the
        // request.
        if (str == null || str.length() == 0) {
            ToastUtil.showToast("数据出错");
            finish();
            return;
        }
        FansDetailBinding2 fansDetailBinding2 = (FansDetailBinding2) getBinding();
        // The back listener is attached only when both the binding and btnBack are non-null.
        // Nothing else in initData depends on this branch.
        if (fansDetailBinding2 != null) {
            View view = fansDetailBinding2.btnBack;
            if (view != null) {
                // ActivityClickListener receives this activity and the value 21.
                view.setOnClickListener(new ActivityClickListener(this, 21));
            }
        }
        // This first getValue on the Lazy triggers ViewModelFactory and binds FansViewModel.
        FansViewModel viewModel = (FansViewModel) this.viewModel.getValue();
        String str2 = this.fansId;
        // This check cannot fail, because null and empty ids returned above. It gives the request
        // a non-null String.
        Intrinsics.checkNotNull(str2);
        FansDetailErrorHandler fansDetailErrorHandler = FansDetailErrorHandler.INSTANCE;
        // getClass() makes a null view model throw NullPointerException before the request is
        // built.
        viewModel.getClass();
        // Rejects a null failure callback. INSTANCE is a static singleton, so it is non-null here.
        Intrinsics.checkNotNullParameter(fansDetailErrorHandler, "onFail");
        // apiRequest takes FetchFansDetail, built from the view model and the id, plus the failure
        // callback. It returns the LiveData that later carries the FansInfo to the observer below.
        LiveData apiRequest = viewModel.apiRequest(new FetchFansDetail(viewModel, str2, null), fansDetailErrorHandler);
        /* Fills the screen with the loaded fan details. */
        final class FansInfoCallback extends kotlin.jvm.internal.Lambda implements Function1 {
            FansInfoCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The LiveData value is cast to FansInfo, so a value of any other non-null type
                // throws ClassCastException here.
                FansInfo fansInfo = (FansInfo) obj;
                // A null value leaves every view as it was, and the callback just returns Unit.
                if (fansInfo != null) {
                    FansDetailActivity fansDetailActivity = FansDetailActivity.this;
                    FansDetailBinding2 fansDetailBinding22 = (FansDetailBinding2) fansDetailActivity.getBinding();
                    // The account text is set exactly as received, with no "-" substitution,
                    // unlike most fields below.
                    fansDetailBinding22.tvAccount.setText(fansInfo.getAccountRe());
                    // TextUtils.isEmpty treats a null avatar and an empty one alike, and both fall
                    // back to the fixed drawable. A non-empty value is passed to loadCircle for
                    // the head view.
                    if (!TextUtils.isEmpty(fansInfo.getAvatar())) {
                        ImageView imageView = fansDetailBinding22.ivHeadView;
                        // This throws if the binding's ivHeadView field is null, before loadCircle
                        // is called.
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivHeadView");
                        ImageViewKt.loadCircle(imageView, fansInfo.getAvatar());
                    } else {
                        fansDetailBinding22.ivHeadView.setImageResource(2131558423);
                    }
                    String nickname = fansInfo.getNickname();
                    // A null or empty nickname shows "-". A nickname of up to 12 characters shows
                    // as is. A longer one keeps its first 12 characters and gets "..." appended.
                    // Example: "abcdefghijklmno" (15) shows as "abcdefghijkl...", while a
                    // 12-character name shows whole.
                    if (nickname == null || nickname.length() == 0) {
                        fansDetailBinding22.tvNickname.setText("-");
                    } else {
                        // getNickname() is called again in each branch instead of reusing
                        // nickname. The null checks rely on it returning the same value each time.
                        String nickname2 = fansInfo.getNickname();
                        Intrinsics.checkNotNull(nickname2);
                        if (nickname2.length() > 12) {
                            String nickname3 = fansInfo.getNickname();
                            Intrinsics.checkNotNull(nickname3);
                            // length() and substring both count UTF-16 chars, so the 12-character
                            // limit and the cut use the same unit.
                            String substring = nickname3.substring(0, 12);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            fansDetailBinding22.tvNickname.setText(substring.concat("..."));
                        } else {
                            fansDetailBinding22.tvNickname.setText(fansInfo.getNickname());
                        }
                    }
                    // The statistic and time fields below all follow one rule: null becomes "-".
                    // An empty string is set as is and leaves the view blank, unlike the nickname
                    // and remark checks.
                    TextView textView = fansDetailBinding22.tvDayAmount;
                    String dayAmount = fansInfo.getDayAmount();
                    if (dayAmount == null) {
                        dayAmount = "-";
                    }
                    textView.setText(dayAmount);
                    TextView textView2 = fansDetailBinding22.tvDayNum;
                    String dayNum = fansInfo.getDayNum();
                    if (dayNum == null) {
                        dayNum = "-";
                    }
                    textView2.setText(dayNum);
                    TextView textView3 = fansDetailBinding22.tvMonthAmount;
                    String monthAmount = fansInfo.getMonthAmount();
                    if (monthAmount == null) {
                        monthAmount = "-";
                    }
                    textView3.setText(monthAmount);
                    TextView textView4 = fansDetailBinding22.tvMonthNum;
                    String monthNum = fansInfo.getMonthNum();
                    if (monthNum == null) {
                        monthNum = "-";
                    }
                    textView4.setText(monthNum);
                    TextView textView5 = fansDetailBinding22.tvAllAmount;
                    String allAmount = fansInfo.getAllAmount();
                    if (allAmount == null) {
                        allAmount = "-";
                    }
                    textView5.setText(allAmount);
                    // Two counts are joined with a slash and no placeholder substitution. For
                    // example, 3 and 20 show as "3/20".
                    fansDetailBinding22.tvFansCount.setText(fansInfo.getZtAllNum() + "/" + fansInfo.getFansCount());
                    TextView textView6 = fansDetailBinding22.tvParent;
                    String parenName = fansInfo.getParenName();
                    if (parenName == null) {
                        parenName = "-";
                    }
                    textView6.setText(parenName);
                    TextView textView7 = fansDetailBinding22.tvTeam;
                    String teamName = fansInfo.getTeamName();
                    if (teamName == null) {
                        teamName = "-";
                    }
                    textView7.setText(teamName);
                    // The four time fields use the same null-to-"-" rule as the amounts above.
                    TextView textView8 = fansDetailBinding22.tvTime;
                    String timeStr = fansInfo.getTimeStr();
                    if (timeStr == null) {
                        timeStr = "-";
                    }
                    textView8.setText(timeStr);
                    TextView textView9 = fansDetailBinding22.tvLiveTime;
                    String liveTime = fansInfo.getLiveTime();
                    if (liveTime == null) {
                        liveTime = "-";
                    }
                    textView9.setText(liveTime);
                    TextView textView10 = fansDetailBinding22.tvInviteTime;
                    String inviteTime = fansInfo.getInviteTime();
                    if (inviteTime == null) {
                        inviteTime = "-";
                    }
                    textView10.setText(inviteTime);
                    TextView textView11 = fansDetailBinding22.tvOrderPayTime;
                    String orderPayTime = fansInfo.getOrderPayTime();
                    if (orderPayTime == null) {
                        orderPayTime = "-";
                    }
                    textView11.setText(orderPayTime);
                    String remark = fansInfo.getRemark();
                    // A null or empty remark shows a grey #999999 prompt asking for a remark. A
                    // present remark shows in #27171B, so the two states look different.
                    if (remark == null || remark.length() == 0) {
                        fansDetailBinding22.tvRemark.setText("点击输入备注内容");
                        fansDetailBinding22.tvRemark.setTextColor(Color.parseColor("#999999"));
                        // appendIcon follows setText in both branches, so it always acts on the
                        // text that was just set.
                        SpanUtils.appendIcon(fansDetailBinding22.tvRemark);
                    } else {
                        fansDetailBinding22.tvRemark.setText(fansInfo.getRemark());
                        fansDetailBinding22.tvRemark.setTextColor(Color.parseColor("#27171B"));
                        SpanUtils.appendIcon(fansDetailBinding22.tvRemark);
                    }
                    // The VIP icon is VISIBLE (0) when Intrinsics.areEqual(vflag, "1") holds and GONE (8)
                    // otherwise, so it takes no space when hidden.
                    fansDetailBinding22.ivVip.setVisibility(Intrinsics.areEqual(fansInfo.getVflag(), "1") ? 0 : 8);
                    // Both listeners capture this FansInfo and binding. A later LiveData value
                    // replaces them with listeners that hold the new object.
                    fansDetailBinding22.tvRemark.setOnClickListener(new MultiActionClickListener(fansDetailActivity, fansInfo, fansDetailBinding22, 1));
                    // ClickHandler receives the value 14, the current FansInfo and the activity.
                    fansDetailBinding22.tvAccount.setOnClickListener(new ClickHandler(14, fansInfo, fansDetailActivity));
                }
                // Function1 must return a value, and Unit fills that role for this callback.
                return Unit.INSTANCE;
            }
        }
        final FansInfoCallback callback = new FansInfoCallback();
        // Observing with this activity as owner delivers values only while it is at least started
        // and removes the observer when it is destroyed. LiveDataObserver wraps the callback
        // together with the value 14.
        apiRequest.observe(this, new LiveDataObserver(callback, 14));
    }

    @Override
    public final boolean isImmersive() {
        // Immersive is on and light status bar is off, the same as FansAboutActivity.
        return true;
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    /* Inflates the layout and fails if a required child view is missing. */
    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        // Inflating with a null parent and attachToRoot false returns the root unattached. It is
        // later wrapped in the binding.
        View inflate = getLayoutInflater().inflate(2131427363, null, false);
        // i always holds the id being checked, so the exception at the end names the first missing
        // view.
        int i = 2131230926;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131230926)) != null) {
            i = 2131231140;
            // This is the first view kept for the binding. Together with the two ImageViews that
            // follow, it becomes one of the first three constructor arguments, in lookup order.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231140);
            if (imageView != null) {
                i = 2131231165;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231165);
                if (imageView2 != null) {
                    i = 2131231181;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231181);
                    if (imageView3 != null) {
                        i = 2131231309;
                        // The ConstraintLayouts and the run of TextViews from here until the first
                        // kept TextView are checked for presence only and then discarded.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231309)) != null) {
                            i = 2131231339;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231339)) != null) {
                                i = 2131231502;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131231502)) != null) {
                                    i = 2131231503;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131231503)) != null) {
                                        i = 2131231504;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131231504)) != null) {
                                            i = 2131231506;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131231506)) != null) {
                                                i = 2131231507;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131231507)) != null) {
                                                    i = 2131231508;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131231508)) != null) {
                                                        i = 2131231509;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131231509)) != null) {
                                                            i = 2131231511;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131231511)) != null) {
                                                                i = 2131231512;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131231512)) != null) {
                                                                    i = 2131231513;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131231513)) != null) {
                                                                        i = 2131231514;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131231514)) != null) {
                                                                            i = 2131231515;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131231515)) != null) {
                                                                                i = 2131231516;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131231516)) != null) {
                                                                                    i = 2131231816;
                                                                                    // The fifteen kept TextViews are numbered in lookup
                                                                                    // order and passed in that order. Reordering these
                                                                                    // lookups would shift which view lands in which
                                                                                    // binding field.
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231816);
                                                                                    if (textView != null) {
                                                                                        i = 2131231819;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231819);
                                                                                        if (textView2 != null) {
                                                                                            i = 2131231836;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131231836);
                                                                                            if (textView3 != null) {
                                                                                                i = 2131231837;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131231837);
                                                                                                if (textView4 != null) {
                                                                                                    i = 2131231955;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131231955);
                                                                                                    if (textView5 != null) {
                                                                                                        i = 2131231983;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131231983);
                                                                                                        if (textView6 != null) {
                                                                                                            i = 2131231984;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131231984);
                                                                                                            if (textView7 != null) {
                                                                                                                i = 2131231997;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131231997);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = 2131232007;
                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131232007);
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = 2131232034;
                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131232034);
                                                                                                                        if (textView10 != null) {
                                                                                                                            i = 2131232040;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131232040);
                                                                                                                            if (textView11 != null) {
                                                                                                                                i = 2131232108;
                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131232108);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    i = 2131232113;
                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, 2131232113);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        i = 2131232116;
                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, 2131232116);
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            i = 2131232117;
                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, 2131232117);
                                                                                                                                            if (textView15 != null) {
                                                                                                                                                i = 2131232155;
                                                                                                                                                // The last seven lookups have no cast, so any View
                                                                                                                                                // type passes as long as the id exists.
                                                                                                                                                if (ViewBindings.findChildViewById(inflate, 2131232155) != null) {
                                                                                                                                                    i = 2131232156;
                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, 2131232156) != null) {
                                                                                                                                                        i = 2131232157;
                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, 2131232157) != null) {
                                                                                                                                                            i = 2131232158;
                                                                                                                                                            if (ViewBindings.findChildViewById(inflate, 2131232158) != null) {
                                                                                                                                                                i = 2131232159;
                                                                                                                                                                if (ViewBindings.findChildViewById(inflate, 2131232159) != null) {
                                                                                                                                                                    i = 2131232160;
                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, 2131232160) != null) {
                                                                                                                                                                        i = 2131232164;
                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, 2131232164) != null) {
                                                                                                                                                                            // The root is cast to LinearLayout, unlike the
                                                                                                                                                                            // ConstraintLayout root in FansAboutActivity. Three
                                                                                                                                                                            // ImageViews and fifteen TextViews follow as
                                                                                                                                                                            // positional arguments.
                                                                                                                                                                            return new FansDetailBinding2((LinearLayout) inflate, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup succeeds up to the second ImageView but it is absent, i equals
        // 2131231165. The message then carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
