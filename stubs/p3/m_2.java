// Stand-in for a Play services request.
package p3;

import android.os.Parcel;

public class m_2 {
    public final String a;

    public m_2(String a) {
        this.a = a;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
