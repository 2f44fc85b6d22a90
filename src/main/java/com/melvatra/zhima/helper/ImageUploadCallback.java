/*
 * Handles an image upload for FileUploader in the same way as FileUploadCallback, except that each
 * returned item is a FileUploadDetail and its getPath() value is what gets joined. A locked
 * loading dialog covers the request. The comma-joined path, or null, is handed to the uploader's
 * callback, and the dialog is closed on every ending.
 */
package com.melvatra.zhima.helper;

import com.squareup.okhttp.Request;
import com.melvatra.zhima.bean.bean.FileUploadDetail;
import com.melvatra.zhima.bean.result.UpLoadImageResult;
import com.melvatra.zhima.http.ImageResultCallback;

import java.util.List;

class ImageUploadCallback extends ImageResultCallback{
	final FileUploader owner;

	ImageUploadCallback(FileUploader owner){
		this.owner = owner;
	}

	@Override
	public void onStart(Request request) {
		super.onStart(request);
		// The dialog being shown belongs to the current upload, because FileUploader creates a new
		// one before each request.
		owner.loadingDialog.setLoadingText("数据加载中..");
		owner.loadingDialog.setCanceledOnTouchOutside(false);
		owner.loadingDialog.setLocked(true);
		owner.loadingDialog.setCancelable(false);
		owner.loadingDialog.show();
	}

	@Override
	public void onSuccess(UpLoadImageResult uploadedFiles){
		List data = uploadedFiles.getData();
		// The detail paths are joined with commas: two details with paths "a" and "b" give "a,b".
		// An empty or null list gives null.
		if (data != null && data.size() > 0){
			if (data.size() == 1){
				owner.uploadedPath = ((FileUploadDetail) data.get(0)).getPath();
			}
			if (data.size() == 2){
				owner.uploadedPath = ((FileUploadDetail) data.get(0)).getPath() + "," + ((FileUploadDetail) data.get(1)).getPath();
			}
			if (data.size() == 3){
				owner.uploadedPath = ((FileUploadDetail) data.get(0)).getPath() + "," + ((FileUploadDetail) data.get(1)).getPath() + "," + ((FileUploadDetail) data.get(2)).getPath();
			}
			// setCallback must have been called on the uploader, or this throws
			// NullPointerException.
			owner.callback.onUploaded(owner.uploadedPath);
		} else{
			owner.uploadedPath = null;
			owner.callback.onUploaded(owner.uploadedPath);
		}
		if (owner.loadingDialog.isShowing()){
			owner.loadingDialog.dismiss();
		}
	}

	@Override
	public void onError(Request request, Exception e){
		super.onError(request, e);
		if (owner.loadingDialog.isShowing()){
			owner.loadingDialog.dismiss();
		}
	}

	@Override
	public void onFinish(){
		super.onFinish();
		// Guarded by isShowing because onSuccess or onError may already have dismissed the dialog.
		if (owner.loadingDialog.isShowing()){
			owner.loadingDialog.dismiss();
		}
	}
}
