// Stands in for the Mobile Ads parcelable error sent to a rewarded ad load callback.
package r3;

import android.os.Parcel;
import android.os.Parcelable;

public class m2_2 implements Parcelable {
    public final int a;
    public final String b;

    public m2_2(int code, String message) {
        a = code;
        b = message;
    }

    public static final Parcelable.Creator<m2_2> CREATOR = new Parcelable.Creator<m2_2>() {
        @Override
        public m2_2 createFromParcel(Parcel in) {
            return new m2_2(in.readInt(), in.readString());
        }

        @Override
        public m2_2[] newArray(int size) {
            return new m2_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeString(b);
    }
}
