/*
 * Binds the fragment_index layout to typed fields. The inflate methods build the view tree from
 * that layout and hand its root to bind, which finds each required child by id and passes them all
 * to the private constructor. Children are checked in a fixed order, and the first one that is
 * absent stops binding with a NullPointerException naming its id, so a binding that gets built
 * holds every field non-null. The included inclAdv view is stored as its own
 * LayoutAdvServiceOpenedBinding rather than as a bare View, and no field changes after
 * construction.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.rv.MyAutoPlayRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIncome;

  @NonNull
  public final ConstraintLayout clSubStatistics;

  @NonNull
  public final CountMsgView cmvCardTotal;

  @NonNull
  public final CountMsgView cmvCardTotalMoney;

  @NonNull
  public final CountMsgView cmvDeviceError;

  @NonNull
  public final CountMsgView cmvDeviceOffline;

  @NonNull
  public final CountMsgView cmvDeviceOnline;

  @NonNull
  public final CountMsgView cmvSubRemainAmount;

  @NonNull
  public final CountMsgView cmvSubTodayCards;

  @NonNull
  public final CountMsgView cmvSubTodayRecharge;

  @NonNull
  public final CountMsgView cmvTodayCreateCard;

  @NonNull
  public final CountMsgView cmvTodayGetWater;

  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodayRecharge;

  @NonNull
  public final CountMsgView cmvTodayScan;

  @NonNull
  public final IconFontTextView iconTxtHideData;

  @NonNull
  public final RoundedImageView imgShopAd1;

  @NonNull
  public final RoundedImageView imgShopAd2;

  @NonNull
  public final RoundedImageView imgShopAd3;

  /**
   * Holds a nested binding for the included layout, not the included View itself; reach that
   * layout's children through this object.
   */
  @NonNull
  public final LayoutAdvServiceOpenedBinding inclAdv;

  /**
   * Named in camel case here, but bind looks it up under the resource id lin_device_data, so
   * renaming either one means updating that lookup.
   */
  @NonNull
  public final RelativeLayout linDeviceData;

  @NonNull
  public final RelativeLayout relIncome;

  @NonNull
  public final MyAutoPlayRecyclerView rvExpired;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The parameter order must match the call in bind exactly: most parameters are
   * CountMsgView, so swapping two of them would still compile and silently wire the wrong views.
   */
  private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clIncome,
      @NonNull ConstraintLayout clSubStatistics, @NonNull CountMsgView cmvCardTotal,
      @NonNull CountMsgView cmvCardTotalMoney, @NonNull CountMsgView cmvDeviceError,
      @NonNull CountMsgView cmvDeviceOffline, @NonNull CountMsgView cmvDeviceOnline,
      @NonNull CountMsgView cmvSubRemainAmount, @NonNull CountMsgView cmvSubTodayCards,
      @NonNull CountMsgView cmvSubTodayRecharge, @NonNull CountMsgView cmvTodayCreateCard,
      @NonNull CountMsgView cmvTodayGetWater, @NonNull CountMsgView cmvTodayIncome,
      @NonNull CountMsgView cmvTodayRecharge, @NonNull CountMsgView cmvTodayScan,
      @NonNull IconFontTextView iconTxtHideData, @NonNull RoundedImageView imgShopAd1,
      @NonNull RoundedImageView imgShopAd2, @NonNull RoundedImageView imgShopAd3,
      @NonNull LayoutAdvServiceOpenedBinding inclAdv, @NonNull RelativeLayout linDeviceData,
      @NonNull RelativeLayout relIncome, @NonNull MyAutoPlayRecyclerView rvExpired,
      @NonNull RecyclerView rvFunction, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.clIncome = clIncome;
    this.clSubStatistics = clSubStatistics;
    this.cmvCardTotal = cmvCardTotal;
    this.cmvCardTotalMoney = cmvCardTotalMoney;
    this.cmvDeviceError = cmvDeviceError;
    this.cmvDeviceOffline = cmvDeviceOffline;
    this.cmvDeviceOnline = cmvDeviceOnline;
    this.cmvSubRemainAmount = cmvSubRemainAmount;
    this.cmvSubTodayCards = cmvSubTodayCards;
    this.cmvSubTodayRecharge = cmvSubTodayRecharge;
    this.cmvTodayCreateCard = cmvTodayCreateCard;
    this.cmvTodayGetWater = cmvTodayGetWater;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodayRecharge = cmvTodayRecharge;
    this.cmvTodayScan = cmvTodayScan;
    this.iconTxtHideData = iconTxtHideData;
    this.imgShopAd1 = imgShopAd1;
    this.imgShopAd2 = imgShopAd2;
    this.imgShopAd3 = imgShopAd3;
    this.inclAdv = inclAdv;
    this.linDeviceData = linDeviceData;
    this.relIncome = relIncome;
    this.rvExpired = rvExpired;
    this.rvFunction = rvFunction;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Every public way to create a binding ends in bind, so the view checks live in one place.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // Attaching is always false here and done by hand below, so the returned View is the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // Attaching is kept separate so bind always receives the inflated root; with attachToParent
    // true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 26 required children beneath rootView in the order the fields are declared, then
   * builds the binding from them.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, while full success
    // returns from inside it, so code after the block runs only on failure. Only the first missing
    // id is reported: if both rvExpired and txtUserName are absent, id holds R.id.rvExpired when
    // the break happens.
    missingId: {
      id = R.id.clIncome;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type. A view with the right id but the wrong class fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
      if (clIncome == null) {
        break missingId;
      }

      id = R.id.clSubStatistics;
      ConstraintLayout clSubStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clSubStatistics == null) {
        break missingId;
      }

      id = R.id.cmvCardTotal;
      CountMsgView cmvCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardTotal == null) {
        break missingId;
      }

      id = R.id.cmvCardTotalMoney;
      CountMsgView cmvCardTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardTotalMoney == null) {
        break missingId;
      }

      id = R.id.cmvDeviceError;
      CountMsgView cmvDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (cmvDeviceError == null) {
        break missingId;
      }

      id = R.id.cmvDeviceOffline;
      CountMsgView cmvDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (cmvDeviceOffline == null) {
        break missingId;
      }

      id = R.id.cmvDeviceOnline;
      CountMsgView cmvDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (cmvDeviceOnline == null) {
        break missingId;
      }

      id = R.id.cmvSubRemainAmount;
      CountMsgView cmvSubRemainAmount = ViewBindings.findChildViewById(rootView, id);
      if (cmvSubRemainAmount == null) {
        break missingId;
      }

      id = R.id.cmvSubTodayCards;
      CountMsgView cmvSubTodayCards = ViewBindings.findChildViewById(rootView, id);
      if (cmvSubTodayCards == null) {
        break missingId;
      }

      id = R.id.cmvSubTodayRecharge;
      CountMsgView cmvSubTodayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cmvSubTodayRecharge == null) {
        break missingId;
      }

      id = R.id.cmvTodayCreateCard;
      CountMsgView cmvTodayCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayCreateCard == null) {
        break missingId;
      }

      id = R.id.cmvTodayGetWater;
      CountMsgView cmvTodayGetWater = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayGetWater == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodayRecharge;
      CountMsgView cmvTodayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayRecharge == null) {
        break missingId;
      }

      id = R.id.cmvTodayScan;
      CountMsgView cmvTodayScan = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayScan == null) {
        break missingId;
      }

      id = R.id.iconTxtHideData;
      IconFontTextView iconTxtHideData = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtHideData == null) {
        break missingId;
      }

      id = R.id.imgShopAd1;
      RoundedImageView imgShopAd1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAd1 == null) {
        break missingId;
      }

      id = R.id.imgShopAd2;
      RoundedImageView imgShopAd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAd2 == null) {
        break missingId;
      }

      id = R.id.imgShopAd3;
      RoundedImageView imgShopAd3 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAd3 == null) {
        break missingId;
      }

      id = R.id.inclAdv;
      // Looked up as a plain View and turned into a LayoutAdvServiceOpenedBinding on the next
      // line; the field stores that binding.
      View inclAdv = ViewBindings.findChildViewById(rootView, id);
      if (inclAdv == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown while binding the included layout
      // surfaces before lin_device_data and the later views are checked.
      LayoutAdvServiceOpenedBinding binding_inclAdv = LayoutAdvServiceOpenedBinding.bind(inclAdv);

      id = R.id.lin_device_data;
      RelativeLayout linDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (linDeviceData == null) {
        break missingId;
      }

      id = R.id.relIncome;
      RelativeLayout relIncome = ViewBindings.findChildViewById(rootView, id);
      if (relIncome == null) {
        break missingId;
      }

      id = R.id.rvExpired;
      MyAutoPlayRecyclerView rvExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvExpired == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentIndexBinding((LinearLayout) rootView, clIncome, clSubStatistics,
          cmvCardTotal, cmvCardTotalMoney, cmvDeviceError, cmvDeviceOffline, cmvDeviceOnline,
          cmvSubRemainAmount, cmvSubTodayCards, cmvSubTodayRecharge, cmvTodayCreateCard,
          cmvTodayGetWater, cmvTodayIncome, cmvTodayRecharge, cmvTodayScan, iconTxtHideData,
          imgShopAd1, imgShopAd2, imgShopAd3, binding_inclAdv, linDeviceData, relIncome, rvExpired,
          rvFunction, smartRefreshLayout, txtUserName);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a
    // qualified name of the form package:id/entry, for example one ending in id/rvExpired, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a caller that wants to handle a missing view has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
