package com.drareto.valsania.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.detail.model.GoodsInfo;

public class CreateShareActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CreateShareActivity substitute = (CreateShareActivity) target;
        substitute.goodsInfo = (GoodsInfo) substitute.getIntent().getSerializableExtra("goods_info");
    }
}
