/*
 * Draws a 3x3 grid of dots and records the order in which a touch passes over them. Touch down
 * clears any earlier pattern, move adds each newly hit dot, and up reports the whole pattern;
 * callbacks get copies of the list. The selected array mirrors pattern so a dot joins at most
 * once. onDraw draws lines between chosen dots, a trailing line to the finger while drawing, and
 * all nine dots, using the error color when status is Wrong.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：手指划过的点依次连成手势
 */
public class LockPatternView extends View {
	private static final int COLOR_NORMAL = Color.parseColor("#33b5e5");
	private static final int COLOR_WRONG = Color.parseColor("#ff4444");

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List pattern = new ArrayList();
	private final boolean[][] selected = new boolean[3][3];
	private GestureCallback callback;
	private PatternStatus status = PatternStatus.Correct;
	private boolean drawing;
	private float touchX, touchY;

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCallback(GestureCallback callback) {
		this.callback = callback;
	}

	public void setDisplayStatus(PatternStatus status) {
		this.status = status;
		invalidate();
	}

	public void clearPattern() {
		pattern.clear();
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				selected[row][column] = false;
			}
		}
		// Status returns to Correct, so the error color disappears with the cleared pattern.
		status = PatternStatus.Correct;
		// With drawing false, no trailing line is drawn until the next touch down.
		drawing = false;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 保持正方形
		int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
		if (size == 0) {
			size = Math.max(getMeasuredWidth(), getMeasuredHeight());
		}
		setMeasuredDimension(size, size);
	}

	private float cellSize() {
		// Each cell is a third of the smaller side; a 300 px view gives 100 px cells centred at
		// 50, 150 and 250.
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centerOf(int index) {
		return (index + 0.5f) * cellSize();
	}

	// 找出手指所在的点，不在任何点上时返回 null
	private PatternCell hitCell(float x, float y) {
		float size = cellSize();
		// Division maps coordinates to a cell and truncates toward zero, so with 100 px cells x =
		// -50 still gives column 0, but its distance 100 from centre 50 fails the radius check
		// below.
		int row = (int) (y / size);
		int column = (int) (x / size);
		if (row < 0 || row > 2 || column < 0 || column > 2) {
			return null;
		}
		float dx = x - centerOf(column);
		float dy = y - centerOf(row);
		// A touch counts only within 35% of a cell from its centre: with 100 px cells, (80, 50)
		// hits cell (0,0) at distance 30, while (90, 50) at 40 misses.
		float radius = size * 0.35f;
		return dx * dx + dy * dy <= radius * radius ? PatternCell.of(row, column) : null;
	}

	private void addCell(PatternCell cell) {
		// Dots already chosen are skipped, so a pattern never repeats a dot and holds at most nine
		// entries.
		if (cell == null || selected[cell.getRow()][cell.getColumn()]) {
			return;
		}
		selected[cell.getRow()][cell.getColumn()] = true;
		pattern.add(cell);
		if (callback != null) {
			// A copy is passed so the callback cannot change the internal list.
			callback.onPatternCellAdded(new ArrayList(pattern));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false on a down event means the view gets no more events from that gesture.
		if (!isEnabled()) {
			return false;
		}
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The cleared callback fires only when an earlier pattern was actually removed.
			if (!pattern.isEmpty()) {
				clearPattern();
				if (callback != null) {
					callback.onPatternCleared();
				}
			}
			status = PatternStatus.Correct;
			drawing = true;
			if (callback != null) {
				callback.onPatternStart();
			}
			addCell(hitCell(touchX, touchY));
			break;
		case MotionEvent.ACTION_MOVE:
			addCell(hitCell(touchX, touchY));
			break;
		case MotionEvent.ACTION_UP:
			drawing = false;
			// Only a non-empty pattern is reported, so a tap between dots reports nothing.
			if (!pattern.isEmpty() && callback != null) {
				callback.onPatternDetected(new ArrayList(pattern));
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// Cancel discards the stroke instead of reporting it.
			clearPattern();
			if (callback != null) {
				callback.onPatternCleared();
			}
			break;
		default:
			break;
		}
		// Redrawing after every event keeps the trailing line under the finger.
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = cellSize();
		int color = status == PatternStatus.Wrong ? COLOR_WRONG : COLOR_NORMAL;

		// 连线
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(size * 0.05f);
		// Lines join consecutive entries, so n chosen dots give n-1 segments.
		for (int i = 1; i < pattern.size(); i++) {
			PatternCell from = (PatternCell) pattern.get(i - 1);
			PatternCell to = (PatternCell) pattern.get(i);
			canvas.drawLine(centerOf(from.getColumn()), centerOf(from.getRow()),
					centerOf(to.getColumn()), centerOf(to.getRow()), paint);
		}
		if (drawing && !pattern.isEmpty()) {
			PatternCell last = (PatternCell) pattern.get(pattern.size() - 1);
			canvas.drawLine(centerOf(last.getColumn()), centerOf(last.getRow()),
					touchX, touchY, paint);
		}

		// 九个圆点：未选中为灰色圆圈，选中的加实心圆
		paint.setStrokeWidth(size * 0.02f);
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				float cx = centerOf(column);
				float cy = centerOf(row);
				paint.setColor(selected[row][column] ? color : Color.GRAY);
				paint.setStyle(Paint.Style.STROKE);
				// The ring radius is 0.3 of a cell while hits count up to 0.35, so a touch just
				// outside the ring still selects the dot.
				canvas.drawCircle(cx, cy, size * 0.3f, paint);
				if (selected[row][column]) {
					paint.setStyle(Paint.Style.FILL);
					canvas.drawCircle(cx, cy, size * 0.1f, paint);
				}
			}
		}
	}
}
