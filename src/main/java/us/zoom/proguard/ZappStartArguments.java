package us.zoom.proguard;

import android.os.Parcel;
import android.os.Parcelable;

import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.data.ZappStartPageType;

/**
 * What an app screen is started with (argument "ZAPP_START_ARGUMENTS"): the instance it runs in, its start
 * page, the app to open and that app's start parameters (its home URL when the opener knows it).
 */
public class ZappStartArguments implements Parcelable {
    private final ZappAppInst appInst;
    private final ZappStartPageType pageType;
    private final String appId;
    private final String params;

    public ZappStartArguments(ZappAppInst appInst, ZappStartPageType pageType, String appId, String params) {
        this.appInst = appInst;
        this.pageType = pageType;
        this.appId = appId;
        this.params = params;
    }

    public ZappAppInst appInst() {
        return appInst;
    }

    public ZappStartPageType getPageType() {
        return pageType;
    }

    public String getAppId() {
        return appId;
    }

    public String getParams() {
        return params;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // appInst and pageType must be non-null, since name() is called on them. Enums travel by
        // name, so renaming a constant breaks unparceling.
        dest.writeString(appInst.name());
        dest.writeString(pageType.name());
        dest.writeString(appId);
        dest.writeString(params);
    }

    public static final Creator<ZappStartArguments> CREATOR = new Creator<ZappStartArguments>() {
        @Override
        public ZappStartArguments createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel wrote them; valueOf throws
            // IllegalArgumentException on a name it does not know.
            return new ZappStartArguments(ZappAppInst.valueOf(in.readString()),
                    ZappStartPageType.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public ZappStartArguments[] newArray(int size) {
            return new ZappStartArguments[size];
        }
    };
}
