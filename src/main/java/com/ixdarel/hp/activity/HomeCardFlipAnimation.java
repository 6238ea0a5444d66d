/*
 * Spins the target view a full turn about its vertical axis, building each frame's matrix from a
 * Camera rotation.
 */
package com.ixdarel.hp.activity;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 翻转动画
 * 
 */
class HomeCardFlipAnimation extends Animation {

	final HomeActivity activity;
	View target = null;

	Camera camera = new Camera();

	public HomeCardFlipAnimation(HomeActivity activity, View target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		Matrix matrix = t.getMatrix();
		float z;

		// Runs from -1 at the start through 0 at the midpoint to 1 at the end, so z climbs to 200
		// halfway and falls back; e.g. time 0.25 gives -0.5 and z 100.
		float centreCloseness = ((interpolatedTime - 0.5f) / 0.5f);
		if (centreCloseness < 0) {
			z = 200 * (centreCloseness + 1);
		} else {
			z = 200 * (1 - centreCloseness);
		}

		camera.save();
		// 以Y轴旋转(自身)
		camera.rotateY(-360 * interpolatedTime);
		camera.getMatrix(matrix);
		camera.restore();

		// Shifting by half the size before the rotation and back after it puts the pivot at the
		// view's centre.
		matrix.preTranslate(-target.getWidth() / 2, -target.getHeight() / 2);
		matrix.postTranslate(target.getWidth() / 2, target.getHeight() / 2);

	}

}
