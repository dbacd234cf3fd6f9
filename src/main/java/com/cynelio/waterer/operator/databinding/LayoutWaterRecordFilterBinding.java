/*
 * Holds direct references to the views of layout_water_record_filter, whose root is a
 * NestedScrollView, so callers never look them up by id themselves. Callers get an instance
 * through inflate, which inflates the layout and passes its root to bind, or by calling bind on a
 * root that is already inflated. bind finds each of 38 child views by id in a fixed order and
 * throws on the first one that is absent, so an instance only exists when every field is non-null.
 * The root itself fills two roles, rootView and drawEnd.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Every field is final and set once in the private constructor, so the view set cannot change
 * after bind returns and there is no way to rebind to another root.
 */
public final class LayoutWaterRecordFilterBinding implements ViewBinding {
  /**
   * The same object as drawEnd, because bind passes the root view for both constructor arguments;
   * it is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not found by id: bind casts the root view itself to this type, so drawEnd and getRoot() are
   * one object.
   */
  @NonNull
  public final NestedScrollView drawEnd;

  /**
   * These EditTexts come in min/max pairs, but the binding only holds the views; nothing here
   * reads their text or checks that a minimum stays below its maximum.
   */
  @NonNull
  public final EditText etMaxMoney;

  @NonNull
  public final EditText etMaxWaterCount;

  @NonNull
  public final EditText etMinMoney;

  @NonNull
  public final EditText etMinWaterCount;

  @NonNull
  public final EditText etOperateAccount;

  /**
   * Fourteen LinearLayouts, each bound by its own id; the binding sets no visibility or listeners
   * on them.
   */
  @NonNull
  public final LinearLayout linApplicant;

  @NonNull
  public final LinearLayout linDeviceOutlet;

  @NonNull
  public final LinearLayout linDrawbackGenerate;

  @NonNull
  public final LinearLayout linDrawbackType;

  @NonNull
  public final LinearLayout linIncomeType;

  @NonNull
  public final LinearLayout linOperateAccount;

  @NonNull
  public final LinearLayout linOtherTime;

  @NonNull
  public final LinearLayout linPartnerSettlement;

  @NonNull
  public final LinearLayout linScopeQuery;

  @NonNull
  public final LinearLayout linSettlementStatus;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTradeType;

  @NonNull
  public final LinearLayout linWaterCount;

  @NonNull
  public final LinearLayout linWaterType;

  /**
   * The binding sets no adapter or layout manager on any of these nine RecyclerViews; it only
   * hands back the instances found in the layout.
   */
  @NonNull
  public final RecyclerView rv05;

  @NonNull
  public final RecyclerView rvDeviceOutlet;

  @NonNull
  public final RecyclerView rvDrawbackType;

  @NonNull
  public final RecyclerView rvOtherTime;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvQueryMonty;

  @NonNull
  public final RecyclerView rvSettlement;

  @NonNull
  public final RecyclerView rvTradeType;

  @NonNull
  public final RecyclerView rvWaterType;

  /**
   * Ten TextViews bound as they are, with no text or click handling set here.
   */
  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtDrawbackType;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtHistoryDataQuery;

  @NonNull
  public final TextView txtPayTypeTitle;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTimeDesc;

