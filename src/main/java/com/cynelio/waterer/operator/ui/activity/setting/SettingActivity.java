/*
 * Implements the operator settings screen. It shows values cached in UserManager and writes each
 * change to the server with an HTTP POST. initView fills the labels and switches from the cached
 * operator data, binds three lists (charge groups, scan groups, scan templates) to
 * SettingViewModel LiveData, registers the view model on the lifecycle and only then attaches
 * listeners. Every setter follows one pattern: showLoading, post, and on success dismissLoading
 * plus an update of the label and of the UserManager cache; on failure, handleHttpFail runs.
 * Deleting a template is two-stage: a delete_check call, an optional second confirmation carrying
 * the server's message, then the delete call.
 */
package com.cynelio.waterer.operator.ui.activity.setting;

import android.content.Intent;
import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.biz.aop.annotation.UserPermission;
import com.cynelio.waterer.operator.databinding.ActivitySettingBinding;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.ui.adapter.setting.GroupOptionCountAdapter;
import com.cynelio.waterer.operator.ui.adapter.setting.ScanTemplateAdapter;
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity;
import com.cynelio.waterer.operator.ui.dialog.ConfirmDialog;
import com.cynelio.waterer.operator.ui.dialog.device.DeviceSettingDialog;
import com.cynelio.waterer.operator.ui.dialog.setting.ShowMobileInMiniProgramDialog;
import com.cynelio.waterer.operator.ui.pop.ItemPop;
import com.cynelio.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration;
import com.cynelio.waterer.operator.util.NumberUtil;
import com.cynelio.waterer.operator.vm.SettingViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

  /**
   * Assigned in initView and read later by onResume and addScanTemplate, so initView has to run
   * before either of them.
   */
  private SettingViewModel viewModel;
  /**
   * Fed the same group list as scanOptionAdapter; only the TYPE_CHARGE constant passed here tells
   * the two adapters apart.
   */
  private final GroupOptionCountAdapter chargeOptionAdapter =
      new GroupOptionCountAdapter(GroupOptionCountAdapter.TYPE_CHARGE);
  private final GroupOptionCountAdapter scanOptionAdapter =
      new GroupOptionCountAdapter(GroupOptionCountAdapter.TYPE_SCAN);
  /**
   * Positions reported by its child clicks are kept and reused by the whole delete chain
   * (showDelScanTemplateDialog through delScanTemplate) as indexes into this adapter's data.
   */
  private final ScanTemplateAdapter scanTemplateAdapter = new ScanTemplateAdapter();

  @Override
  protected int getTitleResId() {
    return R.string.setting;
  }

  @Override
  protected ActivitySettingBinding getViewBinding() {
    return ActivitySettingBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    // The three lists get the same divider decoration, built with the value 1 and the
    // shape_rv_divider drawable.
    getBinding().rvChargeOption.addItemDecoration(
        new MiddleDividerItemDecoration(this, 1,
            R.drawable.shape_rv_divider));
    getBinding().rvScanOption.addItemDecoration(
        new MiddleDividerItemDecoration(this, 1,
            R.drawable.shape_rv_divider));
    getBinding().rvScanOptionTemplate.addItemDecoration(
        new MiddleDividerItemDecoration(this, 1,
            R.drawable.shape_rv_divider));
    //设置适配器
    getBinding().rvChargeOption.setAdapter(chargeOptionAdapter);
    getBinding().rvScanOption.setAdapter(scanOptionAdapter);

    // Turns off automatic load-more, so reaching the bottom of the template list does not request
    // another page by itself.
    scanTemplateAdapter.getLoadMoreModule().setAutoLoadMore(false);
    getBinding().rvScanOptionTemplate.setAdapter(scanTemplateAdapter);

    // Initial switch states come from the cached operator flags, where 1 means on. They are set
    // without an event and before setListener attaches the change listeners, so opening the screen
    // does not post anything.
    getBinding().switchBtnUserClientOptionDesc.setCheckedImmediatelyNoEvent(
        UserManager.getInstance().getOperator().getIsShowChargeExplain() == 1);
    getBinding().switchBtnAutoDrawback.setCheckedImmediatelyNoEvent(
        UserManager.getInstance().getOperator().getAutoRefund() == 1);
    // The cached field is a disable flag, so 0 shows as allow and any other value as not allow.
    getBinding().txtMiniProgramBindCardStatus.setText(
        UserManager.getInstance().getOperator().getDisableCardBind() == 0
            ? R.string.allow
            : R.string.not_allow);
    renderMobileVisibleInMiniProgram();
    getBinding().txtPresentDetailVisibility.setText(
        UserManager.getInstance().isPresentVisible() ? R.string.visible : R.string.not_visible);

    // The threshold is stored in the unit that NumberUtil.fen2yuan converts from. The setters
    // convert back with yuan2fen before sending and caching.
    final int cardThreshold = UserManager.getInstance().getCardThreshold();
    getBinding().txtCardBalance.setText(NumberUtil.fen2yuan(cardThreshold));

    getBinding().txtClearCoinThreshold.setText(
        NumberUtil.fen2yuan(UserManager.getInstance().getPersonInfo()
            .getOperator()
            .getSlotCashThreshold()));

    // 设置ViewModel
    viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    // Each group list emitted by the view model replaces the data of both option adapters at once.
    viewModel.getGroupMld().observe(this, item -> {
      chargeOptionAdapter.setNewInstance(item);
      scanOptionAdapter.setNewInstance(item);
    });

    viewModel.getScanTemplateMld().observe(this, scanTemplateAdapter::setNewInstance);
    // Registers the view model as a lifecycle observer so it can react to this activity's
    // lifecycle events.
    getLifecycle().addObserver(viewModel);

    // Listeners are attached last, after every initial value above has been written to the views.
    setListener();
  }

  /**
   * Shows the applet contact text when the cached flag getIsShowAppletContact is 1. Otherwise it
   * shows the hidden-mobile string.
   */
  private void renderMobileVisibleInMiniProgram() {

    if (UserManager.getInstance().getOperator().getIsShowAppletContact() == 1) {
      String contact = UserManager.getInstance().getOperator().getAppletContact();
      getBinding().txtMobileInMiniProgramVisible.setText(contact);
    } else {
      getBinding().txtMobileInMiniProgramVisible.setText(R.string.mobile_in_mini_program_hidden);
    }
  }

  @Override
  protected void initData() throws NullPointerException {
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the template list on every resume, so the list is fetched again after returning from
    // ScanTemplateOptionListActivity or after adding a template.
    viewModel.loadScanTemplateList();
  }

  private void setListener() {
    // 设置Group的选项
    chargeOptionAdapter.setOnItemClickListener((adapter, view, position) ->
        ChargeOptionListActivity.Companion.startActivity(this,
            chargeOptionAdapter.getData().get(position).getId(),
            chargeOptionAdapter.getData().get(position).getTitle(),
            false));
    scanOptionAdapter.setOnItemClickListener((adapter, view, position) ->
        ScanOptionListActivity.Companion.startActivity(this,
            scanOptionAdapter.getData().get(position).getId(),
            scanOptionAdapter.getData().get(position).getTitle()));
    // 设置模板操作
    scanTemplateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Child clicks are told apart by view id: txtDel starts the delete flow and txtSetting opens
      // the template's option list.
      final int viewId = view.getId();
      if (viewId == R.id.txtDel) {
        showDelScanTemplateDialog(position);
      } else if (viewId == R.id.txtSetting) {
        final Intent intent = new Intent(this, ScanTemplateOptionListActivity.class);
        // The extra keys "templateId" and "templateName" match the ones addScanTemplate uses to
        // open the same activity.
        intent.putExtra("templateId", scanTemplateAdapter.getItem(position).getId());
        intent.putExtra("templateName", scanTemplateAdapter.getItem(position).getName());
        startActivity(intent);
      }
    });

    // The two threshold buttons are found with findViewById rather than through the binding.
    findViewById(R.id.btnSetting).setOnClickListener(v -> showBalanceDialog());
    findViewById(R.id.btnSettingCoinThreshold).setOnClickListener(v -> showCoinThresholdDialog());
    // 设置用户端的充电详情是否展示
    getBinding().switchBtnUserClientOptionDesc.setOnCheckedChangeListener(
        (buttonView, isChecked) -> SettingActivity.this.setChargeActivityShowInUserClient(
            isChecked));
    getBinding().switchBtnAutoDrawback.setOnCheckedChangeListener(
        (v, isChecked) -> SettingActivity.this.setAutoRefund(isChecked));
    getBinding().btnSetMiniProgramBindCard.setOnClickListener(
        v -> showSetMiniProgramBindCardPop());
    getBinding().btnSetMiniProgramMobile.setOnClickListener(v -> {
      ShowMobileInMiniProgramDialog dialog = new ShowMobileInMiniProgramDialog(this);
      dialog.show();
      // After confirmation the label is re-read from UserManager's cached operator, so it changes
      // only if those cached fields were updated.
      dialog.setConfirmCallback((aBoolean, s) -> {
        renderMobileVisibleInMiniProgram();
        return null;
      });
    });
    getBinding().btnSetPresentDetailVisibility
        .setOnClickListener(v -> showSetPresentVisible());
    // 模板操作
    findViewById(R.id.txtAddTemplate).setOnClickListener(v -> showAddScanTemplateDialog());
  }

  @UserPermission("set_card_threshold")
  private void showBalanceDialog() {
    // Prefills the dialog with the label's current text and allows 2 decimal places. On confirm,
    // the entered text is parsed as a Double and sent.
    DeviceSettingDialog dialog = new DeviceSettingDialog(this);
    dialog.setOnClickListener(v -> {
      dialog.dismiss();
      // Double.valueOf parses the dialog text. Text that is not a number throws
      // NumberFormatException here rather than reaching the request.
      setCardBalanceWarn(Double.valueOf(dialog.getExceptValue()));
    });
    dialog.show();
    dialog.setTitle(R.string.balance_warn);
    dialog.setMaxDecimalDlaces(2);
    dialog.setUnit(R.string.unit_of_money);
    dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
    dialog.setCurrentValue(getBinding().txtCardBalance.getText().toString());
  }

  private void showCoinThresholdDialog() {
    // Same dialog setup as showBalanceDialog, except the entered text is passed on as a String
    // without parsing.
    DeviceSettingDialog dialog = new DeviceSettingDialog(this);
    dialog.setOnClickListener(v -> {
      dialog.dismiss();
      setCoinThreshold(dialog.getExceptValue());
    });
    dialog.show();
    dialog.setTitle(R.string.clear_coin_warn_threshold);
    dialog.setMaxDecimalDlaces(2);
    dialog.setUnit(R.string.unit_of_money);
    dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
    dialog.setCurrentValue(getBinding().txtClearCoinThreshold.getText().toString());
  }

  /**
   * Example: an entry of 12.5 is sent as String.valueOf(yuan2fen(12.5)). On success the label
   * shows formatDecimal(12.5) and the cache receives the same yuan2fen value.
   */
  private void setCardBalanceWarn(final Double balance) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("card_threshold", String.valueOf(NumberUtil.yuan2fen(balance)));
    final String url = "/operator/set_card_threshold";
    HttpManager.getInstance().post(url, params, new RequestCallback<Boolean>() {
      @Override
      public void onSuccess(final Boolean result) {
        dismissLoading();
        getBinding().txtCardBalance.setText(NumberUtil.formatDecimal(balance));
        // 刷新
        UserManager.getInstance().refreshCardThreshold(
            NumberUtil.yuan2fen(balance));
      }

      @Override
      public void onFail(final int httpCode, final ResponseResult result) {
        handleHttpFail(httpCode, result);
      }
    });
  }

  /**
   * Unlike setCardBalanceWarn, the raw string entered is converted with the String overload of
   * yuan2fen for the request and the cache.
   */
  private void setCoinThreshold(final String threshold) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("slot_cash_threshold", String.valueOf(NumberUtil.yuan2fen(threshold)));
    final String url = "/operator/set_slot_cash_threshold";
    HttpManager.getInstance().post(url, params, new RequestCallback<Boolean>() {
      @Override
      public void onSuccess(final Boolean result) {
        dismissLoading();
        // The label shows the string exactly as typed, not a reformatted number.
        getBinding().txtClearCoinThreshold.setText(threshold);
        // 刷新
        UserManager.getInstance()
            .refreshCoinThreshold(NumberUtil.yuan2fen(threshold));
      }

      @Override
      public void onFail(final int httpCode, final ResponseResult result) {
        handleHttpFail(httpCode, result);
      }
    });
  }

  /**
   * The switch already shows the new state when this runs. The server gets 1 or 0, and the cache
   * is saved only after success.
   */
  private void setChargeActivityShowInUserClient(final boolean isShow) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("is_show_charge_explain", String.valueOf(isShow ? 1 : 0));
    HttpManager.getInstance()
        .post("/operator/set_is_show_charge_explain", params,
            new RequestCallback<Boolean>() {
              @Override
              public void onSuccess(final Boolean result) {
                dismissLoading();
                UserManager.getInstance().saveShowChargeActivity(isShow);
              }

              @Override
              public void onFail(final int httpCode, final ResponseResult result) {
                handleHttpFail(httpCode, result);
                // Reverts the switch to its previous state without an event, so the listener does
                // not post the opposite value again.
                getBinding().switchBtnUserClientOptionDesc.setCheckedNoEvent(!isShow);
              }
            });
  }

  /**
   * Same flow as setChargeActivityShowInUserClient: the auto_refund value is 1 or 0, the cache is
   * updated on success and the switch is reverted on failure.
   */
  private void setAutoRefund(final boolean isAutoRefund) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("auto_refund", String.valueOf(isAutoRefund ? 1 : 0));
    HttpManager.getInstance()
        .post("/operator/set_auto_refund", params,
            new RequestCallback<Boolean>() {
              @Override
              public void onSuccess(final Boolean result) {
                dismissLoading();
                UserManager.getInstance().saveAutoRefund(isAutoRefund);
              }

              @Override
              public void onFail(final int httpCode, final ResponseResult result) {
                handleHttpFail(httpCode, result);
                getBinding().switchBtnAutoDrawback.setCheckedNoEvent(!isAutoRefund);
              }
            });
  }

  @UserPermission("disable_card_bind")
  private void showSetMiniProgramBindCardPop() {
    // The list order fixes the mapping: index 0 means allow, and any other index means not allow.
    final List<String> items = Arrays.asList(
        getString(R.string.allow),
        getString(R.string.not_allow));
    ItemPop itemPop = new ItemPop(this, items);
    itemPop.setItemClickListener(clickIndex -> {
      toggleMiniProgramBindCardEnable(clickIndex == 0);
      return Unit.INSTANCE;
    });
    itemPop.showPopupWindow();
  }

  @UserPermission("show_present")
  private void showSetPresentVisible() {
    // As above, index 0 means visible, and any other index means not visible.
    final List<String> items = Arrays.asList(
        getString(R.string.visible),
        getString(R.string.not_visible));
    ItemPop itemPop = new ItemPop(this, items);
    itemPop.setItemClickListener(clickIndex -> {
      togglePresentVisible(clickIndex == 0);
      return Unit.INSTANCE;
    });
    itemPop.showPopupWindow();
  }

  /**
   * The visibility label is changed only in onSuccess, so a failed request leaves it showing the
   * old state.
   */
  private void togglePresentVisible(final boolean isVisible) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("is_show_present", String.valueOf(isVisible ? 1 : 0));
    HttpManager.getInstance()
        .post("/operator/set_is_show_present", params,
            new RequestCallback<Boolean>() {
              @Override
              public void onSuccess(final Boolean result) {
                dismissLoading();
                UserManager.getInstance().setPresentVisible(isVisible);
                getBinding().txtPresentDetailVisibility.setText(
                    isVisible ? R.string.visible : R.string.not_visible);
              }

              @Override
              public void onFail(final int httpCode, final ResponseResult result) {
                handleHttpFail(httpCode, result);
              }
            });
  }

  /**
   * Example: choosing allow gives isEnable true, which sends disable_card_bind "0".
   */
  private void toggleMiniProgramBindCardEnable(final boolean isEnable) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    // 参数为是否允许，字段为是否禁用，所以需要取反
    params.put("disable_card_bind", String.valueOf(isEnable ? 0 : 1));
    HttpManager.getInstance()
        .post("/operator/set_disable_card_bind", params,
            new RequestCallback<Boolean>() {
              @Override
              public void onSuccess(final Boolean result) {
                dismissLoading();
                //参数为是否允许，字段为是否禁用，所以需要取反
                UserManager.getInstance().getOperator().setDisableCardBind(isEnable ? 0 : 1);
                getBinding().txtMiniProgramBindCardStatus.setText(
                    isEnable ? R.string.allow : R.string.not_allow);
              }

              @Override
              public void onFail(final int httpCode, final ResponseResult result) {
                handleHttpFail(httpCode, result);
              }
            });
  }

  /**
   * 添加模板
   */
  private void showAddScanTemplateDialog() {
    // Reuses the numeric settings dialog with a name tip and setHasMin(false). Its text becomes
    // the template name.
    DeviceSettingDialog dialog = new DeviceSettingDialog(this);
    dialog.setOnClickListener(v -> {
      dialog.dismiss();
      addScanTemplate(dialog.getExceptValue());
    });
    dialog.show();
    dialog.setTitle(R.string.add_template);
    dialog.setTip(R.string.template_name_c);
    dialog.setHasMin(false);
  }

  /**
   * 添加模板
   *
   * @param name 模板名称
   */
  private void addScanTemplate(final String name) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("name", name);
    final String url = "/operator/scan_template/add";
    // On success the server returns the new template's id. The list is reloaded and the new
    // template's option list opens with that id and the typed name.
    HttpManager.getInstance().post(url, params, new RequestCallback<Integer>() {
      @Override
      public void onSuccess(final Integer templateId) {
        dismissLoading();
        viewModel.loadScanTemplateList();
        final Intent intent = new Intent(SettingActivity.this,
            ScanTemplateOptionListActivity.class);
        intent.putExtra("templateId", templateId);
        intent.putExtra("templateName", name);
        startActivity(intent);
      }

      @Override
      public void onFail(final int httpCode, final ResponseResult result) {
        handleHttpFail(httpCode, result);
      }
    });
  }

  /**
   * 弹出删除确认弹窗
   *
   * @param position 位置
   */
  private void showDelScanTemplateDialog(final int position) {
    // The dialog shows the template name looked up by position when it opens. Confirming starts
    // the server-side delete check.
    ConfirmDialog dialog = new ConfirmDialog(this);
    dialog.show();
    dialog.setTitle(R.string.confirm_del);
    dialog.addContent(scanTemplateAdapter.getItem(position).getName());
    dialog.setOnClickListener(v -> {
      dialog.dismiss();
      delScanTemplateCheck(position);
    });
  }

  /**
   * 请求删除检查
   *
   * @param position 位置
   */
  private void delScanTemplateCheck(final int position) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    // The template id is read from the adapter at the stored position each time a request is
    // built.
    params.put("id", String.valueOf(scanTemplateAdapter.getItem(position).getId()));
    final String url = "/operator/scan_template/delete_check";
    HttpManager.getInstance().post(url, params, new RequestCallback<Boolean>() {
      @Override
      public void onSuccess(final Boolean result) {
        dismissLoading();
        // A successful check removes the row right away, without the second confirmation or the
        // delete call.
        scanTemplateAdapter.removeAt(position);
      }

      @Override
      public void onFail(final int httpCode, final ResponseResult result) {
        // An httpCode of 0 is treated as a request for confirmation, not an error: the server's
        // error message becomes the title of a second dialog. Any other code goes to
        // handleHttpFail.
        if (httpCode == 0) {
          //弹出二次确认
          dismissLoading();
          showDel2ndConfirmDialog(position, result.getErrorMsg());
        } else {
          handleHttpFail(httpCode, result);
        }
      }
    });
  }

  private void showDel2ndConfirmDialog(final int position, final String message) {
    // The title is the server message passed from delScanTemplateCheck. Confirming calls the
    // actual delete endpoint for the same position.
    ConfirmDialog dialog = new ConfirmDialog(this);
    dialog.show();
    dialog.setTitle(message);
    dialog.setOnClickListener(v -> {
      dialog.dismiss();
      delScanTemplate(position);
    });
  }

  /**
   * 删除模板
   *
   * @param position 位置
   */
  private void delScanTemplate(final int position) {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("id", String.valueOf(scanTemplateAdapter.getItem(position).getId()));
    final String url = "/operator/scan_template/delete";
    HttpManager.getInstance().post(url, params, new RequestCallback<Boolean>() {
      @Override
      public void onSuccess(final Boolean result) {
        dismissLoading();
        // Removes the row locally after the server confirms, instead of reloading the whole list.
        scanTemplateAdapter.removeAt(position);
      }

      @Override
      public void onFail(final int httpCode, final ResponseResult result) {
        handleHttpFail(httpCode, result);
      }
    });
  }
}
