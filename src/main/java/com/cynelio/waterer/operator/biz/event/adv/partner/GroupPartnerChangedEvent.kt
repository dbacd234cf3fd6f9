/*
 * Pairs a PartnerProrate with an isAdd flag; as a plain class, instances compare by identity.
 */
package com.cynelio.waterer.operator.biz.event.adv.partner

import com.cynelio.waterer.operator.model.advanced.partner.PartnerProrate

class GroupPartnerChangedEvent(val isAdd: Boolean, val partner: PartnerProrate)
