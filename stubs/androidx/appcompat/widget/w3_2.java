// Stand-in for appcompat's (R8-renamed) Toolbar item-click listener: its toolbar, whose menu host holds listeners.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public final class w3_2 implements ActionMenuView.OnMenuItemClickListener {
    public static final class Toolbar {
        public final MenuHost menuHost = new MenuHost();
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    }

    public final Toolbar toolbar = new Toolbar();
}
