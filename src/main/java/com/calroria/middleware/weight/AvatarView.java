/*
 * Draws in one of two ways in onDraw, picked by whether a drawable is set: a filled circle in the
 * primary colour with centred text, or the normal image drawing clipped to a circle. The radius is
 * half the shorter side, so a non-square view gets a circle centred in it. setUserName only stores
 * the name and redraws; the name is ignored while a drawable is set.
 */
package com.calroria.middleware.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.calroria.middleware.R;

/**
 * Round user avatar: the image clipped to a circle, or, without an image, the last two characters
 * of the user's name on a coloured circle.
 */
public class AvatarView extends AppCompatImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reset and reused on each draw so that onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private String userName;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CENTER_CROP makes the image cover the whole view, so the circle clip leaves no empty
        // edge.
        setScaleType(ScaleType.CENTER_CROP);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The name shown while there is no image.
     */
    public void setUserName(String userName) {
        this.userName = userName;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (getDrawable() == null) {
            canvas.drawCircle(cx, cy, radius, circlePaint);
            if (!TextUtils.isEmpty(userName)) {
                // A five-character name shows its last two characters; a name of one or two
                // characters shows as it is.
                String text = userName.length() > 2 ? userName.substring(userName.length() - 2) : userName;
                // Text size follows the radius, e.g. a 100px-wide view gives radius 50 and 35px
                // text.
                textPaint.setTextSize(radius * 0.7f);
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down until the glyphs are centred on cy.
                float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(text, cx, baseline, textPaint);
            }
            return;
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore around the clip keep it from cutting into later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
