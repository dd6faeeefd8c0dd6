// Stand-in for AndroidX's content-info compat interface.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ClipData c();

    int l();

    ContentInfo o();

    int s();
}
