/*
 * Custom view that draws a horizontal row of dots, five by default, spread across its width. The
 * dot at activeIndex is drawn in opaque white and the rest in translucent white. Construction
 * starts the animation at once by posting the DotsAnimationTask runnable to the view's Handler.
 * Height is fixed to one dot diameter plus vertical padding.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float radius;
	private int width;
	private int height;

	Handler handler = new Handler();
	int activeIndex=0;
	Runnable animator;
	private int spacing = 4;
	int dotsCount=5;
	int step=1;
	public DotsProgressBar(Context context) {
		super(context);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		radius = 10;
		animator = new DotsAnimationTask(this);
		activePaint.setStyle(Paint.Style.FILL);
		activePaint.setColor(Color.WHITE);
		inactivePaint.setStyle(Paint.Style.FILL);
		inactivePaint.setColor(0x99ffffff);
		startAnimation();
	}
	public void startAnimation(){
		// -1 matches no index, so every dot draws inactive until the animator changes it. Removing
		// the callback first keeps a repeat call from queuing a second runnable.
		activeIndex=-1;
		handler.removeCallbacks(animator);
		handler.post(animator);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With width 200, five dots of radius 10 and spacing 4, this gives (200 - 100 - 16) / 2 =
		// 42. Dot centres then step by 24 to 66, 90, 114 and 138.
		float originX = (width - dotsCount * radius * 2 - (dotsCount - 1) * spacing) / 2f;
		float originY = height / 2;
		float cx = originX;
		for (int i = 0; i < dotsCount; i++) {
			canvas.drawCircle(cx, originY, radius, (i == activeIndex ? activePaint : inactivePaint));
			cx += 2 * radius + spacing;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = (int) radius * 2 + getPaddingBottom() + getPaddingTop();
		setMeasuredDimension(width, height);
	}
	/**
	 * Takes effect on the next draw, because no invalidate is made here.
	 */
	public void setDotsCount(int count){
		this.dotsCount=count;
	}
}
