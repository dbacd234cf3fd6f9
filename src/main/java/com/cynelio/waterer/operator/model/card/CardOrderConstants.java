/*
 * Sort-order keys in field_DIRECTION form; chargeBalance matches the JSON key Gson uses for Card's
 * totalChargeBalance.
 */
package com.cynelio.waterer.operator.model.card;

public class CardOrderConstants {

    public static final String CREATE_TIME_ASC = "createTime_ASC";

    public static final String BALANCE_ASC = "balance_ASC";
    public static final String BALANCE_DESC = "balance_DESC";

    public static final String CHARGE_BALANCE_ASC = "chargeBalance_ASC";
    public static final String CHARGE_BALANCE_DESC = "chargeBalance_DESC";


}
