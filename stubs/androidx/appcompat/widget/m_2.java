// Stand-in for appcompat's (R8-renamed) menu presenter: its own menu (o) and callback (q).
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public final class m_2 {
    public MenuModel o;
    public PresenterCallback q;
}
