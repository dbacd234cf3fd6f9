package com.cynelio.waterer.operator.model.wallet

/**
 * Address of the electronic contract page to sign for the wallet.
 */
data class WalletEleContract(
    val url: String
)
