package searchhistory

import com.cj.common.dataLocal.MMkvUtil
import com.drareto.valsania.search.entity.KeywordsEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The local search history: the searched keywords, newest first, kept as JSON under the MMKV key "keywords". */
object SearchHistory {
    private const val KEY = "keywords"

    /** The stored keywords, or null when none are stored. */
    @JvmStatic
    fun load(): ArrayList<KeywordsEntity>? {
        val json = MMkvUtil.get(KEY, "").toString()
        if (json.isEmpty()) return null
        return Gson().fromJson(json, object : TypeToken<ArrayList<KeywordsEntity>>() {}.type)
    }

    @JvmStatic
    fun clear() {
        MMkvUtil.put(KEY, "")
    }
}
