/*
 * Shows the home pull-to-refresh header: a title, a rotating arrow, a progress image and a
 * last-update time, with texts, sizes, colors and drawables taken from the ClassicsHeader styled
 * attributes or, when those are absent, from app string resources and defaults. The refresh layout
 * drives it through onStateChanged, which swaps the title and arrow for each RefreshState, and
 * through onFinish, which shows the success or failure text. The time is formatted with a pattern
 * fixed in the constructor. When a preferences store was set up, the time is also saved under a
 * key for each context class, so a later header in the same kind of context shows the saved time.
 */
package com.drareto.valsania.home.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cj.common.log.CJLog;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.classics.R;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeRefreshHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {

    /**
     * Title texts for each refresh phase; each one comes from its styled attribute when present,
     * otherwise from a string resource, and none changes after construction.
     */
    public final String pullDownText;
    public final String loadingText;
    public final String releaseToRefreshText;
    public final String finishText;
    public final String failedText;
    public final String twoLevelText;
    public final String refreshReleasedText;

    /**
     * Prefix of the preferences key; on the stored-time path the constructor appends the context's
     * class name, giving LAST_UPDATE_TIME followed by that class name, so each context class keeps
     * its own time.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Set only through updateLastUpdateTime; onFinish checks it for null before refreshing the
     * time.
     */
    public Date lastUpdateDate;
    public final String dateFormatPattern;
    public final SimpleDateFormat dateFormat;
    /**
     * Stays null when the constructor returns early for a FragmentActivity that holds fragments,
     * and updateLastUpdateTime then shows times without saving them.
     */
    public SharedPreferences preferences;
    public boolean enableLastUpdateTime = true;
    public final TextView lastUpdateView;

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout must be inflated into this view before the findViewById calls below, which
        // take the arrow, time, progress and title views from it.
        View.inflate(context, 2131427631, this);
        mArrowView = findViewById(2131231681);
        lastUpdateView = findViewById(2131231685);
        mProgressView = findViewById(2131231683);
        mTitleText = findViewById(2131231684);

        TypedArray styleArr = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        mFinishDuration = styleArr.getInt(R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        enableLastUpdateTime = styleArr.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastUpdateTime);
        // The attribute is an index into SpinnerStyle.values; when it is absent the current
        // style's ordinal is used, so the style stays as it was.
        mSpinnerStyle = SpinnerStyle.values[styleArr.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];
        // An attribute drawable wins; otherwise a grey ArrowDrawable is created only if the layout
        // gave the arrow view no image, and the progress view below follows the same rule.
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
            mArrowView.setImageDrawable(styleArr.getDrawable(R.styleable.ClassicsHeader_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            (mArrowDrawable = new ArrowDrawable()).setColor(0xFF666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(styleArr.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xFF666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            // Sizes are read as pixels and applied with COMPLEX_UNIT_PX, so no second density
            // scaling is applied.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleArr.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16f)));
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextSizeTime)) {
            lastUpdateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleArr.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTime, SmartUtil.dp2px(12f)));
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            setPrimaryColor(styleArr.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(styleArr.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            pullDownText = styleArr.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            pullDownText = context.getString(2131820876);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            loadingText = styleArr.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            loadingText = context.getString(2131820875);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            releaseToRefreshText = styleArr.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            releaseToRefreshText = context.getString(2131820878);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            finishText = styleArr.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            finishText = context.getString(2131820874);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            failedText = styleArr.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            failedText = context.getString(2131820873);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            twoLevelText = styleArr.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            twoLevelText = context.getString(2131820879);
        }
        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            refreshReleasedText = styleArr.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            refreshReleasedText = context.getString(2131820877);
        }

        if (styleArr.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
            dateFormatPattern = styleArr.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        } else {
            dateFormatPattern = context.getString(2131820880);
        }

        // One formatter per header, built from the attribute or resource pattern in the default
        // locale; updateLastUpdateTime reuses it for every date.
        dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        // Recycling has to come after the last read from styleArr, because the array must not be
        // used once it is recycled.
        styleArr.recycle();

        mProgressView.animate().setInterpolator(null);
        lastUpdateView.setVisibility(enableLastUpdateTime ? View.VISIBLE : View.GONE);
        // In the layout preview the released text shows and the arrow is hidden. At runtime the
        // progress view starts hidden instead.
        mTitleText.setText(isInEditMode() ? refreshReleasedText : pullDownText);
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }

        // If the context is a FragmentActivity that already holds fragments, the header shows the
        // current time and returns without setting up preferences. Any Throwable from this check
        // is printed, and the stored-time path below runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null && manager.getFragments().size() > 0) {
                    updateLastUpdateTime(new Date());
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        final String key = context.getClass().getName();
        lastUpdateKey += key;
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);

        // A missing entry defaults to now. Because preferences is set by this point, that value is
        // also written back, so the first header in an activity shows the current time and saves
        // it for headers created later in that activity class.
        updateLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())));
    }


    /**
     * On success the time is refreshed only if a date was set, and the constructor sets one on
     * every path that completes. The result of super.onFinish is returned unchanged.
     */
    @Override
    public final int onFinish(RefreshLayout layout, boolean success) {
        CJLog.Companion.i("kkkkk====onFinish");
        // The title changes to the finish or failure text before the base class handles the
        // finish.
        if (success) {
            mTitleText.setText(finishText);
            if (lastUpdateDate != null) {
                updateLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(failedText);
        }
        return super.onFinish(layout, success);
    }

    /**
     * Views change only for the listed states, and other states leave them as they were.
     */
    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = this.mArrowView;
        switch (newState) {
            // None first restores the time row that Loading hid. It then falls through, so the
            // idle state also gets the pull-down title and a visible, upright arrow.
            case None:
                lastUpdateView.setVisibility(enableLastUpdateTime ? VISIBLE : GONE);
                // fall through
            case PullDownToRefresh:
                mTitleText.setText(pullDownText);
                arrowView.setVisibility(VISIBLE);
                ViewPropertyAnimator animator = arrowView.animate();
                // Rotating back to 0 undoes the 180-degree turn made in ReleaseToRefresh.
                animator.rotation(0f);

                CJLog.Companion.i("kkkkk====PullDownToRefresh");
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                // When the time is enabled it becomes INVISIBLE, which keeps its space in the
                // layout; when disabled it stays GONE.
                lastUpdateView.setVisibility(enableLastUpdateTime ? INVISIBLE : GONE);
                mTitleText.setText(loadingText);
                CJLog.Companion.i("kkkkk====Loading");
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseToRefreshText);
                // The arrow animates to 180 degrees while a release would start a refresh;
                // returning to PullDownToRefresh turns it back to 0.
                arrowView.animate().rotation(180);
                CJLog.Companion.i("kkkkk====ReleaseToRefresh");
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(twoLevelText);
                arrowView.animate().rotation(0);
                CJLog.Companion.i("kkkkk====ReleaseToTwoLevel");
                break;
            // Both states hide the arrow and show the same title; the progress view is not changed
            // here.
            case RefreshReleased:
            case Refreshing:
                arrowView.setVisibility(GONE);
                mTitleText.setText(refreshReleasedText);
                CJLog.Companion.i("kkkkk====RefreshReleased");
                break;
        }
    }

    /**
     * Stores and shows the date using the constructor's pattern; date must not be null, because
     * getTime dereferences it when saving. The save uses apply, so the write is queued rather than
     * blocking, and it is skipped in edit mode or when preferences was never set.
     */
    public final void updateLastUpdateTime(Date date) {
        lastUpdateDate = date;
        lastUpdateView.setText(dateFormat.format(date));
        if (preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
    }
}
