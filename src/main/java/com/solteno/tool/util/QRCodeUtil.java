/*
 * Renders text as a QR code bitmap with ZXing, can colour the dark modules from a background
 * image, and can draw a centred logo. The short overload fills in UTF-8, error correction H, a
 * margin of 4 and black on white, then calls the full version. The full version encodes a
 * BitMatrix, copies it into a pixel array row by row, builds an ARGB_8888 bitmap, and passes it to
 * addLogo when a logo is given. Empty content, a non-positive size or a WriterException give null.
 */
package com.solteno.tool.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 生成简单二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽（高）
     * @param imgPath                二维码中间嵌套的图标
     * @param ratioSize              图标所占比列
     * @return 生成好的二维码图标
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, Bitmap imgPath, float ratioSize) {
        // Level H lets the code stay readable with about 30% of it damaged, which leaves room for
        // a logo over the centre.
        return createQRCodeBitmap(content,widthAndHeight, "UTF-8", "H", "4", Color.BLACK, Color.WHITE,null,imgPath,ratioSize);
    }

    /**
     * 生成二维码
     *
     * @param content                字符串内容
     * @param widthAndHeight         二维码宽（高）
     * @param character_set          编码方式
     * @param error_correction       容错率  L：7% M：15% Q：25% H：30%
     * @param margin                 空白边距（二维码与边框的空白区域）白色边距,可修改
     * @param color_black            黑色色块
     * @param color_white            白色色块
     * @param backgroundBitmap       二维码背景图
     * @param imgPath                二维码中间嵌套的图标
     * @param ratioSize              图标所占比列
     * @return 生成好的二维码图标
     */
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, String character_set, String error_correction, String margin,
                                      int color_black, int color_white, Bitmap backgroundBitmap, Bitmap imgPath, float ratioSize) {
        // 判断内容合法性
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 最小尺寸
        if (widthAndHeight <= 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                // The margin is the quiet zone measured in QR modules, not in pixels.
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight,hst);

            // 背景图缩放至二维码尺寸
            if (backgroundBitmap != null) {
                // The background is stretched to the code's size, so every getPixel call below
                // stays in range.
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, widthAndHeight, widthAndHeight, false);
            }
            // Row-major pixel buffer: pixel (x, y) sits at y * widthAndHeight + x. For example,
            // (2, 1) in a 400-wide code is index 402.
            int[] pixels = new int[widthAndHeight * widthAndHeight];

            /* 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    //判断二位矩阵黑色色快的区域
                    if (matrix.get(x, y)) {
                    //     判断是否背景图片 不为空设置为背景图颜色，否则设置为黑色   color_black
                        if (backgroundBitmap != null) {
                            // A dark module takes the background's colour at the same spot, so the
                            // image shows only through the dark areas.
                            pixels[y * widthAndHeight + x] = backgroundBitmap.getPixel(x, y);
                        } else {
                            pixels[y * widthAndHeight + x] = color_black;
                        }
                    } else {
                        //根据数据 将非黑色色快区域设置白色
                        pixels[y * widthAndHeight + x] = color_white;
                    }
                }
            }

            /* 4.创建一个Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);

            /* 5.将像素数组的颜色值设置给Bitmap对象 */
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);

            /* 6.判断是否需要在二维码中间添加缩略图 */
            if (imgPath != null) {
                return addLogo(bitmap, imgPath, ratioSize);
            } else {
                return bitmap;
            }
        } catch (WriterException e) {
            // Encoding failures are printed and fall through to the null return below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间添加LOGO图片
     * @param src
     *            二维码图片
     * @param logo
     *            渲染图片
     * @param ratioSize
     *            图标所占比例
     * @return 添加LOGO后的二维码图片
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float ratioSize) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            // Without a logo, the code bitmap itself is returned, not a copy.
            return src;
        }
        // 容错，选值范围在0~1
        if (ratioSize < 0 || ratioSize > 1) {
            //二维码图标所占比例
            ratioSize = 0.2F;
        }
        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // 新建与二维码同尺寸的图片
        Bitmap newBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        // 生成跟底层相同的画布
        Canvas canvas = new Canvas(newBitmap);
        // 在画布上画出二维码图
        canvas.drawBitmap(src, 0, 0, null);
        // 将缩放后的图片绘制在画布上
        // 居中位置放置Logo（二维码高度的中间位置）
        int left = srcWidth / 2;
        // The centre of the code serves both as the pivot for scaling and as the point the logo is
        // centred on.
        int top = srcHeight / 2;
        // Example: a 400-pixel code, a 100-pixel logo and ratio 0.2 give a scale of 0.8 around
        // (200, 200). Ratios outside 0 to 1 have already been reset to 0.2 above.
        canvas.scale(srcWidth * ratioSize / logoWidth, srcHeight * ratioSize / logoHeight, left, top);
        // The logo is drawn at its own size, offset by half its width and height; the canvas scale
        // then resizes it about the centre. In the example, the logo drawn at (150, 150) ends up
        // spanning 160 to 240, which is 80 pixels or a fifth of the width.
        canvas.drawBitmap(logo, left - logoWidth / 2, top - logoHeight / 2, null);
        // 存储新合成的图片
        return newBitmap;
    }


}
