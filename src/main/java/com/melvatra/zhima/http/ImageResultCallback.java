package com.melvatra.zhima.http;

import com.melvatra.zhima.bean.result.UpLoadImageResult;

public abstract class ImageResultCallback extends ResultCallback<UpLoadImageResult> {
}
