/*
 * Offers the user a bottom popup to take a photo or pick one from the album. It also reads an
 * image's rotation from the media store or from EXIF and saves an upright copy. The click
 * listeners read activity, popup and cameraUri directly, so setCameraUri must be called before the
 * capture option is used.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.util.AndroidUtils;
import com.melvatra.zhima.util.BitmapUtils;
import com.melvatra.zhima.widget.BottomPopup;

public class ImagePicker{
	Activity activity;
	BottomPopup popup;
	/**
	 * Target URI handed to the camera by CaptureClickListener; it stays null until setCameraUri is
	 * called.
	 */
	Uri cameraUri;

	public ImagePicker(Activity activity){
		this.activity = activity;
		initPopup();
	}

	private void initPopup(){
		View contentView = activity.getLayoutInflater().inflate(R.layout.popup_select_picture, null);
		TextView mTakePhoto = (TextView) contentView.findViewById(R.id.capture);
		TextView mFromGallery = (TextView) contentView.findViewById(R.id.album);
		mTakePhoto.setOnClickListener(new CaptureClickListener(this));
		mFromGallery.setOnClickListener(new AlbumClickListener(this));

		// The popup is built once in the constructor, so showPopup reuses the same view and
		// listeners.
		popup = new BottomPopup(activity, activity.getWindow(), contentView, true);
	}

	/**
	 * 读取uri所在的图片的旋转角度
	 *
	 * @param context 上下文对象
	 * @param uri     图片的Uri
	 * @return 图片的旋转角度，查询结果不唯一时返回-1
	 */
	public int getOrientationFromUri(Context context, Uri uri){
		// A null cursor leaves this at 0, and a result that is not exactly one row returns -1.
		int degree = 0;
		ContentResolver contentResolver = context.getContentResolver();
		Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
		if (cursor != null){
			if (cursor.getCount() != 1){
				degree = -1;
			} else{
				cursor.moveToFirst();
				degree = cursor.getInt(0);
				cursor.close();
			}
		}
		return degree;
	}

	/**
	 * 读取图片的旋转度
	 *
	 * @param imagePath 图片绝对路径
	 * @return 图片旋转度
	 */
	public int getExifRotation(String imagePath){
		int degree = 0;
		try{
			ExifInterface exifInterface = new ExifInterface(imagePath);
			// A missing orientation tag reads as NORMAL and so yields 0.
			int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			switch (ori){
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				// Flipped and transposed orientations also fall through to 0, so only plain
				// rotations are corrected.
				default:
					break;
			}
		} catch (Exception exception){
			// An unreadable file is reported and treated as 0 degrees rather than failing the
			// caller.
			exception.printStackTrace();
		}
		return degree;
	}

	public void showPopup(){
		if (popup != null){
			popup.show();
		}
	}

	public void setCameraUri(Uri cameraUri){
		this.cameraUri = cameraUri;
	}

	/**
	 * 按EXIF信息旋转拍摄的图片并保存，返回新文件路径
	 */
	public String rotateBitmapByUri(Uri cameraUri){
		// The image is decoded in sampled form, so the saved copy may be smaller than the
		// original.
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(AndroidUtils.getFilePathFromUri(activity, cameraUri));
		Matrix matrix = new Matrix();
		// The EXIF angle is read from cameraUri.getPath(), which names the real file only for
		// file-scheme URIs; anything else falls back to 0 through getExifRotation.
		matrix.postRotate(getExifRotation(cameraUri.getPath()));
		// The bitmap is rebuilt over its full area with the rotation applied, and filtering is on
		// for smoother results.
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		Uri uri = Uri.fromFile(BitmapUtils.saveBitmapToFile(newBitmap));
		String filePath = AndroidUtils.getFilePathFromUri(activity, uri);
		return filePath;
	}

	public String rotateBitmapByExif(Uri cameraUri){
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(AndroidUtils.getFilePathFromUri(activity, cameraUri));
		Matrix matrix = new Matrix();
		// This variant takes the angle from the media store's orientation column instead of from
		// EXIF.
		matrix.postRotate(getOrientationFromUri(activity, cameraUri));
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		Uri uri = Uri.fromFile(BitmapUtils.saveBitmapToFile(newBitmap));
		String filePath = AndroidUtils.getFilePathFromUri(activity, uri);
		return filePath;
	}
}
