/*
 * Detects the soft keyboard opening and closing by watching global layout changes of the
 * activity's content view, and reports each change to a single KeyBoardListener. The constructor
 * attaches itself to the view tree, onGlobalLayout compares the visible window frame with the root
 * view's height, and destroy detaches it. A callback fires only when the open or closed state
 * changes.
 */
package com.cynelio.waterer.operator.ui.widget.searchview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘获取全局Activity（最外部）最大的View的高度作是否被压缩实现原理：
 * 输入软键盘的弹出和隐藏会改变contentBox的大小 操作步骤：
 * 1、获取包含整个内容的View，通过添加添加ViewTreeObserve的OnGlobalLayoutListener()方法来监听View树的变化；
 * 2、在OnGlobalLayout()回调中去取RootView可显示高度；
 * 3、根据RootView的高度变化判断软键盘的显示隐藏；
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private View mContentView;

    private Activity contextObj;
    /**
     * The last state that was reported; it starts closed, so the first callback comes only once
     * the keyboard is detected as open.
     */
    private volatile boolean isOpen = false;

    private int mOriginHeight;
    private int mPreHeight;

    private KeyBoardListener mKeyBoardListen;

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        mKeyBoardListen = keyBoardListen;
    }

    public KeyboardChangeListener(Activity contextObj) {
        // With a null activity nothing is observed and the content view stays null.
        if (null == contextObj) {
            return;
        }
        this.contextObj = contextObj;
        mContentView = findContentView(contextObj);
        if (null != mContentView) {
            addContentTreeObserver();
        }
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        // Example: with a root height of 2000 and a visible bottom of 1200, the offset is 800,
        // which is more than 2000 / 4 = 500, so the keyboard counts as open and 800 is reported; a
        // bottom of 1900 gives 100 and counts as closed.
        int offsetHeight = mContentView.getRootView().getHeight() - r.bottom;
        boolean isOpenNow = offsetHeight > mContentView.getRootView().getHeight() / 4;
        if (isOpenNow != isOpen) {
            isOpen = isOpenNow;
            if (mKeyBoardListen != null)
                mKeyBoardListen.onKeyboardChange(isOpenNow, offsetHeight);
        }
    }

    public void destroy() {
        // The listener is cleared as well, so no callback is delivered after destroy.
        mKeyBoardListen = null;
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isKeyboardOpen, int keyboardHeight);

    }

}
