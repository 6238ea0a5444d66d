/*
 * Draws one drawable at a fixed 200 by 400 dp size, centred in the view and pinned to the top-left
 * when the view is too small. The drawable is loaded in init, its position is worked out on the
 * first onDraw and reused after that, and setDrawableResource swaps the picture without moving or
 * resizing it.
 */
package com.ixdarel.hp.view.more.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.ScreenUtils;

public class DisagnoseImgView extends ImageView {
	private Drawable image;
	private Context context;
	/**
	 * Cleared by the first computePosition, so later draws keep the offsets from the first draw.
	 */
	private boolean needsLayout = true;
	private int imageWidth;
	private int imageHeight;
	private int offsetX;
	private int offsetY;

	public DisagnoseImgView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public DisagnoseImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public DisagnoseImgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	private void init() {
		image = getResources().getDrawable(R.drawable.disagnose_logo);

		imageWidth = ScreenUtils.dpToPx(context, 200);
		imageHeight = ScreenUtils.dpToPx(context, 400);
	}

	private void computePosition() {
		if (needsLayout) {
			needsLayout = false;

			Rect r;

			r = new Rect(this.getPaddingLeft(), this.getPaddingTop(),
					getWidth(), getHeight());

			int centerX = r.centerX();
			int centerY = r.centerY();

			// E.g. a 1080 px wide view with no padding and a 600 px wide image gives a centre of
			// 540 and offsetX 240. A 500 px view gives a negative value, which is clamped to 0
			// below.
			offsetX = centerX - imageWidth / 2;
			offsetY = centerY - imageHeight / 2;

			offsetX = offsetX < 0 ? 0 : offsetX;
			offsetY = offsetY < 0 ? 0 : offsetY;

		}
	}

	public void setDrawableResource(int resId) {
		image = getResources().getDrawable(resId);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		computePosition();
		// 计算图片左上角坐标，组成图像的矩形框，以此作图像定点定位绘制依据
		image.setBounds(offsetX, offsetY, imageWidth + offsetX, imageHeight
				+ offsetY);
		image.draw(canvas);
	}

}
