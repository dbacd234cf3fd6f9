/*
 * Binds the activity_group_list layout: a header search view, a list, a descriptive row with name
 * and size labels, an icon text view and an add-group label. inflate creates the tree from the
 * layout and passes it to bind, which resolves seven views in a fixed order. A successful bind
 * yields non-null fields for all seven, while the first missing view stops the lookups and is
 * named in a thrown NullPointerException. getRoot returns the LinearLayout root for the caller to
 * show.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtInstr;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtAddGroup;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtInstr, @NonNull LinearLayout linListDesc,
      @NonNull RecyclerView rvList, @NonNull HeaderSearchView searchView,
      @NonNull TextView txtAddGroup, @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.iconTxtInstr = iconTxtInstr;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtAddGroup = txtAddGroup;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    // If this is true, parent must be non-null; addView runs before bind, so a failed bind leaves
    // root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and left in place on a break. For example, if
    // searchView is absent, the first three lookups pass, id stays at R.id.searchView, and
    // txtAddGroup onward are never searched.
    missingId: {
      id = R.id.iconTxtInstr;
      IconFontTextView iconTxtInstr = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtInstr == null) {
        break missingId;
      }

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

      id = R.id.searchView;
      // HeaderSearchView is a project widget type; a view with this id of another class fails with
      // a ClassCastException at this assignment.
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtAddGroup;
      TextView txtAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtAddGroup == null) {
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

      // The root is cast only after all lookups, so a wrong root type surfaces after the id checks
      // have passed.
      return new ActivityGroupListBinding((LinearLayout) rootView, iconTxtInstr, linListDesc,
          rvList, searchView, txtAddGroup, txtListName, txtListSize);
    }
    // The message names the resource through getResourceName in package:type/name form, not as a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
