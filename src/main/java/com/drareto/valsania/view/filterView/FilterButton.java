/*
 * A filter-bar button that shows a FilterInfo's name. For filters whose sort type is ASCE_DESC, it
 * also shows a status icon that cycles the sort direction. The constructor inflates the layout and
 * caches the name text, status icon and container views. setFilterInfo or setFilterData supplies
 * the FilterInfo that applyState reads. applyState(selected, refresh) sets text color, bold text
 * and container selection, and for two-way sort filters writes the next direction back into that
 * same FilterInfo. As an OnItemSelectedListener, onItemSelected re-applies state only when this
 * button's FilterInfo equals one of the two FilterInfo arguments.
 */
package com.drareto.valsania.view.filterView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.drareto.valsania.R;

import app.filter.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Package：com.drareto.valsania.view.filterView<br>
 *
 */
public final class FilterButton extends RelativeLayout implements OnItemSelectedListener<FilterInfo> {
    /**
     * The three view fields are assigned once in the constructor through their setters. Their
     * getters throw if a field is read while it is still null.
     */
    public ConstraintLayout cslItemView;
    /**
     * May be null. applyState then takes the plain branch, and with refresh it sets null text.
     */
    public FilterInfo filterData;
    public ImageView ivFilterStatus;
    public TextView tvFilterName;

