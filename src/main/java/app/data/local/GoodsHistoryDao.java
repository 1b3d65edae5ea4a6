/*
 * Declares the goods_history operations that GoodsHistoryDaoImpl carries out; the interface fixes
 * no SQL, ordering, retention count or threading rule itself.
 */
package app.data.local;

import com.drareto.valsania.room.GoodsHistoryRecord;

import java.util.ArrayList;

// 商品浏览记录落库操作
public interface GoodsHistoryDao {

    public void insert(GoodsHistoryRecord entity);

    public void delete(GoodsHistoryRecord entity);

    public ArrayList<GoodsHistoryRecord> getRecordsSince(long timestamp, String customId, String userId);

    public ArrayList<GoodsHistoryRecord> getByUserId(String userId);

    public void markOffline(int platformType, String customId);

    // 删除老数据
    public void deleteOldRecords(String userId);
}
