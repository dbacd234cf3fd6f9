/*
 * Carries no data, so only its type has meaning; instances compare by identity.
 */
package com.cynelio.waterer.operator.biz.event.adv.partner

class RefreshPartnerEvent
