/*
 * FansInfo carries one fan record as strings and makes it Parcelable by hand, so it can cross
 * Android component boundaries. writeToParcel writes the 23 fields in declaration order, and
 * CREATOR rebuilds an instance through the private constructor, which reads them back in that same
 * order. Unset fields default to empty strings, except vflag, which defaults to "1".
 */
package com.drareto.valsania.mine.fans.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/***
 * 粉丝信息
 */
@Keep
data class FansInfo(
    var id: String = "",//用户ID
    var account: String? = "",//用户名
    var accountRe: String? = "",//用户名
    var nickname: String? = "",//昵称
    var avatar: String? = "",//头像地址,
    var dayNum: String? = "",//当日人数
    var monthNum: String? = "",//月度人数
    var dayAmount: String? = "",//当日金额
    var monthAmount: String? = "",//月度金额
    var remark: String? = "",//我的名字
    var timeStr: String? = "",//时间格式
    var vflag: String? = "1",//下线标记
    var ztAllNum: String? = "",//直接用户总数
    var jtAllNum: String? = "",//间接用户总数
    var allAmount: String? = "",//总金额
    var fansCount: String? = "",//团队人数
    var liveTime: String? = "",//直播时间
    var inviteTime: String? = "",//注册时间
    var orderPayTime: String? = "",//最近付款时间
    var teamName: String? = "",//团队名称
    var parenName: String? = "",//粉丝关系
    var cname: String? = "",//粉丝
    var sname: String? = ""//上级
) : Parcelable {

    /**
     * Reads the strings positionally, so each readString here must match the writeString at the
     * same position in writeToParcel. The !! on id fails only if the first slot holds null, which
     * this class's own writer cannot produce because id is non-nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * When a field is added or reordered, change this list and the constructor together, or every
     * later field will be read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(accountRe)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(dayNum)
        parcel.writeString(monthNum)
        parcel.writeString(dayAmount)
        parcel.writeString(monthAmount)
        parcel.writeString(remark)
        parcel.writeString(timeStr)
        parcel.writeString(vflag)
        parcel.writeString(ztAllNum)
        parcel.writeString(jtAllNum)
        parcel.writeString(allAmount)
        parcel.writeString(fansCount)
        parcel.writeString(liveTime)
        parcel.writeString(inviteTime)
        parcel.writeString(orderPayTime)
        parcel.writeString(teamName)
        parcel.writeString(parenName)
        parcel.writeString(cname)
        parcel.writeString(sname)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<FansInfo> {
        override fun createFromParcel(parcel: Parcel): FansInfo {
            return FansInfo(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<FansInfo?> {
            return arrayOfNulls(size)
        }
    }
}
