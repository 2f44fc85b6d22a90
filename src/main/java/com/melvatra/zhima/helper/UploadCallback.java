package com.melvatra.zhima.helper;

/**
 * Receives the uploaded server paths joined with commas, or null when the server returned none.
 */
public interface UploadCallback{
	void onUploaded(String files);
}
