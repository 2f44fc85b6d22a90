/*
 * Opens the OnekeyShare panel to share the app, with the app logo attached as an image file. The
 * logo is first written to a fixed folder on external storage so that the panel can take it by
 * path.
 */
package com.melvatra.zhima.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melvatra.zhima.R;
import com.melvatra.zhima.app.BaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享工具类
 */
public class ShareUtils {
    public static void shareApp(Context context) {

        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/AcmeSoft/ZhiMa");
        File file = new File(dir, "icon.png");
        try {
            // When the folder is missing, it is created here and FileOutputStream creates the
            // file. When only the file is missing, it is created here.
            if(!dir.exists()){
                dir.mkdirs();
            }else if(!file.exists()){
                file.createNewFile();
            }
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Encodes the logo as a full-quality JPEG. Any failure in this block is printed,
                // and sharing still goes ahead with the same path.
                icon.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("分享知马给朋友");//分享标题
        // The same page link is used as the title link, inside the text, as the share URL and as
        // the site URL.
        oks.setTitleUrl("http://zhima.example/zhima_weixi/");//点击跳转的链接
        oks.setText("知马app-您的行车生活管家\nhttp://zhima.example/zhima_weixi/");//分享内容
        oks.setImagePath(file.getAbsolutePath());
        oks.setUrl("http://zhima.example/zhima_weixi/");
        oks.setComment("");//评论
        oks.setSite("知马");
        oks.setSiteUrl("http://zhima.example/zhima_weixi/");

        oks.show(BaseApp.getAppContext());
    }
}
