/*
 * Runs the pattern editor screen. It loads a source image, either a bundled asset or a picked uri,
 * builds a tile bitmap from it by tile mode and scale, passes the tile to PatternView and colors
 * the background from the image's extracted palette. The click and listener classes in this
 * package read and write its package-private fields directly, so submenuContent, paint,
 * sourceCanvas, scale and the menus are shared state. Submenus replace one another inside
 * submenuContent while the main menu is hidden. Saving renders background and pattern into the
 * wallpaper-sized bitmap and writes a JPEG whose uri the share actions use.
 */
package com.belnofen.patternator.pattern;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import bazaart.me.patternator.cn.R;

import com.more.core.ads.AdLoader;
import com.more.core.base.activity.BaseActivity;
import com.more.core.color.ColorExtractor;
import com.more.core.color.ColorTools;
import com.more.core.geometry.RectScaler;
import com.more.core.graphics.BitmapRecycler;
import com.more.core.graphics.BitmapState;
import com.more.core.image.bitmap.loader.AssetBitmapLoader;
import com.more.core.image.bitmap.loader.UriBitmapLoader;
import com.more.core.image.file.storage.ImageFiles;
import com.more.core.keys.ShareKeys;
import com.more.core.share.EmailShare;
import com.more.core.share.apps.MoreShare;
import com.belnofen.patternator.pattern.menu.ColorMenu;
import com.belnofen.patternator.pattern.menu.PatternMenu;
import com.belnofen.patternator.pattern.menu.PatternatorMenu;
import com.belnofen.patternator.pattern.menu.ShareMenu;
import com.belnofen.patternator.pattern.menu.TileModeMenu;
import com.belnofen.patternator.pattern.menu.data.PatternColors;
import com.belnofen.patternator.pattern.menu.data.TileMode;
import com.belnofen.view.redrawview.pattern.PatternView;

import java.io.File;
import java.io.FileOutputStream;

public class PatternatorActivity extends BaseActivity {

    /**
     * The main menu bar is hidden while a submenu fills submenuContent, and each submenu's close
     * listener shows it again.
     */
    PatternatorMenu patternatorMenu;
    FrameLayout submenuContent;

    /**
     * Each submenu is created lazily by its click handler and then kept for reuse.
     */
    PatternMenu patternMenu;
    TileModeMenu tileModeMenu;
    ColorMenu colorMenu;

    FrameLayout patternContent;
    PatternView patternView;

    /**
     * Created on the first showActionMenu call.
     */
    private ShareMenu actionMenu;

    /**
     * The picked image; when it is non-null, updatePattern uses it instead of patternPath.
     */
    Uri imageUri;
    /**
     * The uri of the last successful savePicture, read by every action in handleAction.
     */
    protected Uri savedUri;
    /**
     * The image as loaded, before scaling, kept so the tile can be redrawn at another scale.
     */
    Bitmap sourceBitmap;
    private Bitmap patternBitmap;
    /**
     * In the four plain modes this canvas draws into the tile bitmap, and PatternTileListener
     * redraws through it.
     */
    Canvas sourceCanvas;
    /**
     * Sized to the wallpaper manager's desired minimum and reused by every save and wallpaper
     * render.
     */
    Bitmap wallpaperBitmap;
    Canvas wallpaperCanvas;
    Paint paint = new Paint();

    String patternPath;
    TileMode tileMode;
    /**
     * The fraction of the tile the image occupies; initData sets 0.9 and the tile slider derives
     * it from progress.
     */
    float scale = 1.0F;
    /**
     * Derived from the third palette color in updatePattern; it fills the wallpaper canvas before
     * the pattern layers are drawn.
     */
    int backgroundColor;
    WallpaperManager wallpaperManager;

    /**
     * True while a gallery pick is in flight, so that a second picker isn't launched.
     */
    boolean pickingImage = false;

