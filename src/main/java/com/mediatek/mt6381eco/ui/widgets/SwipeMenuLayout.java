/*
 * Child 0 alone sets the row's size in onMeasure. The other children are measured at the row's
 * height, and their widths are summed into menuWidth. onLayout places those children outside the
 * row's bounds, beside the content. Opening the menu is done only by scrolling the whole layout,
 * so getScrollX is the open state. The touch handlers take the gesture once the finger moves past
 * the touch slop and follow it within clamp's range. On release they snap to open or closed, and a
 * tap on an open row closes it.
 */
package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mediatek.mt6381eco.R;

/**
 * List row whose first child is the content and whose other children form a menu (e.g. a delete
 * button) hidden beside it. A horizontal drag slides the content aside and uncovers the menu; on
 * release the row snaps fully open or closed. The menu is on the right unless leftSwipe is false;
 * swipeEnable false turns the drag off.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * This is the system's distance in pixels a finger must move before a drag counts as a swipe.
     */
    private final int touchSlop;
    private boolean leftSwipe;
    private boolean swipeEnable;
    private int menuWidth;
    /**
     * downX is where the gesture started and lastX the previous move's position, both in raw
     * screen coordinates. dragging stays true from the moment the slop is passed until the finger
     * lifts.
     */
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
        swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
        a.recycle();
        // A clickable layout accepts ACTION_DOWN in onTouchEvent even when no child takes it, so
        // it still receives the moves that follow.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = 0;
        int height = 0;
        // menuWidth is rebuilt on every measure pass, so hidden or resized menu items are picked
        // up.
        menuWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only the content child gets the parent's specs, and the row's width and height come
            // from it alone.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        // Menu children are forced to the content's height, so each button fills the row.
        int rowHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A fixed width is used exactly. MATCH_PARENT, WRAP_CONTENT or any other negative
            // width lets the child take its own width.
            int childWidth = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, rowHeight);
            menuWidth += child.getMeasuredWidth();
        }
        // The reported size covers only the content plus padding, so the menu lies outside the
        // view until it is scrolled in.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left;
        int menuLeft = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                right = left + child.getMeasuredWidth();
                menuLeft = left;
            } else if (leftSwipe) {
                child.layout(right, top, right + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                right += child.getMeasuredWidth();
            } else {
                // Otherwise the items stack leftwards from the content's left edge. For example,
                // widths 60 and 80 sit at -60..0 and -140..-60.
                child.layout(menuLeft - child.getMeasuredWidth(), top, menuLeft, top + child.getMeasuredHeight());
                menuLeft -= child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw X is measured on the screen, so this layout's own scrolling does not shift
                // it between events.
                downX = lastX = ev.getRawX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked. Past the slop, the gesture is taken from
                // the children, and the parent list is told not to intercept, so it cannot turn
                // the drag into a vertical scroll.
                if (Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // This repeats the slop check for gestures that reach onTouchEvent directly,
                // because no child took the down.
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left makes lastX minus raw X positive and increases scrollX,
                    // e.g. from 300 to 280 adds 20. clamp keeps the result within the menu's
                    // range.
                    scrollTo(clamp(getScrollX() + (int) (lastX - ev.getRawX())), 0);
                }
                lastX = ev.getRawX();
                // Every move is consumed, even below the slop, so the layout keeps getting the
                // gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The row opens when more than half the menu is showing: with menuWidth 140,
                    // scrollX 71 opens and 70 closes, since 140 / 2 is 70 and the test is strict.
                    boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                    scrollTo(open ? clamp(leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                    return true;
                }
                // A tap on an open row closes it and is consumed, so it does not also count as a
                // click.
                if (getScrollX() != 0) {
                    scrollTo(0, 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int clamp(int x) {
        // With leftSwipe, scrollX stays in 0..menuWidth. Otherwise it stays in -menuWidth..0,
        // matching where onLayout put the menu.
        return leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x));
    }
}
