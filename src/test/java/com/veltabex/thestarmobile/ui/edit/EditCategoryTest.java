/*
 * Robolectric tests that sign in a reader, open the news-feed editor through Profile and drive its
 * list of checkbox rows directly. Row clicks hide a section, and calls into the ItemTouchHelper's
 * callback take the place of touch drags. The first test checks that these changes show in the
 * section tabs of a newly opened main screen. The second checks that row 0, Home, can be neither
 * unchecked nor dragged. The rows are looked up by adapter position, so the list is laid out after
 * opening and after each move before holders are read.
 */
package com.veltabex.thestarmobile.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.ReadingTestBase;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Edit news feed from Profile: sections hidden and reordered, and Home following after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCategoryTest extends ReadingTestBase {

    @Test
    public void hiddenAndMovedSectionsShowOnHomeAfterARestart() throws Exception {
        logIn("reader@example.com", "reader-token");
        View root = openEditor();
        RecyclerView list = root.findViewById(R.id.rvEdit);
        assertEquals(Arrays.asList("Home", "Popular", "Nation", "World", "Business", "Sport", "Lifestyle", "Opinion",
                "Videos"), texts(list));
        shoot(root, "edit-news-feed");

        // Row 7 is Opinion. Clicking it unchecks it, which is why Opinion is absent from Home's
        // tabs at the end.
        row(list, 7).performClick();
        // Sport dragged up, one row at a time, above Nation.
        for (int at = 5; at > 2; at--) {
            // Each onMove swaps two adjacent rows and must return true: at = 5, 4, 3 carries Sport
            // from index 5 to 4, then 3, then 2.
            assertTrue(callback(list).onMove(list, holder(list, at), holder(list, at - 1)));
            // The list is laid out again so the next holder lookup sees Sport at its new position.
            layout(root, 720, 1280);
        }
        assertEquals(Arrays.asList("Home", "Popular", "Sport", "Nation", "World", "Business", "Lifestyle", "Opinion",
                "Videos"), texts(list));
        // Moving Sport shifted only indexes 2 to 5, so Opinion is still at 7 and still unchecked.
        assertFalse(row(list, 7).isChecked());

        View home = openMain();
        assertEquals(Arrays.asList("Home", "Popular", "Sport", "Nation", "World", "Business", "Lifestyle", "Videos"),
                texts(home.findViewById(R.id.tlTab)));
    }

    @Test
    public void homeStaysFirstAndShownWhileTheOtherSectionsCanBeMovedAndHidden() throws Exception {
        logIn("reader@example.com", "reader-token");
        View root = openEditor();
        RecyclerView list = root.findViewById(R.id.rvEdit);
        ItemTouchHelper.Callback callback = callback(list);

        // The Home row is disabled, so a click cannot hide it, while later rows stay clickable.
        assertFalse(row(list, 0).isEnabled());
        assertTrue(row(list, 1).isEnabled());
        // Movement flags of 0 mean Home can be neither dragged nor swiped.
        assertEquals(0, callback.getMovementFlags(list, holder(list, 0)));
        assertTrue(callback.getMovementFlags(list, holder(list, 1)) != 0);
        // Dropping Popular onto Home is refused, so Home keeps index 0.
        assertFalse(callback.onMove(list, holder(list, 1), holder(list, 0)));
        assertEquals("Home", texts(list).get(0));
    }

    /**
     * Each tap is followed by idle time so the next screen can appear. The final layout at 720 by
     * 1280 creates the row holders that the tests look up.
     */
    private static View openEditor() throws Exception {
        View root = openMain();
        root.findViewById(R.id.action_profile).performClick();
        idle(300);
        root.findViewById(R.id.tvEditNewsFeed).performClick();
        idle(300);
        layout(root, 720, 1280);
        return root;
    }

    private static CheckBox row(RecyclerView list, int position) {
        // Each row's item view is itself the CheckBox; any other view type would fail this cast.
        return (CheckBox) holder(list, position).itemView;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Returns null for a position that has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The drag rules the editor gave its ItemTouchHelper. */
    private static ItemTouchHelper.Callback callback(RecyclerView list) throws Exception {
        // ItemTouchHelper keeps its callback in a private field, read here by reflection.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // An attached ItemTouchHelper sits among the list's item decorations; the first one found
        // is used.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("no ItemTouchHelper on the list");
    }
}
