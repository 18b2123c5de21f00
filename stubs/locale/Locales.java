// Stand-in for androidx.core's LocaleListCompat.
package locale;

import android.os.LocaleList;

public final class Locales {
    public static final Locales EMPTY = new Locales(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final Object impl;

    public Locales(PlatformLocales impl) {
        this.impl = impl;
    }
}
