/*
 * Binds grouped goods rows, picking each row's fields by its item type, the same type the
 * constructor maps to one of two layouts.
 */
package valsania.detail.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.detail.model.GroupGoods;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

/**
 * 类型1只显示名称，类型2显示名称、数量单位和价格
 */
public final class GroupGoodsAdapter extends BaseMultiItemQuickAdapter {


    public GroupGoodsAdapter() {
        super(null);
        addItemType(1, 2131427503);
        addItemType(2, 2131427502);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GroupGoods t = (GroupGoods) item;
        int itemType = t.getItemType();
        // Any type other than 1 or 2 returns without binding anything.
        if (itemType != 1) {
            if (itemType == 2) {
                holder.setText(2131231923, String.valueOf(t.getName()));
                // Count and unit are joined with no space, so count 2 and unit 件 give (2件).
                holder.setText(2131231920, "(" + t.getCount() + t.getUnit() + ")");
                holder.setText(2131231924, "¥" + t.getPrice());
                return;
            }
            return;
        }
        holder.setText(2131231923, String.valueOf(t.getName()));
    }
}
