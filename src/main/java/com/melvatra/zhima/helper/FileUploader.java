package com.melvatra.zhima.helper;

import android.content.Context;

import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ApiRegistry;
import com.melvatra.zhima.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FileUploader{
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
		List imgs = new ArrayList<>();
		imgs.addAll(imgList);
		HttpRequest.upload(tag, ApiRegistry.getInstance().getApiUrl(getClass().getSimpleName()), imgs, new ImageUploadCallback(this));
	}

	public void uploadFiles(String tag, ArrayList fileList){
		loadingDialog = new LoadingDialog(context);
		List files = new ArrayList<>();
		files.addAll(fileList);
		HttpRequest.upload(tag, ApiRegistry.getInstance().getApiUrl(getClass().getSimpleName()), files, new FileUploadCallback(this));
	}
}