    @SuppressLint("HandlerLeak")
    Handler handler = new ActivityHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patternator;
    }

    @Override
    protected void initViews() {
        patternContent = findViewById(R.id.pattern_content);
        patternView = findViewById(R.id.pattern_view);
        patternatorMenu = findViewById(R.id.patternator_menu);
        submenuContent = findViewById(R.id.patternator_submenu_content);
    }

    @Override
    protected void initData() {
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        // The starting state is a bundled asset, plain repeat tiling and scale 0.9; updatePattern
        // needs patternView and patternContent, which initViews looks up.
        patternPath = "sticker/twemoji/235.png";
        tileMode = TileMode.RepeatRepeat;
        scale = 0.9F;
        updatePattern();

        wallpaperManager = WallpaperManager.getInstance(context);
        // The saved and wallpaper images take the size the wallpaper manager asks for, not the
        // screen size.
        int width = wallpaperManager.getDesiredMinimumWidth();
        int height = wallpaperManager.getDesiredMinimumHeight();
        wallpaperBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        wallpaperCanvas = new Canvas(wallpaperBitmap);
        // The draw filter sets anti-aliasing and bitmap filtering on every draw to this canvas,
        // whatever flags the paint carries.
        wallpaperCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        shareLauncher = new ShareLauncher(this);
        ready = true;
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.rec).setOnClickListener(new RecClick(this));
        findViewById(R.id.menu_pattern_color).setOnClickListener(new ColorClick(this));
        findViewById(R.id.menu_pattern_tilemode).setOnClickListener(new TileModeClick(this));
        findViewById(R.id.menu_pattern_pattern).setOnClickListener(new PatternClick(this));
        findViewById(R.id.menu_pattern_setwall).setOnClickListener(new WallpaperClick(this));
        findViewById(R.id.menu_pattern_share).setOnClickListener(new ShareMenuClick(this));
        findViewById(R.id.follow).setOnClickListener(new FollowClick(this));
    }

    @Override
    protected void initExtra() {

    }

    @Override
    protected void beforeInit() {

    }

    @Override
    public void releaseResources() {
        BitmapRecycler.recycle(sourceBitmap);
        BitmapRecycler.recycle(wallpaperBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result leaves the current pattern untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Result of the picker that PatternPickListener launches.
            case 1:
                Uri imageUri = null;
                // With no data at all, imageUri stays null, so updatePattern falls back to the
                // asset at patternPath.
                if (data != null) {
                    if (data.getData() != null) {
                        imageUri = data.getData();
                    } else if (data.getExtras() != null) {
                        // camera result without a uri: store the thumbnail and use its file
                        try {
                            // If "data" holds no bitmap, compress throws and the catch below
                            // handles it like a failed write.
                            Bitmap bmp = (Bitmap) data.getExtras().get("data");

                            // The file name is fixed, so each such result overwrites the previous
                            // one; request 2 reads the same name.
                            File imageFile = ImageFiles.getFile(context.getPackageName(), "SYS_CAM.jpg");
                            try (FileOutputStream bos = new FileOutputStream(imageFile)) {
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            }

                            imageUri = Uri.fromFile(imageFile);
                            bmp.recycle();
                        } catch (Exception e) {
                            messageToast.setText(R.string.warning_no_sdmemory);
                            messageToast.show();
                            // break skips the update, so the previous pattern stays on screen.
                            break;
                        }
                    } else {
                        // The intent carries neither data nor extras.
                        messageToast.setText(R.string.warning_no_image);
                        messageToast.show();
                        break;
                    }
                }

                this.imageUri = imageUri;
                updatePattern();
                break;
            case 2:
                // Takes the image from the stored SYS_CAM.jpg file rather than from the intent.
                this.imageUri = ImageFiles.getUri(context.getPackageName(), "SYS_CAM.jpg");
                updatePattern();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLoader.setMode(3);
        AdLoader.load(context, adConfig);
        // Returning from the picker, even without a result, allows a new pick.
        pickingImage = false;
    }

    @Override
    protected ViewGroup getAdContainer() {
        return findViewById(R.id.ad_content);
    }

    @Override
    protected boolean isAdEnabled() {
        return true;
    }

    /**
     * Rebuilds the tile from the current image source, tile mode and scale, then recolors the
     * background; if loading returns null, the bitmaps, the view and the colors all stay as they
     * were.
     */
    final void updatePattern() {
        Bitmap image;
        if (this.imageUri != null) {
            image = UriBitmapLoader.load(this.context, this.imageUri, 120);
        } else {
            image = AssetBitmapLoader.load(this.context, this.patternPath);
        }
        if (image != null) {
            // The old bitmaps are freed only when the new image passes BitmapState's check.
            if (BitmapState.isValid(image)) {
                BitmapRecycler.recycle(this.sourceBitmap);
                BitmapRecycler.recycle(this.patternBitmap);
            }
            this.sourceBitmap = image;
            int w = sourceBitmap.getWidth();
            int h = sourceBitmap.getHeight();
            // Plain modes use a tile the size of the image with the image scaled inside it, and
            // the shader tiles it in the chosen directions.
            if (this.tileMode == TileMode.RepeatRepeat || this.tileMode == TileMode.RepeatMirror || this.tileMode == TileMode.MirrorRepeat || this.tileMode == TileMode.MirrorMirror) {
                Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // Kept on the activity so that the tile slider can redraw into this same bitmap.
                sourceCanvas = new Canvas(newBitmap);
                Rect rect = RectScaler.scale(new Rect(0, 0, w, h), scale);
                sourceCanvas.drawBitmap(sourceBitmap, null, rect, paint);
                patternBitmap = newBitmap;
                patternView.setPattern1(patternBitmap);
                // Each mode name maps in order onto the two Shader.TileMode values passed, e.g.
                // RepeatMirror gives REPEAT then MIRROR.
                switch (this.tileMode) {
                    case RepeatRepeat:
                        patternView.setTileMode1(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        break;
                    case RepeatMirror:
                        patternView.setTileMode1(Shader.TileMode.REPEAT, Shader.TileMode.MIRROR);
                        break;
                    case MirrorRepeat:
                        patternView.setTileMode1(Shader.TileMode.MIRROR, Shader.TileMode.REPEAT);
                        break;
                    case MirrorMirror:
                        patternView.setTileMode1(Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                        break;
                    default:
                        patternView.setTileMode1(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                }
            } else if (this.tileMode == TileMode.RepeatRepeatXT) {
                // 2x2 tile whose second row is shifted by half an image width
                int tw = w * 2;
                // Example with a 100x80 image: the tile is 200x160. The top row has whole copies
                // at x 0 and 100. The bottom row has the right half (source x 50 to 100) at x 0 to
                // 50, a whole copy at x 50 to 150 and the left half at x 150 to 200, so the halves
                // meet across repeated tiles.
                int th = h * 2;
                Bitmap newBitmap = Bitmap.createBitmap(tw, th, Bitmap.Config.ARGB_8888);
                Canvas paintCanvas = new Canvas(newBitmap);

                Rect rect1 = new Rect(0, 0, w, h);
                rect1 = RectScaler.scale(rect1, 1.0F);

                Rect rect2 = new Rect(w, 0, tw, h);
                rect2 = RectScaler.scale(rect2, 1.0F);

                Rect rect3 = new Rect(0, h, w / 2, th);
                rect3 = RectScaler.scale(rect3, 1.0F);

                Rect rect4 = new Rect(w / 2, h, w / 2 * 3, th);
                rect4 = RectScaler.scale(rect4, 1.0F);

                Rect rect5 = new Rect(w / 2 * 3, h, tw, th);
                rect5 = RectScaler.scale(rect5, 1.0F);

                paintCanvas.drawBitmap(image, null, rect1, paint);
                paintCanvas.drawBitmap(image, null, rect2, paint);
                paintCanvas.drawBitmap(image, new Rect(w / 2, 0, w, h), rect3, paint);
                paintCanvas.drawBitmap(image, null, rect4, paint);
                paintCanvas.drawBitmap(image, new Rect(0, 0, w / 2, h), rect5, paint);

                patternBitmap = newBitmap;
                patternView.setPattern1(patternBitmap);
                // This branch never reads scale, so the slider's value does not affect the tile
                // built here.
                patternView.setTileMode1(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }
            // The palette is taken from the unscaled image and stored in static PatternColors
            // fields, so any reader of those fields sees the latest colors.
            ColorExtractor ext = new ColorExtractor(image);
            PatternColors.color1 = ext.getFirstColor();
            PatternColors.color2 = ext.getSecondColor();
            PatternColors.color3 = ext.getThirdColor();
            backgroundColor = ColorTools.adjust(PatternColors.color3, 20);
            patternContent.setBackgroundColor(backgroundColor);
            // A finished load also ends any pending pick.
            pickingImage = false;
        }
    }

    /**
     * Asks for storage permission when it isn't granted. PatternPickListener opens the picker once
     * it is.
     */
    final void prepareImagePick() {
        // This only asks, with request code 0, and does not wait for the answer.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * Draws the background and pattern into wallpaperBitmap, as WallpaperClick does, and writes it
     * as a new image file whose uri is kept in savedUri. A failed write shows a warning and
     * returns false.
     */
    final boolean savePicture() {
        // The background goes down first and the pattern layers on top, so any transparent parts
        // of the pattern show the background color.
        wallpaperCanvas.drawColor(backgroundColor);
        patternView.drawLayersInRect(wallpaperCanvas, null);
        // A millisecond timestamp in the name gives each save its own file.
        File imageFile = ImageFiles.getFile(context.getPackageName(), "Patternator_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            wallpaperBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            messageToast.setText(R.string.warning_no_sdmemory);
            messageToast.show();
            // On failure, savedUri keeps its previous value.
            return false;
        }
        // Set only after the file has been written.
        savedUri = Uri.fromFile(imageFile);
        return true;
    }

    /**
     * Replaces any open submenu with the share action menu, which is created once; ActivityHandler
     * calls this for a message whose what is 0.
     */
    final void showActionMenu() {
        submenuContent.removeAllViews();
        patternatorMenu.setVisibility(View.INVISIBLE);

        if (actionMenu == null) {
            actionMenu = new ShareMenu(context);
            actionMenu.setListener(new ActivityMenuListener(this));
        }
        submenuContent.addView(actionMenu);

        interactionEnabled = false;
    }

    /**
     * Actions are matched by suffix in this order, so the first check that matches wins; an action
     * that matches none is passed whole to MoreShare.shareWith with savedUri.
     */
    void handleAction(String action) {
        if (action.endsWith("Save")) {
            // Each helper is built fresh and clicked with a null view, which is fine because none
            // of their onClick methods reads the view.
            new SaveClick(this).onClick(null);
        } else if (action.endsWith("Email")) {
            EmailShare.send(this, null, "", "", savedUri);
        } else if (action.endsWith(ShareKeys.EXPORT)) {
            new ExportClick(this).onClick(null);
        } else if (action.endsWith(ShareKeys.SHARE)) {
            new ShareClick(this).onClick(null);
        } else if (action.endsWith(ShareKeys.RATE)) {
            new RateClick(this).onClick(null);
        } else if (action.endsWith("More")) {
            new MoreClick(this).onClick(null);
        } else {
            MoreShare.shareWith(this, action, savedUri);
        }
    }

}
