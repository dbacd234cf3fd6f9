/*
 * Collects a person's name and ID number and submits them as a real-name check for the operator's
 * wallet merchant. A tap on submit runs checkInput, then submit, which first calls createMerchant
 * if MerchantManager has no merchant id, and then always reaches submitInfo. createMerchant uses
 * the older HttpManager, and submitInfo uses the http2 client. One loading indicator spans both
 * requests. On success the fragment posts RefreshMerchantEvent, opens BindMobileActivity and
 * finishes its host activity.
 */
package com.cynelio.waterer.operator.ui.fragment.wallet

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cynelio.waterer.operator.R
import com.cynelio.waterer.operator.api.WalletApi
import com.cynelio.waterer.operator.biz.MerchantManager
import com.cynelio.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.cynelio.waterer.operator.databinding.FragmentWalletPersonAuthBinding
import com.cynelio.waterer.operator.http.HttpManager
import com.cynelio.waterer.operator.http.RequestCallback
import com.cynelio.waterer.operator.http.ResponseResult
import com.cynelio.waterer.operator.model.Empty
import com.cynelio.waterer.operator.model.wallet.MerchantRegisterInfo
import com.cynelio.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity
import com.cynelio.waterer.operator.ui.base.BaseViewBindingFragment
import org.greenrobot.eventbus.EventBus

class PersonRealAuthFragment : BaseViewBindingFragment<FragmentWalletPersonAuthBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletPersonAuthBinding{
        return FragmentWalletPersonAuthBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        binding.txtSubmit.setOnClickListener {
            if(checkInput()){
                submit()
            }
        }
    }

    /**
     * The name is trimmed before the emptiness check, so a name of only spaces is rejected. The ID
     * number is checked exactly as typed.
     */
    private fun checkInput(): Boolean{
        if(TextUtils.isEmpty(binding.etName.text.trim())){
            showToast(R.string.pls_input_self_name)
            return false
        }
        if(TextUtils.isEmpty(binding.etIdNo.text)){
            showToast(R.string.pls_id_no)
            return false
        }
        return true
    }

    private fun submit(){
        // A merchantId of 0 is treated as having no merchant. createMerchant then continues into
        // submitInfo on success, so both paths end with the same auth request.
        if(MerchantManager.getInstance().merchantId == 0){
            createMerchant()
        }else{
            submitInfo()
        }
    }

    private fun createMerchant(){
        showLoading()
        // The request sends an empty parameter map. The server's MerchantRegisterInfo reply is the
        // only input used from this step.
        HttpManager.getInstance().post("/operator/cynelio_pay/create_merchant", HashMap<String, String>(),
            object : RequestCallback<MerchantRegisterInfo>() {
                override fun onSuccess(result: MerchantRegisterInfo) {
                    // The registration result is stored in MerchantManager before submitInfo is
                    // called, so it is already saved when the auth request goes out.
                    MerchantManager.getInstance().setToken(result)
                    submitInfo()
                }

                // On failure the chain stops here. The loading indicator shown above is dismissed
                // and submitInfo never runs.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    private fun submitInfo(){
        // When reached from createMerchant, loading is already showing. This check stops a second
        // indicator being shown.
        if(!isShowLoading){
            showLoading()
        }
        com.cynelio.waterer.operator.http2.HttpManager.getInstance().createApi(
            WalletApi::class.java)
            .authRealName(binding.etName.text.toString(), binding.etIdNo.text.toString())
            .enqueue(object: com.cynelio.waterer.operator.http2.RequestCallback<Empty>(context){
                override fun onSucceed(bean: Empty?) {
                    dismissLoading()
                    // The event is posted before the screen is left, so subscribers can refresh
                    // merchant data. The host activity is finished so that Back does not return to
                    // this form.
                    EventBus.getDefault().post(RefreshMerchantEvent())
                    startActivity(Intent(context, BindMobileActivity::class.java))
                    activity?.finish()
                }
                override fun onFailed(code: String?, msg: String?) {
                    dismissLoading()
                    showToast(msg)
                }
            })
    }
}
