// Stand-in for the ads request configuration: network extras and test device ids.
package v2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class v1_2 {
    public final Bundle b = new Bundle();
    public final Set d = new HashSet();
}
