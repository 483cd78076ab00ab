/*
 * A touch that goes down inside a row's visible R.id.icon is intercepted, and that row's position
 * is stored. The rest of the gesture comes to onTouchEvent, which on release finds the row under
 * the finger and reports both positions if they differ. Without a drop listener, or outside the
 * handle, touches go to ListView unchanged.
 */
package com.dorsalia.missednotification.db;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dorsalia.missednotification.R;

/**
 * ListView whose rows can be dragged by their handle (R.id.icon); letting go over another row
 * reports both positions to the drop listener. Other touches scroll and click as usual.
 */
public class DragListView extends ListView {

	public interface DropListener {
		void drop(int from, int to);
	}

	public interface RemoveListener {
		void remove(int which);
	}

	private DropListener mDropListener;
	private RemoveListener mRemoveListener;
	/**
	 * INVALID_POSITION means no drag is in progress; any other value is the adapter position of
	 * the row being dragged.
	 */
	private int mDragPos = INVALID_POSITION;

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDropListener(DropListener listener) {
		mDropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		mRemoveListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A drag can start only on a down event with a drop listener set, so onTouchEvent can call
		// mDropListener without a null check.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && mDropListener != null) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			int pos = pointToPosition(x, y);
			if (pos != INVALID_POSITION) {
				// Children are indexed from the first visible row: position 5, with row 3 at the
				// top, is child 2.
				View handle = getChildAt(pos - getFirstVisiblePosition()).findViewById(R.id.icon);
				if (handle != null && handle.getVisibility() == View.VISIBLE) {
					Rect r = new Rect();
					handle.getDrawingRect(r);
					// The handle's drawing rect starts at 0,0 in its own space; shifting it into
					// this list's coordinates makes it comparable with the touch point.
					offsetDescendantRectToMyCoords(handle, r);
					if (r.contains(x, y)) {
						mDragPos = pos;
						// Returning true takes over the gesture, so the remaining events come to
						// onTouchEvent and the row gets no click.
						return true;
					}
				}
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mDragPos == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP) {
			int to = pointToPosition((int) ev.getX(), (int) ev.getY());
			int from = mDragPos;
			// Cleared before the listener runs, so the next gesture starts with no drag.
			mDragPos = INVALID_POSITION;
			// Letting go off any row, or on the starting row, reports nothing.
			if (to != INVALID_POSITION && to != from) {
				mDropListener.drop(from, to);
			}
		} else if (action == MotionEvent.ACTION_CANCEL) {
			mDragPos = INVALID_POSITION;
		}
		// Move events during a drag are consumed, so the list does not scroll.
		return true;
	}
}
