/*
 * Shows a bottom dialog that lists coupons in a vertical RecyclerView backed by
 * CouponCountdownAdapter. getViewBinding inflates the layout and checks that the close button, the
 * list and the title exist before it builds the binding. initData reads that binding through
 * getBinding, wires the close button and item-child clicks, passes itemType to the adapter and
 * sets up list spacing. OnSelectListener is the callback type for a selection, implemented by
 * GroupBuySelectHandler, and the listener field holds one.
 */
package com.drareto.valsania.detail;

import valsania.detail.adapter.CouponCountdownAdapter;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityCouponReceiveBinding;

import app.listener.ActivityClickListener;
import app.listener.SecondaryListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drareto.valsania.R;
import com.cj.common.base.BaseDialog;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.CJDecoration;

public final class GroupBuyDialog extends BaseDialog {

    /**
     * Stored as a plain Context and used for the layout manager and the divider.
     */
    public final Context activity;
    public final int itemType;
    public CouponCountdownAdapter adapter;
    public OnSelectListener listener;

    public interface OnSelectListener {
        void onSelected();
    }

    public GroupBuyDialog(GroupBuyDetailActivity activity, int itemType) {
        super(activity);
        this.activity = activity;
        this.itemType = itemType;
    }

    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_coupon_receive, null, false);
        // i holds the ID of the next required view to check, so the exception below names the
        // first one found missing; e.g. an absent list leaves i at rlvCouponCountdown.
        int i = R.id.ivCloseDialog;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCloseDialog);
        if (imageView != null) {
            i = R.id.rlvCouponCountdown;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rlvCouponCountdown);
            if (recyclerView != null) {
                // The title is only checked for presence; the binding itself holds just the root,
                // the close button and the list.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                    return new ActivityCouponReceiveBinding((ConstraintLayout) inflate, imageView, recyclerView);
                }
                i = R.id.tvTitle;
            }
        }
        // Reached only when a required view is absent; getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        setDialogLocate(DialogLocate.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((ActivityCouponReceiveBinding) getBinding()).ivCloseDialog.setOnClickListener(new ActivityClickListener(this, 0));
        CouponCountdownAdapter couponCountdownAdapter = new CouponCountdownAdapter();
        couponCountdownAdapter.setOnItemChildClickListener(new SecondaryListener(this, 1));
        // The value passed as the constructor's second argument reaches the adapter unchanged as
        // offsetSeconds.
        couponCountdownAdapter.offsetSeconds = itemType;
        this.adapter = couponCountdownAdapter;
        CJDecoration cJDecoration = new CJDecoration(activity);
        // Divider settings: color -1 (opaque white), orientation 0, 10 dp between items, 10 dp
        // above the first item and 40 dp below the last.
        cJDecoration.setDivideColor(-1);
        cJDecoration.setOrientation(0);
        cJDecoration.setVerticalItemOffsets(IntExtentionKt.getDp(10));
        cJDecoration.setHasHead(true);
        cJDecoration.setHeadDivideHeight(IntExtentionKt.getDp(10));
        cJDecoration.setHasFoot(true);
        cJDecoration.setFootDivideHeight(IntExtentionKt.getDp(40));
        RecyclerView recyclerView = ((ActivityCouponReceiveBinding) getBinding()).rlvCouponCountdown;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        // The divider is added only when none is present, so running initData again does not stack
        // spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(cJDecoration);
        }
        recyclerView.setAdapter(adapter);
    }
}
