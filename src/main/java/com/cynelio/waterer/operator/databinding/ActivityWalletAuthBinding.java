/*
 * Binds the view tree of R.layout.activity_wallet_auth to a LinearLayout root plus a header
 * LinearLayout, a TabLayout and a ViewPager2. inflate builds the tree and hands its root to bind,
 * which looks up the three children in order. bind then either constructs the object or throws
 * naming the first missing child. No tab or pager setup happens here.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cynelio.waterer.operator.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWalletAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after all three children have been checked non-null.
   */
  private ActivityWalletAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linHead, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linHead = linHead;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On the first null the block is left with id holding that child's id; for instance, a layout
    // with linHead but no tab reports R.id.tab, and viewPager is never looked up.
    missingId: {
      id = R.id.linHead;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise;
      // it is reached only after all three lookups succeed.
      return new ActivityWalletAuthBinding((LinearLayout) rootView, linHead, tab, viewPager);
    }
    // Reports the failing id by its full package:type/entry resource name, for example one ending
    // in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
