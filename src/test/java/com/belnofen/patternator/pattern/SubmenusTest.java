/*
 * Robolectric tests of the three submenus, each opened by clicking its main-menu button on a fresh
 * activity. They check that a submenu replaces the main menu inside submenuContent, and that its
 * clicks change the pattern path, tile mode, scale or background. They also check that back
 * restores the main menu. Pixel checks reuse drawPattern and BLUE from PatternatorActivityTest.
 */
package com.belnofen.patternator.pattern;

import static com.belnofen.patternator.pattern.PatternatorActivityTest.BLUE;
import static com.belnofen.patternator.pattern.PatternatorActivityTest.drawPattern;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SeekBar;

import bazaart.me.patternator.cn.R;

import com.belnofen.patternator.pattern.menu.PatternMenu;
import com.belnofen.patternator.pattern.menu.TileModeMenu;
import com.belnofen.patternator.pattern.menu.data.PatternColors;
import com.belnofen.patternator.pattern.menu.data.TileMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pattern, tile mode and colour menus, opened from PatternatorActivity as a user clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmenusTest {

    PatternatorActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PatternatorActivity.class).setup().get();
    }

    /**
     * Reads a view's plain colour background; the cast fails if the background is not a
     * ColorDrawable.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * The state every back button must restore: no submenu child and a visible main menu.
     */
    void assertMainMenuBack() {
        assertEquals(0, activity.submenuContent.getChildCount());
        assertEquals(View.VISIBLE, activity.patternatorMenu.getVisibility());
    }

    @Test
    public void patternMenuPicksAnAnimalStickerAndGoesBack() {
        // A non-null imageUri is set first, so the test can show that picking a sticker clears it.
        activity.imageUri = Uri.parse("content://picked/1");
        activity.findViewById(R.id.menu_pattern_pattern).performClick();
        assertSame(activity.patternMenu, activity.submenuContent.getChildAt(0));
        // While a submenu shows, the main menu is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.patternatorMenu.getVisibility());
        GridView grid = activity.patternMenu.findViewById(R.id.menu_pattern_gridview);
        // The animal category is shown first and holds three stickers.
        assertEquals(3, grid.getAdapter().getCount());

        // Position 1 is the second file, 2.png; the listener receives the full asset path.
        grid.performItemClick(null, 1, 1);
        assertEquals("sticker/animal/2.png", activity.patternPath);
        assertNull(activity.imageUri);
        // The animal sticker is 64 pixels wide and is kept at that size.
        assertEquals(64, activity.sourceBitmap.getWidth());

        activity.patternMenu.findViewById(R.id.menu_pattern_back).performClick();
        assertMainMenuBack();
    }

    @Test
    public void eachCategoryShowsItsStickersAndMovesTheHighlight() {
        activity.findViewById(R.id.menu_pattern_pattern).performClick();
        PatternMenu menu = activity.patternMenu;
        GridView grid = menu.findViewById(R.id.menu_pattern_gridview);
        // The order starts after animal and ends on it, so each step can check that the previous
        // button lost the accent.
        int[] ids = {R.id.menu_pattern_food, R.id.menu_pattern_face, R.id.menu_pattern_people, R.id.menu_pattern_fruit,
                R.id.menu_pattern_wildanimal, R.id.menu_pattern_makeup, R.id.menu_pattern_animal};
        String[] folders = {"food", "face", "people", "fruit", "wildanimal", "makeup", "animal"};
        int accent = activity.getColor(R.color.colorAccent);
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            assertEquals("sticker/" + folders[i] + "/1.png", grid.getAdapter().getItem(0));
            assertEquals(accent, background(menu.findViewById(ids[i])));
            // (i + ids.length - 1) % ids.length is the previous index with wrap-around: for i = 0
            // it gives 6, the animal button that was highlighted at start.
            assertEquals(Color.TRANSPARENT, background(menu.findViewById(ids[(i + ids.length - 1) % ids.length])));
        }
        ListAdapter current = grid.getAdapter();
        menu.findViewById(R.id.menu_pattern_animal).performClick();
        // Clicking the category already shown keeps the same adapter object, so nothing is
        // reloaded.
        assertSame(current, grid.getAdapter());
    }

    @Test
    public void tileModeButtonsAndListSetTheMode() {
        activity.findViewById(R.id.menu_pattern_tilemode).performClick();
        TileModeMenu menu = activity.tileModeMenu;
        Object source = activity.sourceBitmap;
        // Clicking the mode already chosen changes nothing: the source bitmap object stays the
        // same.
        menu.findViewById(R.id.menu_tilemode_repeatrepeat).performClick();
        assertSame(source, activity.sourceBitmap);

        // The sequence ends on repeatrepeat, so plain repeat is in place for the pixel check that
        // follows.
        int[] ids = {R.id.menu_tilemode_mirrorrepeat, R.id.menu_tilemode_repeatmirror, R.id.menu_tilemode_mirrormirror,
                R.id.menu_tilemode_repeatrepeat};
        TileMode[] modes = {TileMode.MirrorRepeat, TileMode.RepeatMirror, TileMode.MirrorMirror, TileMode.RepeatRepeat};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            assertEquals(modes[i], activity.tileMode);
        }
        // In plain repeat, point 1, 108 is the left edge of a second-row tile, outside the circle,
        // so it is transparent.
        assertEquals(Color.TRANSPARENT, drawPattern(activity, 144, 144).getPixel(1, 108));

        GridView list = menu.findViewById(R.id.menu_tilemode_listview);
        // RepeatRepeatXT has no button; only list position 4 selects it.
        list.performItemClick(null, 4, 4);
        assertEquals(TileMode.RepeatRepeatXT, activity.tileMode);
        // The second row is offset by half a tile, so its left edge shows the sticker's centre.
        assertEquals(BLUE, drawPattern(activity, 144, 144).getPixel(1, 108));
        // A button click after a list pick still switches mode, so the buttons and the list share
        // one current mode.
        menu.findViewById(R.id.menu_tilemode_repeatrepeat).performClick();
        assertEquals(TileMode.RepeatRepeat, activity.tileMode);

        menu.findViewById(R.id.menu_tilemode_back).performClick();
        assertMainMenuBack();
    }

    @Test
    public void seekBarRedrawsTheTileBetweenFullAndFourFifths() {
        activity.findViewById(R.id.menu_pattern_tilemode).performClick();
        SeekBar bar = activity.tileModeMenu.findViewById(R.id.menu_tilemode_seekbar);
        // Progress 0 gives scale 1.0 and progress 100 gives 0.8.
        bar.setProgress(0);
        assertEquals(1.0F, activity.scale, 0.0001F);
        // Column 36, row 11 lies inside the circle at full scale and outside it at 0.8.
        assertEquals(BLUE, drawPattern(activity, 72, 72).getPixel(36, 11));
        bar.setProgress(100);
        assertEquals(0.8F, activity.scale, 0.0001F);
        assertEquals(Color.TRANSPARENT, drawPattern(activity, 72, 72).getPixel(36, 11));
    }

    @Test
    public void colorMenuOffersPatternColorsThenPaletteAndSetsTheBackground() {
        activity.findViewById(R.id.menu_pattern_color).performClick();
        GridView grid = activity.colorMenu.findViewById(R.id.menu_color_gridview);
        // Position 0 is the current pattern's first colour, BLUE for the default sticker.
        assertEquals(BLUE, grid.getAdapter().getItem(0));
        // Three pattern colours plus the palette's 8 make 11.
        assertEquals(11, grid.getAdapter().getCount());
        // Position 4 is the second palette entry, which is black.
        grid.performItemClick(null, 4, 4);
        assertEquals(Color.BLACK, activity.backgroundColor);
        assertEquals(Color.BLACK, background(activity.patternContent));
        activity.colorMenu.findViewById(R.id.menu_color_back).performClick();
        assertMainMenuBack();

        // Picking another sticker sets new pattern colours, and reopening the colour menu must
        // offer them first.
        activity.findViewById(R.id.menu_pattern_pattern).performClick();
        ((GridView) activity.patternMenu.findViewById(R.id.menu_pattern_gridview)).performItemClick(null, 0, 0);
        activity.findViewById(R.id.menu_pattern_color).performClick();
        assertNotEquals(BLUE, PatternColors.color1);
        // The grid found earlier now offers the new first colour, so the reopened menu shows
        // swatches built from the current PatternColors.
        assertEquals(PatternColors.color1, grid.getAdapter().getItem(0));
    }

    @Test
    public void menuReleaseRecyclesTheLoadedImages() {
        activity.findViewById(R.id.menu_pattern_tilemode).performClick();
        activity.findViewById(R.id.menu_pattern_pattern).performClick();
        GridView grid = activity.patternMenu.findViewById(R.id.menu_pattern_gridview);
        // getView is called directly so one sticker bitmap and one preview bitmap are loaded
        // before release.
        ImageView sticker = (ImageView) grid.getAdapter().getView(0, null, grid);
        GridView list = activity.tileModeMenu.findViewById(R.id.menu_tilemode_listview);
        ImageView preview = (ImageView) list.getAdapter().getView(0, null, list);

        // release must detach the grid's adapter and recycle the bitmaps already loaded into item
        // views.
        activity.patternMenu.release();
        activity.tileModeMenu.release();
        assertNull(grid.getAdapter());
        assertTrue(((BitmapDrawable) sticker.getDrawable()).getBitmap().isRecycled());
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().isRecycled());
    }
}
