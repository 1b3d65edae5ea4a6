package app.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;
import com.drareto.valsania.home.bean.HomeCategory;
import com.cj.common.extention.ImageViewKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CategoryAdapter extends BaseQuickAdapter {

    public CategoryAdapter() {
        super(R.layout.home_category_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        HomeCategory.SubCategory homeCategory = (HomeCategory.SubCategory) item;
        String str = homeCategory.getPicUrl();
        // A null or empty picture URL skips the load and clears the image view. The name
        // is set either way.
        boolean bool = (str != null && str.length() != 0);
        if (bool) ImageViewKt.load(helper.getView(R.id.home_category_item_img), homeCategory.getPicUrl());
        else helper.setImageDrawable(R.id.home_category_item_img, null);
        helper.setText(R.id.home_category_item_name, homeCategory.getName());
    }
}
