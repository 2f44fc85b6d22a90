/*
 * Loads an image file scaled down to about 400 by 500 pixels and writes bitmaps out as JPEG files.
 * decodeSampledBitmap first reads only the image size, picks a sample factor with
 * calculateInSampleSize, and then decodes the pixels.
 */
package com.melvatra.zhima.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 跟Bitmap相关的工具类
 */

public class BitmapUtils {

    //获取大小
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight){
        final int height=options.outHeight;
        final int width=options.outWidth;
        int inSampleSize=1;
        if(height>reqHeight||width>reqWidth){
            final int heightRatio=Math.round((float)height/(float)reqHeight);
            final int widthRatio=Math.round((float)width/(float)reqWidth);
            // Takes the smaller of the two ratios so that neither side falls far below the
            // request. For example, 1200 wide by 800 high against 400 by 500 gives a width ratio
            // of 3 and a height ratio of round(1.6)=2, so the factor is 2.
            inSampleSize=heightRatio>=widthRatio?widthRatio:heightRatio;
        }
        return inSampleSize;
    }

    //对图片进行缩小放置OOM
    public static Bitmap decodeSampledBitmap(String filePath){
        final BitmapFactory.Options options=new BitmapFactory.Options();//创建图片解析类对象
        options.inJustDecodeBounds=true;//只是解析图片边界
        // A bounds-only decode allocates no pixels. For an unreadable file, outWidth and outHeight
        // are -1, so the factor stays 1 and the second decode returns null.
        BitmapFactory.decodeFile(filePath,options);//解析图片文件中的数据
        //得到压缩因子
        options.inSampleSize=calculateInSampleSize(options,400,500);
        options.inJustDecodeBounds=false;//关闭解析边界
        Bitmap result=BitmapFactory.decodeFile(filePath,options);
        return result;
    }

    public static File saveBitmapToFile(Bitmap result) {
        File file = StringUtils.createFile("jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Writes a JPEG at quality 80. If writing fails, the trace is printed and the file is
            // still returned, possibly empty.
            result.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
