/*
 * Sends local files or images as a multipart upload. Each upload creates a fresh loading dialog.
 * The result callbacks write uploadedPath and call callback, which is why those fields are
 * package-private.
 */
package com.melvatra.zhima.helper;

import android.content.Context;
import android.util.Pair;

import com.melvatra.zhima.http.ApiRegistry;
import com.melvatra.zhima.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUploader{
	/**
	 * Replaced on every upload, so the callbacks always act on the dialog of the latest request.
	 */
	LoadingDialog loadingDialog;
	String uploadedPath;
	UploadCallback callback;
	private Context context;

	public FileUploader(Context context){
		this.context = context;
	}

	public void setCallback(UploadCallback callback){
		this.callback = callback;
	}

	public void uploadImages(String tag, ArrayList imgList){
		loadingDialog = new LoadingDialog(context);
		// The tag is used as the request URL, and the request is looked up by this class's simple
		// name.
		ApiRegistry.getInstance().getRequest(getClass().getSimpleName()).url(tag).files(toParts(imgList)).upload(new ImageUploadCallback(this));
	}

	public void uploadFiles(String tag, ArrayList fileList){
		loadingDialog = new LoadingDialog(context);
		ApiRegistry.getInstance().getRequest(getClass().getSimpleName()).url(tag).files(toParts(fileList)).upload(new FileUploadCallback(this));
	}

	// Every path is sent under the part name "file".
	private static Pair[] toParts(List<String> paths){
		Pair[] parts = new Pair[paths.size()];
		for (int i = 0; i < parts.length; i++){
			parts[i] = new Pair<>("file", new File(paths.get(i)));
		}
		return parts;
	}
}
