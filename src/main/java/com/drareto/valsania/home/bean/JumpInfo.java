/*
 * Parcelable navigation target made of a target type, target content and a fastjson JSONObject of
 * parameters. All three are nullable and mutable through setters. writeToParcel writes the two
 * strings and then the JSONObject as a Serializable. JumpInfoCreator reads them back in that same
 * order, so the two methods must change together.
 */
package com.drareto.valsania.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class JumpInfo implements Parcelable {
    public static final Creator<JumpInfo> CREATOR = new JumpInfoCreator();
    private JSONObject paramsJsonMap;
    private String targetContent;
    private String targetType;

    public static final class JumpInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must match writeToParcel: targetType, then targetContent, then the
            // serialized JSONObject. A written null comes back as null.
            return new JumpInfo(parcel.readString(), parcel.readString(), (JSONObject) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int size) {
            return new JumpInfo[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JumpInfo(String targetType, String targetContent, JSONObject paramsJsonMap) {
        this.targetType = targetType;
        this.targetContent = targetContent;
        this.paramsJsonMap = paramsJsonMap;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public JumpInfo(String targetType, String targetContent, JSONObject paramsJsonMap, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : targetType, (mask & 2) != 0 ? null : targetContent, (mask & 4) != 0 ? null : paramsJsonMap);
    }

    public JumpInfo() {
        // Mask 7 covers all three bits and every default is null, so this matches calling the
        // three-argument constructor with nulls.
        this(null, null, null, 7, null);
    }

    public final String getTargetType() {
        return this.targetType;
    }

    public final void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public final String getTargetContent() {
        return this.targetContent;
    }

    public final void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public final JSONObject getParamsJsonMap() {
        return this.paramsJsonMap;
    }

    public final void setParamsJsonMap(JSONObject paramsJsonMap) {
        this.paramsJsonMap = paramsJsonMap;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.targetType);
        parcel.writeString(this.targetContent);
        parcel.writeSerializable(this.paramsJsonMap);
    }
}
