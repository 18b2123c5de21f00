package com.sp.tv;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import com.sp.tv.view.activity.HomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home;
    ListView list;

    @Before
    public void start() throws Exception {
        Served.start();
        home = Robolectric.setupActivity(HomeActivity.class);
        list = home.findViewById(R.id.list);
        Served.await(() -> list.getAdapter().getCount() == 3);
    }

    @Test
    public void listsTheConfigMenu() {
        System.out.println(home.getTitle());
        for (int i = 0; i < 3; i++) {
            System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        assertEquals("Home", home.getTitle());
        assertEquals("XStream", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        assertEquals("show", App.preferences.getString("addProp", null));
    }
}
