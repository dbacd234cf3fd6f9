/*
 * Collects a company's verification details and bank account, checks them and sends them to the
 * wallet service. initData loads the bank list that the deposit-bank picker offers, and the chosen
 * index is kept in bankSelectPosition. On submit, checkInput gates the flow: with no merchant id
 * yet, a merchant is created and its account fetched before submitInfo runs; otherwise submitInfo
 * runs directly. One loading dialog spans this chain and is dismissed on the final success or the
 * first failure. When the host activity was started with type 2, the fields are first filled from
 * the cached merchant.
 */
package com.cynelio.waterer.operator.ui.fragment.wallet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.cynelio.waterer.operator.databinding.FragmentWalletCompanyAuthBinding
import com.cynelio.waterer.operator.http.ErrorCode
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.wallet.Bank
import com.cynelio.waterer.operator.model.wallet.MerchantRegisterInfo
import com.cynelio.waterer.operator.model.wallet.WalletAccount
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

import org.greenrobot.eventbus.EventBus

/**
 * 功能：企业认证
 */
class CompanyAuthFragment : BaseViewBindingFragment<FragmentWalletCompanyAuthBinding>() {
    /**
     * Filled by initData and empty until that reply arrives, so the picker can open with no rows.
     */
    private val bankList: MutableList<Bank> = ArrayList()
    /**
     * -1 means no bank has been chosen, and checkInput rejects the form in that state whatever
     * text the bank field shows.
     */
    private var bankSelectPosition = -1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletCompanyAuthBinding {
        return FragmentWalletCompanyAuthBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        // The activity null check comes first so requireActivity cannot throw; a missing extra
        // defaults to 0, which is not the resubmit case.
        val isFixResubmit = activity != null && requireActivity().intent != null && requireActivity().intent.getIntExtra("type", 0) == 2 // 修改重新提交

        if (isFixResubmit) {
            val walletAccount = MerchantManager.getInstance().walletAccount
            // Without a cached account or merchant, the form simply stays empty.
            if (walletAccount != null && walletAccount.merchant != null) {
                val merchant = walletAccount.merchant
                binding.etCompanyName.setText(merchant.realName)
                binding.etBizLicenseNo.setText(merchant.certNo)
                binding.etJuridicalPerson.setText(merchant.legalName)
                binding.etJuridicalPersonId.setText(merchant.legalCertNo)
                binding.etMobile.setText(merchant.legalPhone)
                binding.etPublicAccount.setText(merchant.bankNo)
                binding.etSubBankName.setText(merchant.bankBranchName)
                binding.txtDepositBank.setText(merchant.bankName)
                binding.etUnionBankCode.setText(merchant.unionBank)
            }
        }


        setListener()
    }

    override fun initData() {
        val call = com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
                .bankList
        call.enqueue(object :
            com.cynelio.waterer.operator.http2.RequestCallback<List<Bank>>(context) {

            override fun onSucceed(t: List<Bank>) {
                // Clearing then adding replaces the contents in place, so the picker keeps reading
                // the same list object.
                bankList.clear()
                bankList.addAll(t)
            }

            override fun onFailed(errorCode: String?, message: String?) {
                showToast(message)
            }
        })
    }

    private fun setListener() {
        binding.txtDepositBank.setOnClickListener {
            val pvOptions = OptionsPickerBuilder(context,
                    OnOptionsSelectListener { options1: Int, option2: Int, _, _ ->
                        if (options1 in bankList.indices) {
                            bankSelectPosition = options1
                            binding.txtDepositBank.setText(bankList[bankSelectPosition].name)
                        }
                    })
                    .setTitleText(getString(R.string.sort_criteria))
                    .build<Bank>()
            pvOptions.setNPicker(bankList, null, null)
            // With nothing chosen yet, the wheel starts on the first row.
            pvOptions.setSelectOptions(if (bankSelectPosition == -1) 0 else bankSelectPosition)
            pvOptions.show()
        }

        binding.txtSubmit.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    // 去提交信息
    private fun submit() {
        val merchantId = MerchantManager.getInstance().merchantId
        // A merchantId of 0 is treated as no merchant yet, so one is created before the details
        // are sent.
        if (merchantId == 0) {
            createMerchant()
        } else {
            submitInfo()
        }
    }

    private fun createMerchant() {
        showLoading()
        com.cynelio.waterer.operator.http.HttpManager.getInstance().post("/operator/cynelio_pay/create_merchant", HashMap(), object : com.cynelio.waterer.operator.http.RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(result: MerchantRegisterInfo?) {
                // setToken stores the reply before getMerchantInfo reads merchantId from the same
                // manager.
                MerchantManager.getInstance().setToken(result)
                getMerchantInfo()
            }
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // MERCHANT_EXIT is handled like success: the account is fetched and submission
                // continues. Any other error ends the chain here and closes the dialog.
                if (httpCode == ErrorCode.MERCHANT_EXIT) {
                    getMerchantInfo()
                } else {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            }
        })
    }

