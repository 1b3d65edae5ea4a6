package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.view.filterView.FilterLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GoodsListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backBtnIv;

    public final ImageView backBtnTopTv;

    public final FilterLayout filterView;

    public final RecyclerView productRv;

    public final SmartRefreshLayout refreshLayout;

    public final TextView titleTv;

    public GoodsListBinding(ConstraintLayout rootView, ImageView backBtnIv, ImageView backBtnTopTv, FilterLayout filterView, RecyclerView productRv, SmartRefreshLayout refreshLayout, TextView titleTv) {
        this.rootView = rootView;
        this.backBtnIv = backBtnIv;
        this.backBtnTopTv = backBtnTopTv;
        this.filterView = filterView;
        this.productRv = productRv;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
