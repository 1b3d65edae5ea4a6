/*
 * Takes the text entered as a fan's remark on the detail screen and sends it as a SaveRefRemark
 * request through the activity's FansViewModel. When the returned LiveData emits, the same text is
 * passed to FansRemarkSaver. The observer is bound to the activity's lifecycle.
 */
package com.drareto.valsania.mine.fans.act;

import androidx.lifecycle.LiveData;

import app.binding.FansDetailBinding2;
import app.fans.ExceptionHandler;
import app.fans.FansViewModel;
import app.fans.SaveRefRemark;
import app.home.category.ChangeObserver;
import com.drareto.valsania.mine.fans.entity.FansInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FansRemarkSubmitter extends Lambda<Unit> implements Function1<String, Unit> {
    public final FansDetailActivity activity;
    public final FansInfo fansInfo;
    public final FansDetailBinding2 binding;

    public FansRemarkSubmitter(FansDetailActivity fansDetailActivity, FansInfo fansInfo, FansDetailBinding2 binding) {
        super(1);
        this.activity = fansDetailActivity;
        this.fansInfo = fansInfo;
        this.binding = binding;
    }

    @Override
    public Unit invoke(String it) {
        submit(it);
        return Unit.INSTANCE;
    }

    public final void submit(String remarkEdit) {
        FansViewModel viewModel = (FansViewModel) this.activity.viewModel.getValue();
        String id = this.fansInfo.getId();
        // The remark text is sent exactly as given, an empty string included, with the fan's id
        // taken from fansInfo and null as the last argument.
        LiveData data = viewModel.apiRequest(new SaveRefRemark(viewModel, id, remarkEdit, null), ExceptionHandler.INSTANCE);
        data.observe(this.activity, new ChangeObserver(new FansRemarkSaver(this.fansInfo, remarkEdit, this.binding, this.activity), 13));
    }
}
