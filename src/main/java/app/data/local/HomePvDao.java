/*
 * Declares insert, clear-all and read-all operations that HomePvDaoImpl runs on home_table.
 */
package app.data.local;

import com.drareto.valsania.room.HomePv;

import java.util.ArrayList;

// 首页pv记录
public interface HomePvDao {

    public void insert(HomePv entity);

    public void clear();

    public ArrayList getAll();
}
