package com.velmemex.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChoosePicFragmentBinding;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 选择头像: pick a picture from the gallery or take a photo, crop it square and upload it as the
 * new avatar. The three steps come back here as activity results.
 */
public class ChoosePicActivity extends BaseActivity<ChoosePicFragmentBinding, ChoosePicViewModel> {

    /**
     * Where the crop step writes its result; the same file ChoosePicViewModel.startPhotoZoom names.
     */
    private static final String CROP_FILE_NAME = "hkb_head.jpg";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.choose_pic_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.choosePicViewModel;
    }

    @Override
    public ChoosePicViewModel initViewModel() {
        return new ChoosePicViewModel(getApplication(), this, new RxPermissions(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ChoosePicViewModel.REQUEST_LOCAL_IMG:
                // The gallery hands back the picked picture's uri.
                if (data != null && data.getData() != null) {
                    viewModel.startPhotoZoom(data.getData());
                }
                break;
            case ChoosePicViewModel.REQUEST_TAKE_PHOTO:
                // The camera wrote the photo to the path chosen before it was started; the crop gets it
                // as a content uri, as the camera did.
                if (viewModel.allPath != null) {
                    viewModel.startPhotoZoom(FileProvider.getUriForFile(this, BuildConfigHelper.getApplicationId() + ".provider", new File(viewModel.allPath)));
                }
                break;
            case ChoosePicViewModel.RESULT_CUT_IMG:
                Bitmap bitmap = null;
                File cropFile = new File(Environment.getExternalStorageDirectory(), CROP_FILE_NAME);
                if (cropFile.exists()) {
                    bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
                }
                // Some crop activities return the picture inline instead of writing the file.
                if (bitmap == null && data != null && data.getExtras() != null) {
                    bitmap = data.getExtras().getParcelable("data");
                }
                viewModel.setPicToView(bitmap);
                break;
            default:
                break;
        }
    }
}
