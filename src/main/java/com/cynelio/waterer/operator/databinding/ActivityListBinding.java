/*
 * Binds the activity_list layout: a list inside a pull-to-refresh container, plus a descriptive
 * row with name, size, size-description and value labels. inflate creates the tree and hands it to
 * bind, which resolves seven views in a fixed order. bind returns a binding only when all seven
 * exist, and otherwise throws a NullPointerException that names the first missing id. getRoot
 * exposes the LinearLayout root.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  /**
   * SmartRefreshLayout comes from the external refresh-layout library imported above; the binding
   * only stores the reference.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtSizeDesc;

  @NonNull
  public final TextView txtValue;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linListDesc,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtSizeDesc,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtSizeDesc = txtSizeDesc;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so root is always the layout's own top
    // view and the flag is handled by addView below.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. For example, if both txtListSize and
    // txtValue are missing, the fifth lookup breaks with id at R.id.txtListSize, so txtValue is
    // never checked.
    missingId: {
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // This works only if the view with this id is a SmartRefreshLayout; any other class throws a
      // ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtListName;
      TextView txtListName = ViewBindings.findChildViewById(rootView, id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txtListSize;
      TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
      if (txtListSize == null) {
        break missingId;
      }

      id = R.id.txtSizeDesc;
      TextView txtSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeDesc == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // All seven views are non-null at this point; a root that is not a LinearLayout still throws
      // a ClassCastException in this cast.
      return new ActivityListBinding((LinearLayout) rootView, linListDesc, rvList, smartRefreshLayout,
          txtListName, txtListSize, txtSizeDesc, txtValue);
    }
    // id was left at the failing lookup's value by the break, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
