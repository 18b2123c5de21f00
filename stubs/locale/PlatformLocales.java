// Stand-in for androidx.core's LocaleListCompat platform implementation.
package locale;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList list;

    public PlatformLocales(LocaleList list) {
        this.list = list;
    }
}
