/*
 * Parcelable value object for one user to expel or report, holding a display name, a jid, a node
 * id and a type that the constants mark as participant (1) or attendee (2). Equality compares all
 * four fields, and hashCode hashes the same four.
 */
package com.belrozo.videobox.confapp.meeting.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import us.zoom.proguard.ObjectUtils;

public class ExpelAndReportUserInfo implements Parcelable {
    public static final int TYPE_PARTICIPANT = 1;
    public static final int TYPE_ATTENDEE = 2;

    public static final Creator<ExpelAndReportUserInfo> CREATOR =
            new Creator<ExpelAndReportUserInfo>() {
        @Override
        public ExpelAndReportUserInfo createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads run name, jid, nodeId,
            // type, which matches the write order in writeToParcel.
            return new ExpelAndReportUserInfo(in.readString(), in.readString(), in.readLong(), in.readInt());
        }

        @Override
        public ExpelAndReportUserInfo[] newArray(int size) {
            return new ExpelAndReportUserInfo[size];
        }
    };

    public String name;
    public String jid;
    public long nodeId;
    public int type;

    public ExpelAndReportUserInfo(String name, String jid, long nodeId, int type) {
        this.name = name;
        this.jid = jid;
        this.nodeId = nodeId;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ExpelAndReportUserInfo) {
            ExpelAndReportUserInfo another = (ExpelAndReportUserInfo) o;
            return ObjectUtils.isSameString(name, another.name)
                    && ObjectUtils.isSameString(jid, another.jid)
                    && nodeId == another.nodeId
                    && type == another.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, jid, nodeId, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with createFromParcel; swapping two writes would
        // make the reader put values into the wrong fields.
        dest.writeString(name);
        dest.writeString(jid);
        dest.writeLong(nodeId);
        dest.writeInt(type);
    }
}
