package com.drareto.valsania.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsDetailActivity substitute = (GoodsDetailActivity) target;
        // An absent extra keeps the field's value.
        substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goods_id", substitute.goodsId);
        substitute.customId = substitute.getIntent().getExtras() == null ? substitute.customId : substitute.getIntent().getExtras().getString("custom_id", substitute.customId);
        substitute.vipSource = substitute.getIntent().getExtras() == null ? substitute.vipSource : substitute.getIntent().getExtras().getString("VIP_source", substitute.vipSource);
        substitute.platformType = substitute.getIntent().getIntExtra("platform_type", substitute.platformType);
        substitute.activityId = substitute.getIntent().getExtras() == null ? substitute.activityId : substitute.getIntent().getExtras().getString("activity_id", substitute.activityId);
        substitute.sellerId = substitute.getIntent().getExtras() == null ? substitute.sellerId : substitute.getIntent().getExtras().getString("seller_id", substitute.sellerId);
        substitute.goodsSign = substitute.getIntent().getExtras() == null ? substitute.goodsSign : substitute.getIntent().getExtras().getString("goods_sign", substitute.goodsSign);
        substitute.isAddHistory = substitute.getIntent().getBooleanExtra("is_add_history", substitute.isAddHistory);
    }
}
