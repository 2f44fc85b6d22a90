/*
 * Handles a plain-file upload for FileUploader. It shows that uploader's locked loading dialog
 * while the request runs. On success it joins the returned path strings with commas into
 * uploadedPath and passes the result to the uploader's callback. The dialog is closed on success,
 * error and finish.
 */
package com.melvatra.zhima.helper;

import com.squareup.okhttp.Request;
import com.melvatra.zhima.bean.result.UpLoadFileResult;
import com.melvatra.zhima.http.FileResultCallback;

import java.util.List;

class FileUploadCallback extends FileResultCallback{
	final FileUploader owner;

	FileUploadCallback(FileUploader owner){
		this.owner = owner;
	}

	@Override
	public void onStart(Request request) {
		super.onStart(request);
		// The dialog is made non-cancelable and locked so the user cannot dismiss it while the
		// upload runs.
		owner.loadingDialog.setLoadingText("数据加载中..");
		owner.loadingDialog.setCanceledOnTouchOutside(false);
		owner.loadingDialog.setLocked(true);
		owner.loadingDialog.setCancelable(false);
		owner.loadingDialog.show();
	}

	@Override
	public void onSuccess(UpLoadFileResult uploadedFiles){
		List data = uploadedFiles.getData();
		// The returned strings are joined with commas: ["a", "b"] gives "a,b". An empty or null
		// list gives null.
		if (data != null && data.size() > 0){
			if (data.size() == 1){
				owner.uploadedPath = (String) data.get(0);
			}
			if (data.size() == 2){
				owner.uploadedPath = (String) data.get(0) + "," + (String) data.get(1);
			}
			if (data.size() == 3){
				owner.uploadedPath = (String) data.get(0) + "," + (String) data.get(1) + "," + (String) data.get(2);
			}
			// owner.callback must have been set through setCallback before the upload completes,
			// since it is dereferenced here.
			owner.callback.onUploaded(owner.uploadedPath);
		} else{
			owner.uploadedPath = null;
			owner.callback.onUploaded(owner.uploadedPath);
		}
		// Each closing path checks isShowing first, because success or error may be followed by
		// onFinish on the same dialog.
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
		if (owner.loadingDialog.isShowing()){
			owner.loadingDialog.dismiss();
		}
	}
}
