/*
 * A frame layout that turns sideways flings over its children into left or right slide callbacks,
 * and reports taps and four idle seconds through a hand callback. dispatchTouchEvent sees each
 * event first and drives the idle timer. onInterceptTouchEvent takes the gesture from the children
 * once it moves mostly sideways. After that, onTouchEvent feeds moves to a velocity tracker and
 * decides the fling on up. Both handlers share the last down point, the active pointer id and the
 * intercepted flag.
 */
package com.dradaza.bible.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class PrayLayerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val INVALID_POINTER = -1

    private var mActivePointerId = INVALID_POINTER
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f
    private var isIntercepted = false
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * Fling thresholds in pixels per second, scaled for screen density by ViewConfiguration.
     */
    private var mMinimumVelocitX = 0
    private var mMaximumVelocitX = 0

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        mMinimumVelocitX = viewConfiguration.scaledMinimumFlingVelocity
        mMaximumVelocitX = viewConfiguration.scaledMaximumFlingVelocity
    }

    var mOnSlideCallback: OnSlideCallback? = null
    private var mOnHandCallback: OnHandCallback? = null
    private var mDownX = 0f
    private var mDownY = 0f
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mNotOperateRunnable = Runnable { mOnHandCallback?.onNotOperateMore4s() }

    fun setOnSlideCallback(callback: OnSlideCallback) {
        mOnSlideCallback = callback
    }

    fun setOnHandCallback(callback: OnHandCallback) {
        mOnHandCallback = callback
        // Arms the idle timer at once, so the callback fires after four seconds even if the layout
        // is never touched.
        postDelayed(mNotOperateRunnable, 4000)
    }

    // A tap anywhere is a click on the layout; 4 s after the last touch, the hand callback hears of it.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(mNotOperateRunnable)
                mDownX = event.x
                mDownY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Both axes must stay under the slop. With a slop of 8, a release 5 px right and 3
                // px down of the down point counts as a click.
                if (abs(event.x - mDownX) < mTouchSlop && abs(event.y - mDownY) < mTouchSlop) {
                    mOnHandCallback?.onClickLayout()
                }
                postDelayed(mNotOperateRunnable, 4000)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val eventX = event?.x ?: 0f
        val eventY = event?.y ?: 0f
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            mLastMotionX = eventX
            mLastMotionY = eventY
            mActivePointerId = event.getPointerId(0)
            // Down is not intercepted, so children still receive it and the gesture can start as
            // theirs.
            return super.onInterceptTouchEvent(event)
        }
        // Intercepts once horizontal travel since the down point passes the touch slop and is at
        // least the vertical travel.
        val deltaX = abs(eventX - mLastMotionX)
        // Down at (100, 100) and a move to (120, 105): deltaX 20 exceeds a slop of 8 and is at
        // least 5, so the layout intercepts.
        val intercepted = deltaX > mTouchSlop && deltaX >= abs(eventY - mLastMotionY)
        return if (intercepted) {
            isIntercepted = true
            true
        } else {
            super.onInterceptTouchEvent(event)
        }
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                var x = event.x
                var y = event.y
                mLastMotionX = x
                mLastMotionY = y
                mActivePointerId = event.getPointerId(0)
                // Reaching here on down means no child took the gesture, so the layout claims the
                // rest of the stream.
                isIntercepted = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (mActivePointerId == INVALID_POINTER) {
                    return super.onTouchEvent(event)
                }
                if (mVelocityTracker == null) {
                    // The tracker is created on the first move, so only move events are recorded
                    // and the down itself is not.
                    mVelocityTracker = VelocityTracker.obtain()
                }
                mVelocityTracker?.addMovement(event)
            }
            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val velocityTracker = mVelocityTracker
                if (velocityTracker != null) {
                    // 1000 gives pixels per second, and the result is capped at the maximum fling
                    // velocity.
                    velocityTracker.computeCurrentVelocity(1000, mMaximumVelocitX.toFloat())

                    val horizontalVelocity = velocityTracker.getXVelocity(mActivePointerId).toInt()

                    // The horizontal distance from the down point must exceed the vertical one,
                    // and the speed must exceed the minimum fling. A positive velocity, from a
                    // finger moving right, calls onSlideToLeft. For example, down at x 100 and up
                    // at x 300 with y moved 20, at 1500 px/s, gives a left slide when the minimum
                    // is lower.
                    if (abs(abs(mLastMotionY) - abs(y)) < abs(abs(mLastMotionX) - abs(x)) && abs(horizontalVelocity) > mMinimumVelocitX) {
                        if (horizontalVelocity > 0) {
                            mOnSlideCallback?.onSlideToLeft()
                        } else {
                            mOnSlideCallback?.onSlideToRight()
                        }
                    }
                    // Returns the tracker to its pool. Nulling it makes the next gesture obtain a
                    // fresh one.
                    velocityTracker.recycle()
                    mVelocityTracker = null
                }
                mActivePointerId = INVALID_POINTER
                isIntercepted = false
            }
            MotionEvent.ACTION_CANCEL -> {
                mVelocityTracker?.recycle()
                mVelocityTracker = null
                mActivePointerId = INVALID_POINTER
                isIntercepted = false
            }
        }
        // While intercepted, every event is consumed here, and FrameLayout's own handling is
        // skipped.
        return if (isIntercepted) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    interface OnHandCallback {
        fun onClickLayout()
        fun onNotOperateMore4s()
    }

    interface OnSlideCallback {
        fun onSlideToLeft()
        fun onSlideToRight()
    }
}
