/*
 * Robolectric tests for ItemAdapter and TrackAdapter rows, checking what each view type shows and
 * that clicks reach the listener, and for the PlaybackInfoBinding and SubtitleDialogBinding
 * classes that look up views by id.
 */
package listing;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aaa.android.mobile.R;

import app.ui.binding.PlaybackInfoBinding;
import app.ui.binding.SubtitleDialogBinding;
import model.BrowseItem;
import model.TrackItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by the listeners of both adapter tests and cleared before each check.
     */
    private final List<Object> clicked = new ArrayList<>();

    private TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void browseItemsShowAndReportClicks() {
        BrowseItem full = new BrowseItem("Title", "Sub", "", "http://a/1", "HD", "Keep");
        // Null in three of the fields the full item fills, to check what hides when a value is
        // missing.
        BrowseItem bare = new BrowseItem("Bare", null, null, "http://a/2", null, "Keep");
        ItemAdapter adapter = new ItemAdapter(new ItemAdapter.Listener() {
            @Override public void onItemClick(BrowseItem item) {
                clicked.add(item);
            }

            @Override public boolean onLongClick(BrowseItem item) {
                clicked.add("long " + item.title);
                return true;
            }
        }, 3);
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(adapter);
        adapter.setItems(Arrays.asList(full, bare));
        // Each view type rebinds the same two rows; the checks run right after setViewType, with
        // no layout forced.
        for (int type = 1; type <= 3; type++) {
            adapter.setViewType(type);
            assertEquals(2, list.getChildCount());
            View row = list.getChildAt(0), second = list.getChildAt(1);
            assertEquals("Title", text(row, R.id.title).getText().toString());
            ImageView image = row.findViewById(R.id.image);
            // Even the full item, whose image string is empty, gets a drawable and its title as
            // content description.
            assertNotNull(image.getDrawable());
            assertEquals("Title", image.getContentDescription());
            assertEquals("Sub", text(row, R.id.subtitle).getText().toString());
            assertEquals(View.GONE, text(second, R.id.subtitle).getVisibility());
            // Extra text shows only for the item that has one, and only in types 1 and 3; the
            // caption is checked in type 3 alone.
            if (type == 1 || type == 3) {
                assertEquals(View.VISIBLE, text(row, R.id.extra).getVisibility());
                assertEquals(View.GONE, text(second, R.id.extra).getVisibility());
            }
            if (type == 3) {
                assertEquals(View.GONE, text(row, R.id.caption).getVisibility());
                assertEquals(View.VISIBLE, text(second, R.id.caption).getVisibility());
            }
            clicked.clear();
            // A click on the second row reports bare, and a long click on the first reports "long
            // Title" and returns the listener's true.
            second.performClick();
            assertTrue(row.performLongClick());
            assertEquals(Arrays.asList(bare, "long Title"), clicked);
        }
        // After type 3 the adapter reports itself compact.
        assertTrue(adapter.isCompact());
    }

    @Test
    public void trackItemsShowStatesAndReportClicks() {
        // Row text is name plus suffix, so "English" and " (AAC)" read "English (AAC)".
        TrackItem first = new TrackItem("English", " (AAC)");
        first.activated = true;
        TrackItem second = new TrackItem("French", "");
        second.selected = true;
        RecyclerView list = new RecyclerView(context);
        for (int type = 1; type <= 2; type++) {
            clicked.clear();
            list.setAdapter(new TrackAdapter(clicked::add, type, Arrays.asList(first, second)));
            TextView a = (TextView) list.getChildAt(0), b = (TextView) list.getChildAt(1);
            assertEquals("English (AAC)", a.getText().toString());
            assertTrue(a.isActivated());
            // Type 1 shows the activated track as selected; type 2 shows the item whose selected
            // flag is set.
            assertEquals(type == 1, a.isSelected());
            assertEquals(type != 1, b.isSelected());
            b.performClick();
            assertEquals(Arrays.asList(second), clicked);
            if (type == 2) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so perEm is 20 sp in pixels; for example a
                // 480 px wide screen at 20 px per em allows 24 ems, and wider screens stop at 25.
                int perEm = (int) TypedValue.applyDimension(2, 20, Screen.getMetrics());
                assertEquals(Math.min(Screen.getMetrics().widthPixels / perEm, 25), a.getMaxEms());
            }
        }
    }

    @Test
    public void inflatedBindingsFindTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(SubtitleDialogBinding.inflate(inflater).subtitleSlider);
        View info = inflater.inflate(R.layout.view_playback_info, null);
        PlaybackInfoBinding bound = PlaybackInfoBinding.bind(info);
        // Binding fields are matched by id, not by name: duration fills textView, netspeed
        // iconLeft, progress iconRight and time listView.
        assertSame(info.findViewById(R.id.duration), bound.textView);
        assertSame(info.findViewById(R.id.netspeed), bound.iconLeft);
        assertSame(info.findViewById(R.id.progress), bound.iconRight);
        assertSame(info.findViewById(R.id.time), bound.listView);
        assertSame(info, bound.getRoot());
        ((ViewGroup) info).removeView(info.findViewById(R.id.progress));
        try {
            PlaybackInfoBinding.bind(info);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/progress"));
        }
    }
}
