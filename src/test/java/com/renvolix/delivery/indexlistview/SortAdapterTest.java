package com.renvolix.delivery.indexlistview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.renvolix.delivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The alphabetical list: a row's check box follows its own item when the list view reuses the row.
 */
@RunWith(RobolectricTestRunner.class)
public class SortAdapterTest {

    @Test
    public void aReusedRowShowsItsOwnItemsCheck() {
        List<User> users = Arrays.asList(new User("Anna"), new User("Bob"));
        SortAdapter adapter = new SortAdapter(RuntimeEnvironment.getApplication(), users);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        View row = adapter.getView(0, null, list);
        ((CheckBox) row.findViewById(R.id.id_checkbox)).setChecked(true);
        // scrolled: Anna's row now shows Bob, then Anna again
        row = adapter.getView(1, row, list);
        assertFalse(((CheckBox) row.findViewById(R.id.id_checkbox)).isChecked());
        assertFalse(users.get(1).getCheckBoxState());
        row = adapter.getView(0, row, list);
        assertTrue(((CheckBox) row.findViewById(R.id.id_checkbox)).isChecked());
        assertTrue(users.get(0).getCheckBoxState());
    }
}
