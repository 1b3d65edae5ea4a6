/*
 * Shows browsing history as rows of date groups. Each row holds the group's date and a nested
 * three-column grid of goods cards drawn by GoodsCardProvider. On each bind, a new inner adapter
 * is filled from the group's records. Each record's online flag is first copied onto its goods
 * info, so the card draws it as online or offline. The inner adapter is stored under the row's
 * adapter position, replacing any adapter stored earlier for that position, and is given a click
 * handler together with the grid view.
 */
package com.drareto.valsania.mine.history.adapter;

import adapter.GoodsCardProvider;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickHandler;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.mine.history.entity.HistoryList;
import com.drareto.valsania.room.GoodsHistoryRecord;
import com.cj.common.extention.RecyclerViewExtentionKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GoodsHistoryListAdapter extends BaseQuickAdapter {
    /**
     * Keyed by adapter position in insertion order. Rebinding a position overwrites its entry, and
     * nothing here removes entries.
     */
    public final LinkedHashMap<Integer, BaseQuickAdapter> adaptersByPosition = new LinkedHashMap<>();

    public GoodsHistoryListAdapter(int i) {
        super(R.layout.item_mine_history_list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        HistoryList historyList = (HistoryList) obj;
        Intrinsics.checkNotNullParameter(historyList, "item");
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rvItems);
        RecyclerViewExtentionKt.gridLayout(recyclerView, 3);
        BaseQuickAdapter goodsCardProvider = new GoodsCardProvider(0);
        Iterable<GoodsHistoryRecord> list = (Iterable) historyList.getList();
        // The initial capacity is the collection's size, or 10 when the iterable is not a
        // Collection.
        ArrayList<GoodsInfo> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GoodsHistoryRecord goodsHistoryRecord : list) {
            GoodsInfo goodsInfo = goodsHistoryRecord.getGoodsInfo();
            boolean z = true;
            // Only the value 1 counts as online; 0 or any other value marks the goods offline.
            if (goodsHistoryRecord.isOnline() != 1) {
                z = false;
            }
            goodsInfo.setOnline(z);
            arrayList.add(goodsHistoryRecord.getGoodsInfo());
        }
        goodsCardProvider.setNewInstance(TypeIntrinsics.asMutableList(arrayList));
        this.adaptersByPosition.put(baseViewHolder.getAdapterPosition(), goodsCardProvider);
        goodsCardProvider.setOnItemClickListener(new ItemClickHandler(7, goodsCardProvider, recyclerView));
        recyclerView.setAdapter(goodsCardProvider);
        baseViewHolder.setText(R.id.tvDate, historyList.showTime());
    }

    /** The date groups shown, one a row. */
    public final List<HistoryList> getHistoryLists() {
        // The cast is unchecked; it holds as long as only HistoryList items are set as data.
        return (List<HistoryList>) getData();
    }

    public final List getNewData() {
        return getData();
    }

    @Override
    public void setNewData(List list) {
        // Replaces the data list with the given list itself, through
        // BaseQuickAdapter.setNewInstance.
        setNewInstance(list);
    }

    public final void setEmptyLayoutId(int layoutResId) {
        // The layout is shown when the data list is empty.
        setEmptyView(layoutResId);
    }

    public GoodsHistoryListAdapter() {
        this(0);
    }
}
