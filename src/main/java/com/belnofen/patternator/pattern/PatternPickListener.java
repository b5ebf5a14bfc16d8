/*
 * Applies choices from the pattern menu to the activity. Picking a built-in pattern path clears
 * any picked image and rebuilds the pattern. Asking for a gallery image first requests storage
 * permission, then launches a picker whose result comes back to onActivityResult with request code
 * 1. Closing restores the main menu.
 */
package com.belnofen.patternator.pattern;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;

import bazaart.me.patternator.cn.R;

import com.belnofen.patternator.pattern.menu.PatternListener;

class PatternPickListener implements PatternListener {

    final PatternClick owner;

    PatternPickListener(PatternClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        owner.activity.submenuContent.removeAllViews();
        owner.activity.patternatorMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPatternPicked(String path) {
        // updatePattern prefers imageUri over patternPath, so imageUri must be cleared here or the
        // chosen asset would be ignored.
        owner.activity.patternPath = path;
        owner.activity.imageUri = null;
        owner.activity.updatePattern();
    }

    @Override
    public void onPickImage() {
        // Permission requests are asynchronous, so when access is missing the check below fails
        // and nothing opens; the user must tap again after granting.
        owner.activity.prepareImagePick();
        boolean hasStoragePermission = ContextCompat.checkSelfPermission(owner.activity.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // pickingImage blocks a second launch while a pick is pending; onResume, updatePattern and
        // the catch below reset it.
        if (hasStoragePermission && !owner.activity.pickingImage) {
            try {
                owner.activity.pickingImage = true;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                owner.activity.startActivityForResult(intent, 1);
            } catch (Exception e) {
                owner.activity.messageToast.setText(R.string.warning_no_gallery);
                owner.activity.messageToast.show();
                owner.activity.pickingImage = false;
            }
        }
    }
}
