/*
 * Custom View whose onDraw paints a white background and a drawable taken from a color resource.
 * It then adds a flattened, skewed copy tinted half-transparent black as a shadow, a second copy
 * lower down, and a rounded rectangle drawn with a shadowed paint.
 */
package com.vellevia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.vellevia.R;

public class ImageShadow extends View{
    Paint paint = new Paint();

    public ImageShadow(Context context) {
        super(context);
        paint.setAntiAlias(true);
        // Shadow layer with blur radius 5, offset 5 px right and 5 px down, in black; the SRC_IN
        // mode applies when the rounded rectangle is drawn.
        paint.setShadowLayer(5, 5, 5, Color.BLACK);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int posX = 20;
        int posY = 50;
        Drawable drawable = getResources().getDrawable(R.color.black);
        // mutate gives dbe its own state, so the color filter set on it below does not tint other
        // drawables loaded from the same resource.
        Drawable dbe = getResources().getDrawable(R.color.black).mutate();
        Drawable drawTest = getResources().getDrawable(R.color.black);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.color.black);
        int PicWidth = drawable.getIntrinsicWidth();
        int PicHegiht = drawable.getIntrinsicHeight();
        drawTest.setBounds(posX, 100+PicHegiht,posX + PicWidth,  100+PicHegiht + PicHegiht);
        drawable.setBounds(posX, posY,posX + PicWidth,  posY + PicHegiht);
        dbe.setBounds(0, 0,PicWidth,  PicHegiht);
        canvas.drawColor( Color.WHITE);
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        int color = 0x7f000000;
        dbe.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Moves the origin near the middle of the copy; the skew of -0.9 then shears it sideways
        // and the scale of 0.5 halves its height. A 100 by 100 drawable gives a translation of
        // (65, 100).
        canvas.translate((int)(PicWidth * 0.9) / 2 + posX, PicHegiht / 2 + posY);
        canvas.skew(-0.9f, 0);


        canvas.scale(1.0f, 0.5f);

        dbe.draw(canvas);
        drawable.clearColorFilter() ;
        canvas.restore();
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        drawTest.draw(canvas);
        canvas.restore();

        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        // The rectangle sits beside the lower copy, inset 3 px at the top-left and 2 px at the
        // bottom-right; with a 100 by 100 drawable it spans (143, 203) to (238, 298).
        Rect rect = new Rect(PicWidth+40+3, PicHegiht+100+3, PicWidth*2+40-2, PicHegiht*2+100-2);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, 10, 10, paint);
        if (bmp != null) {
            canvas.drawBitmap(bmp, PicWidth+40, PicHegiht+100, null);
        }
        canvas.restore();
    }
}
