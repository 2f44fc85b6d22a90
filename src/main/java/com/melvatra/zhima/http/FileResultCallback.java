package com.melvatra.zhima.http;

import com.melvatra.zhima.bean.result.UpLoadFileResult;

public abstract class FileResultCallback extends ResultCallback<UpLoadFileResult> {
}
