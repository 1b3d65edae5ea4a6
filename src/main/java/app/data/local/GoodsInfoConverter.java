package app.data.local;

import com.google.gson.Gson;

/** Room type converter of goods_history.goodsInfo: the goods info is stored as its JSON text. */
public final class GoodsInfoConverter {
    public final Gson gson = new Gson();
}