    private fun getMerchantInfo() {
        val call = com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java).getAccount(MerchantManager.getInstance().merchantId)
        call.enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
            override fun onSucceed(t: WalletAccount) {
                // The fetched account is cached before submitInfo runs, replacing any earlier one.
                MerchantManager.getInstance().walletAccount = t
                submitInfo()
            }

            override fun onFailed(errorCode: String?, message: String?) {
                dismissLoading()
                showToast(message)
            }
        })
    }

    fun submitInfo() {
        // When reached through createMerchant the dialog is already showing, so it is opened here
        // only on the direct path.
        if (!isShowLoading) {
            showLoading()
        }
        // Fields are read at send time, in the order authCompany takes them. The bank is sent as
        // the text of the deposit-bank field, not as its index in bankList.
        val call = com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
                .authCompany(binding.etCompanyName.text.toString(),
                        binding.etBizLicenseNo.text.toString(),
                        binding.etJuridicalPerson.text.toString(),
                        binding.etJuridicalPersonId.text.toString(),
                        binding.etMobile.text.toString(),
                        binding.etPublicAccount.text.toString(),
                        binding.txtDepositBank.text.toString(),
                        binding.etSubBankName.text.toString(),
                        binding.etUnionBankCode.text.toString())
        call.enqueue(object : com.cynelio.waterer.operator.http2.RequestCallback<Empty>(context) {

            override fun onSucceed(t: Empty?) {
                dismissLoading()
                // Other screens are told to refresh before the cached merchant's phone is updated
                // and the activity closes.
                EventBus.getDefault().post(RefreshMerchantEvent())
                // Keeps the cached merchant's phone in line with what was just submitted, without
                // another fetch.
                MerchantManager.getInstance().merchant.legalPhone = binding.etMobile.text.toString()
                activity?.finish()
            }

            override fun onFailed(errorCode: String?, message: String?) {
                dismissLoading()
                showToast(message)
            }
        })
    }
    private fun checkInput(): Boolean {
        // Checks run in field order and only the first empty field is reported; for example, with
        // the company name filled but the license number blank, the toast asks for the license
        // number. Text is trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(binding.etCompanyName.text.trim())) {
            showToast(R.string.pls_input_company_name)
        } else if (TextUtils.isEmpty(binding.etBizLicenseNo.text.trim())) {
            showToast(R.string.pls_business_license_no)
        } else if (TextUtils.isEmpty(binding.etJuridicalPerson.text.trim())) {
            showToast(R.string.pls_input_juridical_person)
        } else if (TextUtils.isEmpty(binding.etJuridicalPersonId.text.trim())) {
            showToast(R.string.pls_juridical_person_id_no)
        } else if (TextUtils.isEmpty(binding.etMobile.text.trim())) {
            showToast(R.string.please_input_mobile)
        } else if (TextUtils.isEmpty(binding.etPublicAccount.text.trim())) {
            showToast(R.string.pls_bank_account)
        } else if (TextUtils.isEmpty(binding.etSubBankName.text.trim())) {
            showToast(R.string.pls_input_subbranch_name)
        } else if (bankSelectPosition == -1) {
            showToast(R.string.select_deposit_bank)
        } else if (TextUtils.isEmpty(binding.etUnionBankCode.text.trim())) {
            showToast(R.string.pls_union_bank_code)
        } else {
            return true
        }
        // Reached from every branch that showed a toast.
        return false
    }
}
