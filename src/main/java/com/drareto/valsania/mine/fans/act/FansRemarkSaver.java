/*
 * Callback run on the fan detail screen after a remark save request returns. It stores the new
 * remark on the shared FansInfo and refreshes the tvRemark text and colour. It then sets an OK
 * result holding the updated FansInfo and the activity's position for the screen that started
 * FansDetailActivity.
 */
package com.drareto.valsania.mine.fans.act;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import app.binding.FansDetailBinding2;
import app.goods.SpanUtils;
import com.drareto.valsania.mine.fans.entity.FansInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FansRemarkSaver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FansDetailActivity activity;
    public final FansInfo fansInfo;
    public final String remark;
    public final FansDetailBinding2 binding;

    public FansRemarkSaver(FansInfo fansInfo, String remark, FansDetailBinding2 binding, FansDetailActivity fansDetailActivity) {
        super(1);
        this.fansInfo = fansInfo;
        this.remark = remark;
        this.binding = binding;
        this.activity = fansDetailActivity;
    }

    /**
     * The Integer argument is not used; the remark comes from the constructor.
     */
    public final void onRemarkSaved(Integer it) {
        this.fansInfo.setRemark(this.remark);
        String remark = this.fansInfo.getRemark();
        // A null or empty remark shows a grey prompt to enter a remark, and any other remark is
        // shown in dark text. Both branches append the icon after the text is set.
        if (remark == null || remark.length() == 0) {
            TextView textView = this.binding.tvRemark;
            textView.setText("点击输入备注内容");
            TextView textView2 = this.binding.tvRemark;
            textView2.setTextColor(Color.parseColor("#999999"));
            TextView textView3 = this.binding.tvRemark;
            SpanUtils.appendIcon(textView3);
        } else {
            TextView textView4 = this.binding.tvRemark;
            textView4.setText(this.fansInfo.getRemark());
            TextView textView5 = this.binding.tvRemark;
            textView5.setTextColor(Color.parseColor("#27171B"));
            TextView textView6 = this.binding.tvRemark;
            SpanUtils.appendIcon(textView6);
        }
        Intent intent = new Intent();
        intent.putExtra("fansInfo", this.fansInfo);
        intent.putExtra("position", this.activity.position);
        Unit unit = Unit.INSTANCE;
        // -1 is Activity.RESULT_OK; the result is only recorded here and the activity is not
        // finished.
        this.activity.setResult(-1, intent);
    }

    @Override
    public Unit invoke(Integer it) {
        onRemarkSaved(it);
        return Unit.INSTANCE;
    }
}