    public FilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(getContext()).inflate(2131427662, this);
        View findViewById = findViewById(R.id.tv_filter_name);
        // Throws if the layout lacks this id, so a missing view fails at construction rather than
        // on first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setTvFilterName((TextView) findViewById);
        View findViewById2 = findViewById(R.id.iv_filter_status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        setIvFilterStatus((ImageView) findViewById2);
        View findViewById3 = findViewById(R.id.csl_item_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        setCslItemView((ConstraintLayout) findViewById3);
    }

    /**
     * z marks the button selected or deselected. z2 also resets the name text, icon and base color
     * before the selection is applied.
     */
    public final void applyState(boolean z, boolean z2) {
        FilterInfo.SortOrder sortStatus;
        FilterInfo filterInfo = this.filterData;
        // Only two-way sort filters take this branch. A null filterData or any other sort type
        // falls through to the plain handling below.
        if ((filterInfo != null ? filterInfo.getSortType() : null) == FilterInfo.SortOrder.ASCE_DESC) {
            // The neutral icon and normal color set here can be overridden just below when z is
            // true.
            if (z2) {
                getIvFilterStatus().setVisibility(View.VISIBLE);
                getIvFilterStatus().setBackgroundResource(2131165444);
                getTvFilterName().setText(this.filterData != null ? this.filterData.getFilterName() : null);
                TextView tvFilterName = getTvFilterName();
                Context context = getContext();
                tvFilterName.setTextColor(ContextCompat.getColor(context, 2131034203));
            }
            // Each selecting call advances the stored direction: null goes to the default, ASCE
            // goes to DESC, and DESC goes to ASCE. Example: with default DESC, three selecting
            // calls give DESC, then ASCE, then DESC.
            if (z) {
                FilterInfo filterInfo2 = this.filterData;
                if (filterInfo2 != null) {
                    sortStatus = filterInfo2.getCurrentSortStatus();
                } else {
                    sortStatus = null;
                }
                if (sortStatus == null) {
                    FilterInfo filterInfo3 = this.filterData;
                    if (filterInfo3 != null) {
                        filterInfo3.setCurrentSortStatus(filterInfo3 != null ? filterInfo3.getDefaultStatus() : null);
                    }
                    FilterInfo filterInfo4 = this.filterData;
                    // Any default other than DESC, including null, starts the cycle at ASCE.
                    if ((filterInfo4 != null ? filterInfo4.getDefaultStatus() : null) == FilterInfo.SortOrder.DESC) {
                        FilterInfo filterInfo5 = this.filterData;
                        if (filterInfo5 != null) {
                            filterInfo5.setCurrentSortStatus(FilterInfo.SortOrder.DESC);
                        }
                        getIvFilterStatus().setBackgroundResource(2131165438);
                    } else {
                        FilterInfo filterInfo6 = this.filterData;
                        if (filterInfo6 != null) {
                            filterInfo6.setCurrentSortStatus(FilterInfo.SortOrder.ASCE);
                        }
                        getIvFilterStatus().setBackgroundResource(2131165433);
                    }
                } else {
                    // A stored status that is neither ASCE nor DESC matches neither branch, so
                    // both the status and the icon stay as they are.
                    if (sortStatus != FilterInfo.SortOrder.ASCE) {
                        if (sortStatus == FilterInfo.SortOrder.DESC) {
                            FilterInfo filterInfo8 = this.filterData;
                            if (filterInfo8 != null) {
                                filterInfo8.setCurrentSortStatus(FilterInfo.SortOrder.ASCE);
                            }
                            getIvFilterStatus().setBackgroundResource(2131165433);
                        }
                    } else {
                        FilterInfo filterInfo9 = this.filterData;
                        if (filterInfo9 != null) {
                            filterInfo9.setCurrentSortStatus(FilterInfo.SortOrder.DESC);
                        }
                        getIvFilterStatus().setBackgroundResource(2131165438);
                    }
                }
                TextView tvFilterName2 = getTvFilterName();
                Context context2 = getContext();
                tvFilterName2.setTextColor(ContextCompat.getColor(context2, 2131034369));
            } else {
                // Deselecting clears the stored direction, so the next selection starts again from
                // the default.
                TextView tvFilterName3 = getTvFilterName();
                Context context3 = getContext();
                tvFilterName3.setTextColor(ContextCompat.getColor(context3, 2131034203));
                FilterInfo filterInfo10 = this.filterData;
                if (filterInfo10 != null) {
                    filterInfo10.setCurrentSortStatus((FilterInfo.SortOrder) null);
                }
                getIvFilterStatus().setBackgroundResource(2131165444);
            }
            // Container selection and fake-bold text follow z in both branches.
            getCslItemView().setSelected(z);
            getTvFilterName().getPaint().setFakeBoldText(z);
            return;
        }
        // Non-sorting filter: a refresh hides the status icon, and after that only color, bold
        // text and selection follow z.
        if (z2) {
            getTvFilterName().setText(this.filterData != null ? this.filterData.getFilterName() : null);
            getIvFilterStatus().setVisibility(View.GONE);
            TextView tvFilterName4 = getTvFilterName();
            Context context4 = getContext();
            tvFilterName4.setTextColor(ContextCompat.getColor(context4, 2131034203));
        }
        getCslItemView().setSelected(z);
        getTvFilterName().getPaint().setFakeBoldText(z);
        if (z) {
            TextView tvFilterName5 = getTvFilterName();
            Context context5 = getContext();
            tvFilterName5.setTextColor(ContextCompat.getColor(context5, 2131034369));
            return;
        }
        TextView tvFilterName6 = getTvFilterName();
        Context context6 = getContext();
        tvFilterName6.setTextColor(ContextCompat.getColor(context6, 2131034203));
    }

    public final void setCslItemView(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<set-?>");
        this.cslItemView = constraintLayout;
    }

    public final void setIvFilterStatus(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivFilterStatus = imageView;
    }

    public final void setTvFilterName(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvFilterName = textView;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field if it is read before the
     * constructor assigned it.
     */
    public final ConstraintLayout getCslItemView() {
        ConstraintLayout constraintLayout = this.cslItemView;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cslItemView");
        throw null;
    }

    public final FilterInfo getFilterData() {
        return this.filterData;
    }

    public final ImageView getIvFilterStatus() {
        ImageView imageView = this.ivFilterStatus;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivFilterStatus");
        throw null;
    }

    public final TextView getTvFilterName() {
        TextView textView = this.tvFilterName;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvFilterName");
        throw null;
    }

    @Override // app.filter.OnItemSelectedListener
    public final void onItemSelected(FilterInfo filterInfo, FilterInfo obj, int i) {
        // The second argument must be non-null; the first may be null.
        Intrinsics.checkNotNullParameter((FilterInfo) obj, "nextInfo");
        // Calls involving two other buttons are ignored. If this button is the second argument it
        // is selected, which advances a two-way sort. If it is only the first, it is deselected.
        // Both calls pass false, so the name text is kept. Matching uses equals, not identity.
        if (Intrinsics.areEqual(filterInfo, this.filterData) || Intrinsics.areEqual((FilterInfo) obj, this.filterData)) {
            if (Intrinsics.areEqual((FilterInfo) obj, this.filterData)) {
                applyState(true, false);
            } else {
                applyState(false, false);
            }
        }
    }

    public final void setFilterData(FilterInfo filterInfo) {
        this.filterData = filterInfo;
    }

    /**
     * Casts its argument, so a non-FilterInfo object throws ClassCastException.
     */
    public void setFilterInfo(Object obj) {
        setFilterInfo((FilterInfo) obj);
    }

    /**
     * Unlike setFilterData, this rejects null.
     */
    public void setFilterInfo(FilterInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.filterData = data;
    }

    public FilterButton(Context context, AttributeSet attrs) {
        // Passes flags 4. Since 4 & 2 is 0, attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * When bit 2 of i is set, attrs is replaced by null. defStyleAttr is always 0 here.
     */
    public FilterButton(Context context, AttributeSet attrs, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attrs, 0);
    }
}
