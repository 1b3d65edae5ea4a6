package com.drareto.valsania.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupBuyDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupBuyDetailActivity substitute = (GroupBuyDetailActivity) target;
        // An absent extra keeps the field's value.
        substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goods_id", substitute.goodsId);
        substitute.platformType = substitute.getIntent().getIntExtra("platform_type", substitute.platformType);
        substitute.subType = substitute.getIntent().getIntExtra("subType", substitute.subType);
        substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("city_code", substitute.cityCode);
        substitute.latitude = substitute.getIntent().getExtras() == null ? substitute.latitude : substitute.getIntent().getExtras().getString("latitude", substitute.latitude);
        substitute.longitude = substitute.getIntent().getExtras() == null ? substitute.longitude : substitute.getIntent().getExtras().getString("longitude", substitute.longitude);
    }
}
