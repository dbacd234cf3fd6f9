/*
 * Binds the activity_adv_partner_prorate layout, whose three included sections each get their own
 * InclAdvPartnerProrateBinding. bind locates each included root by its include id and wraps it by
 * calling InclAdvPartnerProrateBinding.bind. It moves on to the next section only after that, so
 * the sections are bound in the order offline, online, slot. The finished object holds the three
 * nested bindings rather than the raw views.
 */
package com.cynelio.waterer.operator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityAdvPartnerProrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found under inclOffline, not that view itself.
   */
  @NonNull
  public final InclAdvPartnerProrateBinding inclOffline;

  @NonNull
  public final InclAdvPartnerProrateBinding inclOnline;

  @NonNull
  public final InclAdvPartnerProrateBinding inclSlot;

  private ActivityAdvPartnerProrateBinding(@NonNull LinearLayout rootView,
      @NonNull InclAdvPartnerProrateBinding inclOffline,
      @NonNull InclAdvPartnerProrateBinding inclOnline,
      @NonNull InclAdvPartnerProrateBinding inclSlot) {
    this.rootView = rootView;
    this.inclOffline = inclOffline;
    this.inclOnline = inclOnline;
    this.inclSlot = inclSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv_partner_prorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerProrateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inclOffline;
      // The include's root is fetched as a plain View because its concrete type belongs to the
      // included layout. The nested bind call decides how to read it.
      View inclOffline = ViewBindings.findChildViewById(rootView, id);
      if (inclOffline == null) {
        break missingId;
      }
      // Runs before inclOnline is looked up, so any failure inside this nested bind surfaces
      // before a later missing id could be reported.
      InclAdvPartnerProrateBinding binding_inclOffline = InclAdvPartnerProrateBinding.bind(inclOffline);

      id = R.id.inclOnline;
      View inclOnline = ViewBindings.findChildViewById(rootView, id);
      if (inclOnline == null) {
        break missingId;
      }
      InclAdvPartnerProrateBinding binding_inclOnline = InclAdvPartnerProrateBinding.bind(inclOnline);

      id = R.id.inclSlot;
      View inclSlot = ViewBindings.findChildViewById(rootView, id);
      if (inclSlot == null) {
        break missingId;
      }
      InclAdvPartnerProrateBinding binding_inclSlot = InclAdvPartnerProrateBinding.bind(inclSlot);

      return new ActivityAdvPartnerProrateBinding((LinearLayout) rootView, binding_inclOffline,
          binding_inclOnline, binding_inclSlot);
    }
    // id still holds the include whose lookup returned null; for example, it is inclSlot when only
    // the third section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
