/*
 * Turns unit codes, 0 box and 10 suit, into display text; getStatusName and the two getUnitText
 * overloads read the shared constants and keep no state.
 */
package com.renvolix.delivery.mvp.my.restaurant.status;

import android.content.Context;

import com.renvolix.delivery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * 单位：0箱，10套
 */
public class TbStatusHelper {

    //箱
    public static final int TB_UNIT_BOX = 0;

    //套
    public static final int TB_UNIT_SUIT = 10;


    @Retention(RetentionPolicy.SOURCE)
    @interface OutOrderStatus{}

    public static String getStatusName(Context context , Integer statusType){

        // Codes other than 0 and 10, such as 5, fall through the switch and return "".
        String statusName = "";

        // Null is read as box, so a missing unit shows the box name instead of "".
        if( statusType == null){
            statusType = TB_UNIT_BOX;
        }

        switch (statusType){

            case TB_UNIT_BOX:
                statusName = context.getString(R.string.tb_unit_box);
                break;

            case TB_UNIT_SUIT:
                statusName = context.getString(R.string.tb_unit_suit);
                break;

        }

        return statusName;
    }

    public static String getUnitText(Context context , Integer unitType){

        // Null or any value other than 10 yields the box text here, whereas getStatusName gives ""
        // for values such as 5.
        if( Objects.equals(unitType , TB_UNIT_SUIT) ){

            return context.getString(R.string.suit);
        }else{

            return context.getString(R.string.box);
        }
    }

    public static String getUnitText(Context context , int unitType){

        if( Objects.equals(unitType , TB_UNIT_SUIT) ){

            return context.getString(R.string.suit);
        }else{

            return context.getString(R.string.box);
        }
    }

}