  /**
   * The private constructor only copies arguments into fields, and bind supplies them by position.
   * Many parameters share a type, so swapping two of them, for example etMaxMoney and etMinMoney,
   * still compiles and silently binds the wrong views. To add a view, add its field, parameter,
   * assignment, lookup and argument all in the same relative position.
   */
  private LayoutWaterRecordFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView drawEnd, @NonNull EditText etMaxMoney,
      @NonNull EditText etMaxWaterCount, @NonNull EditText etMinMoney,
      @NonNull EditText etMinWaterCount, @NonNull EditText etOperateAccount,
      @NonNull LinearLayout linApplicant, @NonNull LinearLayout linDeviceOutlet,
      @NonNull LinearLayout linDrawbackGenerate, @NonNull LinearLayout linDrawbackType,
      @NonNull LinearLayout linIncomeType, @NonNull LinearLayout linOperateAccount,
      @NonNull LinearLayout linOtherTime, @NonNull LinearLayout linPartnerSettlement,
      @NonNull LinearLayout linScopeQuery, @NonNull LinearLayout linSettlementStatus,
      @NonNull LinearLayout linTime, @NonNull LinearLayout linTradeType,
      @NonNull LinearLayout linWaterCount, @NonNull LinearLayout linWaterType,
      @NonNull RecyclerView rv05, @NonNull RecyclerView rvDeviceOutlet,
      @NonNull RecyclerView rvDrawbackType, @NonNull RecyclerView rvOtherTime,
      @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvQueryMonty,
      @NonNull RecyclerView rvSettlement, @NonNull RecyclerView rvTradeType,
      @NonNull RecyclerView rvWaterType, @NonNull TextView txt05, @NonNull TextView txtApplicant,
      @NonNull TextView txtDrawbackType, @NonNull TextView txtEndTime,
      @NonNull TextView txtHistoryDataQuery, @NonNull TextView txtPayTypeTitle,
      @NonNull TextView txtQuery, @NonNull TextView txtReset, @NonNull TextView txtStartTime,
      @NonNull TextView txtTimeDesc) {
    this.rootView = rootView;
    this.drawEnd = drawEnd;
    this.etMaxMoney = etMaxMoney;
    this.etMaxWaterCount = etMaxWaterCount;
    this.etMinMoney = etMinMoney;
    this.etMinWaterCount = etMinWaterCount;
    this.etOperateAccount = etOperateAccount;
    this.linApplicant = linApplicant;
    this.linDeviceOutlet = linDeviceOutlet;
    this.linDrawbackGenerate = linDrawbackGenerate;
    this.linDrawbackType = linDrawbackType;
    this.linIncomeType = linIncomeType;
    this.linOperateAccount = linOperateAccount;
    this.linOtherTime = linOtherTime;
    this.linPartnerSettlement = linPartnerSettlement;
    this.linScopeQuery = linScopeQuery;
    this.linSettlementStatus = linSettlementStatus;
    this.linTime = linTime;
    this.linTradeType = linTradeType;
    this.linWaterCount = linWaterCount;
    this.linWaterType = linWaterType;
    this.rv05 = rv05;
    this.rvDeviceOutlet = rvDeviceOutlet;
    this.rvDrawbackType = rvDrawbackType;
    this.rvOtherTime = rvOtherTime;
    this.rvPayType = rvPayType;
    this.rvQueryMonty = rvQueryMonty;
    this.rvSettlement = rvSettlement;
    this.rvTradeType = rvTradeType;
    this.rvWaterType = rvWaterType;
    this.txt05 = txt05;
    this.txtApplicant = txtApplicant;
    this.txtDrawbackType = txtDrawbackType;
    this.txtEndTime = txtEndTime;
    this.txtHistoryDataQuery = txtHistoryDataQuery;
    this.txtPayTypeTitle = txtPayTypeTitle;
    this.txtQuery = txtQuery;
    this.txtReset = txtReset;
    this.txtStartTime = txtStartTime;
    this.txtTimeDesc = txtTimeDesc;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can add this root to a
   * parent or drawer without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the root
   * element; the caller must supply LayoutParams when adding the root somewhere.
   */
  @NonNull
  public static LayoutWaterRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutWaterRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies LayoutParams, but inflate
    // returns the inflated root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_water_record_filter, parent, false);
    // Attaches by hand after inflating, which appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView: the cast below runs before any lookup, so another root
   * type throws ClassCastException, not the missing-view exception. The lookups then run in
   * declaration order, and the first failure ends the method.
   */
  @NonNull
  public static LayoutWaterRecordFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Reuses the root as drawEnd rather than searching for it.
      NestedScrollView drawEnd = (NestedScrollView) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.etMaxMoney;
      // findChildViewById returns null when no view below the root has this id. The target type is
      // inferred from the assignment, so a view that has the id but is of another type throws
      // ClassCastException rather than being reported as missing.
      EditText etMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMaxMoney == null) {
        break missingId;
      }

      id = R.id.etMaxWaterCount;
      EditText etMaxWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxWaterCount == null) {
        break missingId;
      }

      id = R.id.etMinMoney;
      EditText etMinMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMinMoney == null) {
        break missingId;
      }

      id = R.id.etMinWaterCount;
      EditText etMinWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (etMinWaterCount == null) {
        break missingId;
      }

      id = R.id.etOperateAccount;
      EditText etOperateAccount = ViewBindings.findChildViewById(rootView, id);
      if (etOperateAccount == null) {
        break missingId;
      }

      id = R.id.linApplicant;
      LinearLayout linApplicant = ViewBindings.findChildViewById(rootView, id);
      if (linApplicant == null) {
        break missingId;
      }

      id = R.id.linDeviceOutlet;
      LinearLayout linDeviceOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linDeviceOutlet == null) {
        break missingId;
      }

      id = R.id.linDrawbackGenerate;
      LinearLayout linDrawbackGenerate = ViewBindings.findChildViewById(rootView, id);
      if (linDrawbackGenerate == null) {
        break missingId;
      }

      id = R.id.linDrawbackType;
      LinearLayout linDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (linDrawbackType == null) {
        break missingId;
      }

      id = R.id.linIncomeType;
      LinearLayout linIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (linIncomeType == null) {
        break missingId;
      }

      id = R.id.linOperateAccount;
      LinearLayout linOperateAccount = ViewBindings.findChildViewById(rootView, id);
      if (linOperateAccount == null) {
        break missingId;
      }

      id = R.id.linOtherTime;
      LinearLayout linOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (linOtherTime == null) {
        break missingId;
      }

      id = R.id.linPartnerSettlement;
      LinearLayout linPartnerSettlement = ViewBindings.findChildViewById(rootView, id);
      if (linPartnerSettlement == null) {
        break missingId;
      }

      id = R.id.linScopeQuery;
      LinearLayout linScopeQuery = ViewBindings.findChildViewById(rootView, id);
      if (linScopeQuery == null) {
        break missingId;
      }

      id = R.id.linSettlementStatus;
      LinearLayout linSettlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (linSettlementStatus == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.linTradeType;
      LinearLayout linTradeType = ViewBindings.findChildViewById(rootView, id);
      if (linTradeType == null) {
        break missingId;
      }

      id = R.id.linWaterCount;
      LinearLayout linWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (linWaterCount == null) {
        break missingId;
      }

      id = R.id.linWaterType;
      LinearLayout linWaterType = ViewBindings.findChildViewById(rootView, id);
      if (linWaterType == null) {
        break missingId;
      }

      id = R.id.rv05;
      RecyclerView rv05 = ViewBindings.findChildViewById(rootView, id);
      if (rv05 == null) {
        break missingId;
      }

      id = R.id.rvDeviceOutlet;
      RecyclerView rvDeviceOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceOutlet == null) {
        break missingId;
      }

      id = R.id.rvDrawbackType;
      RecyclerView rvDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawbackType == null) {
        break missingId;
      }

      id = R.id.rvOtherTime;
      RecyclerView rvOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherTime == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rvQueryMonty;
      RecyclerView rvQueryMonty = ViewBindings.findChildViewById(rootView, id);
      if (rvQueryMonty == null) {
        break missingId;
      }

      id = R.id.rvSettlement;
      RecyclerView rvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlement == null) {
        break missingId;
      }

      id = R.id.rvTradeType;
      RecyclerView rvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeType == null) {
        break missingId;
      }

      id = R.id.rvWaterType;
      RecyclerView rvWaterType = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterType == null) {
        break missingId;
      }

      id = R.id.txt05;
      TextView txt05 = ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txtDrawbackType;
      TextView txtDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackType == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtHistoryDataQuery;
      TextView txtHistoryDataQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryDataQuery == null) {
        break missingId;
      }

      id = R.id.txtPayTypeTitle;
      TextView txtPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTimeDesc;
      TextView txtTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDesc == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view; the root is passed twice, once as rootView
      // and once as drawEnd.
      return new LayoutWaterRecordFilterBinding((NestedScrollView) rootView, drawEnd, etMaxMoney,
          etMaxWaterCount, etMinMoney, etMinWaterCount, etOperateAccount, linApplicant,
          linDeviceOutlet, linDrawbackGenerate, linDrawbackType, linIncomeType, linOperateAccount,
          linOtherTime, linPartnerSettlement, linScopeQuery, linSettlementStatus, linTime,
          linTradeType, linWaterCount, linWaterType, rv05, rvDeviceOutlet, rvDrawbackType,
          rvOtherTime, rvPayType, rvQueryMonty, rvSettlement, rvTradeType, rvWaterType, txt05,
          txtApplicant, txtDrawbackType, txtEndTime, txtHistoryDataQuery, txtPayTypeTitle, txtQuery,
          txtReset, txtStartTime, txtTimeDesc);
    }
    // Converts the failing numeric id into its full resource name for the message. For example, if
    // both etMinMoney and txtQuery are absent, the etMinMoney check breaks first, id equals
    // R.id.etMinMoney, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
