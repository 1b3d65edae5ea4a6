/*
 * Feeds a list widget with entries shown as one of two row kinds: a plain title row, or a title
 * row with a strip of overlapping avatar images. getItemViewType picks the kind from each entry's
 * targetType. getViewTypeCount lets the list hand back only recycled rows of the matching kind.
 * getView inflates a row once, keeps its child views in a holder stored as a tag, and rebinds that
 * holder on each reuse. Avatar URLs come from the entry's params JSON under "avatarList".
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.drareto.valsania.R
import com.drareto.valsania.home.bean.EnterInfo
import com.cj.common.extention.getDp
import com.cj.common.extention.loadCircle

class EnterAdapter(val context: Context, val items: ArrayList<EnterInfo>) : BaseAdapter() {

    class TextHolder {
        var title: TextView? = null
    }

    class AvatarHolder {
        var nameView: TextView? = null
        var avatarContainer: FrameLayout? = null
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Must cover every value getItemViewType returns, here 0 and 1, or a recycled row of the wrong
     * layout could reach getView.
     */
    override fun getViewTypeCount(): Int {
        //可以给getView的第二个参数赋值的view的个数
        return 2
    }

    /**
     * Only a targetType equal to "JUMP_TYPE_NONE" gives the avatar row (1); every other value
     * gives the text row (0).
     */
    override fun getItemViewType(position: Int): Int {
        //当前item的布局索引
        return if (items[position].targetType.equals("JUMP_TYPE_NONE")) 1 else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var tmpConvertView = convertView
        val itemViewType = getItemViewType(position)
        // A row is inflated only when none is recycled; reused rows keep the holder tagged here.
        if (tmpConvertView == null) {
            when (itemViewType) {
                0 -> {
                    val textHolder = TextHolder()
                    tmpConvertView = LayoutInflater.from(context).inflate(R.layout.enter_item_text_i, parent, false)
                    textHolder.title = tmpConvertView.findViewById(R.id.title)
                    // The two holder kinds sit under different tag keys, so a wrong-key lookup
                    // yields null and the safe casts skip binding.
                    tmpConvertView.setTag(R.id.tagText, textHolder)
                }

                1 -> {
                    val avatarHolder = AvatarHolder()
                    tmpConvertView = LayoutInflater.from(context).inflate(R.layout.enter_item_avatar_i, parent, false)
                    avatarHolder.nameView = tmpConvertView.findViewById(R.id.nameView)
                    avatarHolder.avatarContainer = tmpConvertView.findViewById(R.id.avatarContainer)
                    tmpConvertView.setTag(R.id.tagAvatar, avatarHolder)
                }
            }
        }

        val item = items[position]
        when (itemViewType) {
            0 -> {
                (tmpConvertView?.getTag(R.id.tagText) as? TextHolder)?.title?.text = item.name
            }

            1 -> {
                val avatarHolder = tmpConvertView?.getTag(R.id.tagAvatar) as? AvatarHolder
                avatarHolder?.nameView?.text = item.name
                val avatarListArrays = item.paramsJsonMap?.getJSONArray("avatarList")
                if (avatarListArrays != null && avatarListArrays.isNotEmpty()) {
                    val avatarList = mutableListOf<String>()
                    for (avatarItem in avatarListArrays) {
                        avatarList.add(avatarItem.toString())
                    }
                    avatarHolder?.avatarContainer?.visibility = View.VISIBLE
                    // A recycled row still holds the last entry's avatars, so they are cleared
                    // first.
                    avatarHolder?.avatarContainer?.removeAllViews()
                    // Six or more URLs are cut to the first five; seven URLs give five images.
                    val avatars: MutableList<String> = if (avatarList.size < 6) avatarList else avatarList.subList(0, 5)
                    avatars.forEachIndexed { index, nameStr ->
                        val avatarView = ImageView(context)
                        avatarView.loadCircle(nameStr)
                        val layoutParams = FrameLayout.LayoutParams(18.getDp(), 18.getDp())
                        // Each 18dp image shifts 6dp further, so indexes 0 to 4 sit at 0, 6, 12,
                        // 18 and 24dp and overlap.
                        layoutParams.leftMargin = index * 6.getDp()
                        avatarHolder?.avatarContainer?.addView(avatarView, layoutParams)
                    }
                } else {
                    // Hidden when the key is missing or empty, so no stale avatars show.
                    avatarHolder?.avatarContainer?.visibility = View.GONE
                }

            }
        }

        return tmpConvertView!!
    }
}
