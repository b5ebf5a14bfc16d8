/*
 * Robolectric tests that drive PatternatorActivity through clicks and activity results, then check
 * its fields, drawn pixels, toasts, dialogs and started intents. Each test gets a fresh activity
 * from setUp. Shared helpers draw the pattern layers into a bitmap and write solid-colour PNGs to
 * feed the image result paths. SubmenusTest reuses drawPattern and BLUE.
 */
package com.belnofen.patternator.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import bazaart.me.patternator.cn.R;

import com.belnofen.patternator.pattern.menu.ShareMenu;
import com.belnofen.patternator.pattern.menu.data.PatternColors;
import com.belnofen.patternator.pattern.menu.data.TileMode;
import com.belnofen.patternator.share.ShareActivity;
import com.more.core.image.file.storage.ImageFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The main screen's jobs, run from PatternatorActivity as a user clicks.
 */
@RunWith(RobolectricTestRunner.class)
public class PatternatorActivityTest {

    /**
     * The default sticker's circle colour as drawn; updatePattern also takes it as the first
     * pattern colour.
     */
    static final int BLUE = Color.rgb(0x29, 0x8C, 0xE0);

    /**
     * Kept so destroyRecyclesTheSourceAndWallpaper can drive the lifecycle on to onDestroy.
     */
    ActivityController<PatternatorActivity> controller;
    PatternatorActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start, postCreate, resume and visible, so views and the default
        // pattern are ready before each test.
        controller = Robolectric.buildActivity(PatternatorActivity.class).setup();
        activity = controller.get();
    }

    /** The pattern view drawn into a bitmap of the given size. */
    static Bitmap drawPattern(PatternatorActivity activity, int width, int height) {
        // ARGB_8888 keeps alpha, so pixels the tile leaves empty read back as Color.TRANSPARENT.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Only the layers are drawn, not patternContent's background colour, which is why empty
        // tile areas read transparent in the checks.
        activity.patternView.drawLayersInRect(new Canvas(bitmap), null);
        return bitmap;
    }

    /**
     * Writes a 300 by 200 PNG of one colour and returns its file uri, for feeding onActivityResult
     * and reading back the first extracted colour.
     */
    static Uri writeImage(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for lossless PNG, so every pixel keeps the exact colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void startTilesTheDefaultPatternOnItsDerivedBackground() {
        assertEquals("sticker/twemoji/235.png", activity.patternPath);
        assertEquals(TileMode.RepeatRepeat, activity.tileMode);
        assertEquals(0.9F, activity.scale, 0.0001F);
        // The sticker is a blue circle on transparency, drawn at 0.9 of the 72 pixel tile.
        Bitmap drawn = drawPattern(activity, 144, 144);
        // Points 36 and 108 in a 144 square are the centres of two tiles per row and column, each
        // 72 pixels wide.
        assertEquals(BLUE, drawn.getPixel(36, 36));
        assertEquals(BLUE, drawn.getPixel(108, 108));
        // The corner lies outside the circle, so the layer is transparent there.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(1, 1));
        assertEquals(BLUE, PatternColors.color1);
        // The background is the first pattern colour lightened by 20 per channel: 0x29, 0x8C and
        // 0xE0 become 0x3D, 0xA0 and 0xF4.
        int expected = Color.rgb(0x29 + 20, 0x8C + 20, 0xE0 + 20);
        assertEquals(expected, activity.backgroundColor);
        // The stored colour and the colour painted on patternContent are checked separately.
        assertEquals(expected, ((ColorDrawable) activity.patternContent.getBackground()).getColor());
    }

    @Test
    public void galleryAsksForPermissionThenOpensThePickerOnce() {
        ShadowActivity shadow = shadowOf(activity);
        // The gallery button lives in the pattern menu, so that menu is opened first.
        activity.findViewById(R.id.menu_pattern_pattern).performClick();
        activity.findViewById(R.id.menu_pattern_gallery).performClick();
        // Without the grant, the click requests WRITE_EXTERNAL_STORAGE instead of opening a
        // picker.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // No picker has started yet, so pickingImage is still false.
        assertFalse(activity.pickingImage);
        // The permission dialog, not the picker.
        assertEquals(0, shadow.getNextStartedActivityForResult().requestCode);

        shadow.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.menu_pattern_gallery).performClick();
        // The second click while a picker is pending starts nothing further, as the null check
        // below proves.
        activity.findViewById(R.id.menu_pattern_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // Request code 1 is the picker; onActivityResult uses that code both for picked images and
        // for camera thumbnails.
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void galleryWithoutPickerWarns() {
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device with no gallery app.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.menu_pattern_pattern).performClick();
        activity.findViewById(R.id.menu_pattern_gallery).performClick();
        assertEquals(activity.getString(R.string.warning_no_gallery), ShadowToast.getTextOfLatestToast());
        // A failed start leaves pickingImage false.
        assertFalse(activity.pickingImage);
    }

    @Test
    public void pickedImageBecomesTheTileScaledDown() throws Exception {
        Uri uri = writeImage(new File(activity.getCacheDir(), "picked.png"), Color.RED);
        // Request code 1 with a data uri takes the picked-image path.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri, activity.imageUri);
        // The 300 by 200 image is scaled by 0.4 to 120 by 80, keeping its aspect ratio.
        assertEquals(120, activity.sourceBitmap.getWidth());
        assertEquals(80, activity.sourceBitmap.getHeight());
        // For a solid image, red is the first extracted colour.
        assertEquals(Color.RED, PatternColors.color1);
    }

    @Test
    public void cameraThumbnailIsStoredAsSysCam() {
        Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.GREEN);
        // An intent with a "data" Bitmap extra and no uri is handled as a camera thumbnail.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // The thumbnail is written to SYS_CAM.jpg in the package's image folder, and that file's
        // uri becomes imageUri.
        File file = ImageFiles.getFile(activity.getPackageName(), "SYS_CAM.jpg");
        assertTrue(file.length() > 0);
        assertEquals(Uri.fromFile(file), activity.imageUri);
        // At 40 pixels wide, the thumbnail is kept unscaled.
        assertEquals(40, activity.sourceBitmap.getWidth());
    }

    @Test
    public void emptyOrCancelledResultKeepsThePattern() {
        Bitmap source = activity.sourceBitmap;
        // RESULT_OK with neither a uri nor a thumbnail only shows a warning.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.warning_no_image), ShadowToast.getTextOfLatestToast());
        // A cancelled result is ignored even though it carries a uri.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("content://x/1")));
        // assertSame shows the source bitmap object was never replaced; imageUri stays null as it
        // was at start.
        assertSame(source, activity.sourceBitmap);
        assertNull(activity.imageUri);
    }

    @Test
    public void captureResultReadsSysCam() throws Exception {
        Uri uri = writeImage(ImageFiles.getFile(activity.getPackageName(), "SYS_CAM.jpg"), Color.YELLOW);
        // Request code 2 reads SYS_CAM.jpg itself, so the intent may be null; PNG bytes under a
        // .jpg name still decode, because the decoder reads the content.
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(uri, activity.imageUri);
        assertEquals(Color.YELLOW, PatternColors.color1);
    }

    @Test
    public void wallpaperIsSetOnConfirmOnly() {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        activity.findViewById(R.id.menu_pattern_setwall).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel is tested first: the dialog closes and no bitmap is recorded for the system
        // wallpaper.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs posted work, such as the dismissal and the wallpaper set,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        activity.findViewById(R.id.menu_pattern_setwall).performClick();
        // A new dialog is opened for the confirm case, because the first one was dismissed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        // The recorded bitmap has wallpaperBitmap's width, so it is not resized on the way.
        assertEquals(activity.wallpaperBitmap.getWidth(), wallpaper.getWidth());
        // Background where the tile is transparent, pattern at the tile's centre.
        assertEquals(activity.backgroundColor, wallpaper.getPixel(1, 1));
        assertEquals(BLUE, wallpaper.getPixel(36, 36));
    }

    /**
     * Clicks one row of the share list and returns the next activity it started, or null if it
     * started none.
     */
    Intent click(GridView list, int position) {
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareSavesThenEachActionStartsItsIntent() {
        activity.findViewById(R.id.menu_pattern_share).performClick();
        // The share menu is opened from a handler message, so the looper must run before the menu
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // savedUri is a file uri, so its path names the written picture.
        File saved = new File(activity.savedUri.getPath());
        assertTrue(saved.length() > 0);
        ShareMenu menu = (ShareMenu) activity.submenuContent.getChildAt(0);
        GridView list = menu.findViewById(R.id.menu_share_listview);

        // Position 0 only reports the save path in a toast and starts no activity.
        list.performItemClick(null, 0, 0);
        assertEquals("Save Path:" + saved.getPath(), ShadowToast.getTextOfLatestToast());
        Intent email = click(list, 1);
        // The message/rfc822 type marks the email intent.
        assertEquals("message/rfc822", email.getType());
        assertEquals(activity.savedUri, email.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent export = click(list, 2);
        assertEquals(Intent.ACTION_VIEW, export.getAction());
        assertEquals(activity.savedUri, export.getData());
        Intent share = click(list, 3);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.savedUri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Position 4 opens the store page for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), click(list, 4).getDataString());
        // Position 5 wraps the send intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        Intent more = click(list, 5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.savedUri, more.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent app = click(list, 6);
        // Position 6 targets one app by its package name.
        assertEquals("com.instagram.android", app.getPackage());
        assertEquals(activity.savedUri, app.getParcelableExtra(Intent.EXTRA_STREAM));

        // Back must empty submenuContent and show the main menu again.
        menu.findViewById(R.id.menu_share_back).performClick();
        assertEquals(0, activity.submenuContent.getChildCount());
        assertTrue(activity.patternatorMenu.isShown());
    }

    @Test
    public void failedSaveWarnsAndOpensNothing() throws Exception {
        // A file where the image folder should be makes the write fail.
        File folder = ImageFiles.getFile(activity.getPackageName(), "x").getParentFile();
        // The image folder must be empty for delete to succeed; otherwise createNewFile returns
        // false and the assert stops the test.
        folder.delete();
        assertTrue(folder.createNewFile());
        // Both share and rec are clicked, so neither save path may open anything.
        activity.findViewById(R.id.menu_pattern_share).performClick();
        activity.findViewById(R.id.rec).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The warning comes from the failed save.
        assertEquals(activity.getString(R.string.warning_no_sdmemory), ShadowToast.getTextOfLatestToast());
        // No share menu was added and no activity was started.
        assertEquals(0, activity.submenuContent.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recOpensShareActivityShowingTheSavedPicture() {
        // Rec saves before it starts anything, so savedUri is set when the intent is checked.
        activity.findViewById(R.id.rec).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.savedUri, intent.getData());
        // The captured intent is used to start a real ShareActivity, so the check covers the
        // receiving side too.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ImageView image = share.findViewById(R.id.share_image);
        // An intrinsic width equal to wallpaperBitmap's shows the saved picture is the full
        // rendered wallpaper.
        assertEquals(activity.wallpaperBitmap.getWidth(), image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void followOpensTheMakersPage() {
        // The intent's data is compared as text with the follow_url string itself.
        activity.findViewById(R.id.follow).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.follow_url), intent.getDataString());
    }

    @Test
    public void destroyRecyclesTheSourceAndWallpaper() {
        // The lifecycle must pass through pause and stop before destroy; afterwards both bitmaps
        // must be recycled.
        controller.pause().stop().destroy();
        assertTrue(activity.sourceBitmap.isRecycled());
        assertTrue(activity.wallpaperBitmap.isRecycled());
    }
}
